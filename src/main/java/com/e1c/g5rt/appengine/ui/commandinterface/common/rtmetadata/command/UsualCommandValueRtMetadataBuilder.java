/*
 * Holds the seven values of an ordinary command and serves as both builder and finished read-only
 * object. The values are presentation, image, enabled, importance, visible, action severity and
 * handler method name. They come in through chained setters, through setFieldByName, or through
 * create(value), which copies another instance. build() verifies that all seven are non-null, then
 * locks the instance and returns it; after that, setters and setFieldByName throw
 * RtMetadataLockedException. equals, hashCode and their NoContainer variants call build() first,
 * so they fail on an incomplete instance and lock a complete one.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
@SuppressWarnings("all")
public final class UsualCommandValueRtMetadataBuilder
	implements IUsualCommandValueRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	//Fields
	private IValueRtMetadata presentation;
	private IValueRtMetadata image;
	private IValueRtMetadata enabled;
	private IValueRtMetadata importance;
	private IValueRtMetadata visible;
	private IValueRtMetadata actionSeverity;
	/**
	 * This is the one String field; every other field holds an IValueRtMetadata.
	 */
	private String handlerMethodName;

	//Meta-information
	private boolean _locked = false;

	/**
	 * The constructor is private, so create() and create(value) are the only ways to obtain an
	 * instance.
	 */
	private UsualCommandValueRtMetadataBuilder() {

	}

	/**
	 * Each setter refuses to run after a successful build(), returns this so calls chain, and
	 * accepts null, which build() reports later.
	 */
	public UsualCommandValueRtMetadataBuilder setPresentation(IValueRtMetadata value) {
		checkNotLocked();
		this.presentation = value;
		return this;
	}

	@Override
	public IValueRtMetadata presentation() {
		return presentation;
	}

	public UsualCommandValueRtMetadataBuilder setImage(IValueRtMetadata value) {
		checkNotLocked();
		this.image = value;
		return this;
	}

	@Override
	public IValueRtMetadata image() {
		return image;
	}

	public UsualCommandValueRtMetadataBuilder setEnabled(IValueRtMetadata value) {
		checkNotLocked();
		this.enabled = value;
		return this;
	}

	@Override
	public IValueRtMetadata enabled() {
		return enabled;
	}

	public UsualCommandValueRtMetadataBuilder setImportance(IValueRtMetadata value) {
		checkNotLocked();
		this.importance = value;
		return this;
	}

	@Override
	public IValueRtMetadata importance() {
		return importance;
	}

	public UsualCommandValueRtMetadataBuilder setVisible(IValueRtMetadata value) {
		checkNotLocked();
		this.visible = value;
		return this;
	}

	@Override
	public IValueRtMetadata visible() {
		return visible;
	}

	public UsualCommandValueRtMetadataBuilder setActionSeverity(IValueRtMetadata value) {
		checkNotLocked();
		this.actionSeverity = value;
		return this;
	}

	@Override
	public IValueRtMetadata actionSeverity() {
		return actionSeverity;
	}

	public UsualCommandValueRtMetadataBuilder setHandlerMethodName(String value) {
		checkNotLocked();
		this.handlerMethodName = value;
		return this;
	}

	@Override
	public String handlerMethodName() {
		return handlerMethodName;
	}

	public static UsualCommandValueRtMetadataBuilder create() {
		return new UsualCommandValueRtMetadataBuilder();
	}

	/**
	 * Copies the seven references directly, bypassing the lock check, so the copy starts unlocked
	 * even if value is built. The value objects are shared between the two instances, not
	 * duplicated.
	 */
	public static UsualCommandValueRtMetadataBuilder create(IUsualCommandValueRtMetadata value) {
		UsualCommandValueRtMetadataBuilder newObj = create();
		newObj.presentation = value.presentation();
		newObj.image = value.image();
		newObj.enabled = value.enabled();
		newObj.importance = value.importance();
		newObj.visible = value.visible();
		newObj.actionSeverity = value.actionSeverity();
		newObj.handlerMethodName = value.handlerMethodName();
		return newObj;
	}

	public void rewrapCollections() {

	}

	@Override
	public IUsualCommandValueRtMetadata build() {
		// An already locked instance returns immediately, since the fields can no longer change
		// after locking.
		if (_locked) {
			return this;
		}

		// Fields are checked in declaration order, so the exception names the first missing one,
		// e.g. image when image and visible are both unset.
		if (presentation == null) {
			throw new RtMetadataFieldNotInitializedException("presentation");
		}



		if (image == null) {
			throw new RtMetadataFieldNotInitializedException("image");
		}



		if (enabled == null) {
			throw new RtMetadataFieldNotInitializedException("enabled");
		}



		if (importance == null) {
			throw new RtMetadataFieldNotInitializedException("importance");
		}



		if (visible == null) {
			throw new RtMetadataFieldNotInitializedException("visible");
		}



		if (actionSeverity == null) {
			throw new RtMetadataFieldNotInitializedException("actionSeverity");
		}



		if (handlerMethodName == null) {
			throw new RtMetadataFieldNotInitializedException("handlerMethodName");
		}




		// The lock is set only after every check has passed, so a failed build() can be retried
		// after setting the missing field.
		_locked = true;
		return this;
	}

	/**
	 * The lock is one-way: nothing in the class resets _locked.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}


	@Override
	public void setFieldByName(String name, Object value) {
		// Exact, case-sensitive field names are required. A null name throws NullPointerException,
		// a wrong value type throws ClassCastException, and an unknown name throws
		// IllegalArgumentException.
		checkNotLocked();

		if (name.equals("presentation")) {
			presentation = (IValueRtMetadata) value;
			return;
		}

		if (name.equals("image")) {
			image = (IValueRtMetadata) value;
			return;
		}

		if (name.equals("enabled")) {
			enabled = (IValueRtMetadata) value;
			return;
		}

		if (name.equals("importance")) {
			importance = (IValueRtMetadata) value;
			return;
		}

		if (name.equals("visible")) {
			visible = (IValueRtMetadata) value;
			return;
		}

		if (name.equals("actionSeverity")) {
			actionSeverity = (IValueRtMetadata) value;
			return;
		}

		if (name.equals("handlerMethodName")) {
			handlerMethodName = (String) value;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object other) {
		// Calling build() first means an incomplete instance throws here, and a complete one
		// becomes locked so it can no longer be changed.
		build();
		if (other == this) {
			return true;
		}

		if (other == null) {
			return false;
		}

		// Equality is checked against the interface, so another implementation holding the same
		// seven values compares equal.
		if (!(other instanceof IUsualCommandValueRtMetadata)) {
			return false;
		}

		IUsualCommandValueRtMetadata o = (IUsualCommandValueRtMetadata) other;


		// Each field is compared in turn, and the first difference returns false.
		if (presentation() == null) {
			if (o.presentation() != null) {
				return false;
			}
		} else if (!presentation.equals(o.presentation())) {
			return false;
		}


		if (image() == null) {
			if (o.image() != null) {
				return false;
			}
		} else if (!image.equals(o.image())) {
			return false;
		}


		if (enabled() == null) {
			if (o.enabled() != null) {
				return false;
			}
		} else if (!enabled.equals(o.enabled())) {
			return false;
		}


		if (importance() == null) {
			if (o.importance() != null) {
				return false;
			}
		} else if (!importance.equals(o.importance())) {
			return false;
		}


		if (visible() == null) {
			if (o.visible() != null) {
				return false;
			}
		} else if (!visible.equals(o.visible())) {
			return false;
		}


		if (actionSeverity() == null) {
			if (o.actionSeverity() != null) {
				return false;
			}
		} else if (!actionSeverity.equals(o.actionSeverity())) {
			return false;
		}


		if (handlerMethodName() == null) {
			if (o.handlerMethodName() != null) {
				return false;
			}
		} else if (!handlerMethodName.equals(o.handlerMethodName())) {
			return false;
		}



		return true;
	}

	@Override
	public boolean equalsNoContainer(Object other) {
		// The same build() call and the same seven comparisons as equals are used, so the results
		// always match.
		build();
		if (other == this) {
			return true;
		}

		if (other == null) {
			return false;
		}

		if (!(other instanceof IUsualCommandValueRtMetadata)) {
			return false;
		}

		IUsualCommandValueRtMetadata o = (IUsualCommandValueRtMetadata) other;


		if (presentation() == null) {
			if (o.presentation() != null) {
				return false;
			}
		} else if (!presentation.equals(o.presentation())) {
			return false;
		}


		if (image() == null) {
			if (o.image() != null) {
				return false;
			}
		} else if (!image.equals(o.image())) {
			return false;
		}


		if (enabled() == null) {
			if (o.enabled() != null) {
				return false;
			}
		} else if (!enabled.equals(o.enabled())) {
			return false;
		}


		if (importance() == null) {
			if (o.importance() != null) {
				return false;
			}
		} else if (!importance.equals(o.importance())) {
			return false;
		}


		if (visible() == null) {
			if (o.visible() != null) {
				return false;
			}
		} else if (!visible.equals(o.visible())) {
			return false;
		}


		if (actionSeverity() == null) {
			if (o.actionSeverity() != null) {
				return false;
			}
		} else if (!actionSeverity.equals(o.actionSeverity())) {
			return false;
		}


		if (handlerMethodName() == null) {
			if (o.handlerMethodName() != null) {
				return false;
			}
		} else if (!handlerMethodName.equals(o.handlerMethodName())) {
			return false;
		}



		return true;
	}

	@Override
	public int hashCode() {
		build();

		// The hash starts at 58 and folds in each field as result * 31 + hash in declaration
		// order, with int overflow wrapping. With presentation hashing to 2 and image to 0, the
		// first two steps give 1800 and then 55800.
		int result = 58;

		if (presentation != null) {
			result = result * 31 + presentation.hashCode();
		}

		if (image != null) {
			result = result * 31 + image.hashCode();
		}

		if (enabled != null) {
			result = result * 31 + enabled.hashCode();
		}

		if (importance != null) {
			result = result * 31 + importance.hashCode();
		}

		if (visible != null) {
			result = result * 31 + visible.hashCode();
		}

		if (actionSeverity != null) {
			result = result * 31 + actionSeverity.hashCode();
		}

		if (handlerMethodName != null) {
			result = result * 31 + handlerMethodName.hashCode();
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// The computation is identical to hashCode, keeping it consistent with equalsNoContainer.
		build();

		int result = 58;

		if (presentation != null) {
			result = result * 31 + presentation.hashCode();
		}

		if (image != null) {
			result = result * 31 + image.hashCode();
		}

		if (enabled != null) {
			result = result * 31 + enabled.hashCode();
		}

		if (importance != null) {
			result = result * 31 + importance.hashCode();
		}

		if (visible != null) {
			result = result * 31 + visible.hashCode();
		}

		if (actionSeverity != null) {
			result = result * 31 + actionSeverity.hashCode();
		}

		if (handlerMethodName != null) {
			result = result * 31 + handlerMethodName.hashCode();
		}

		return result;
	}
}
