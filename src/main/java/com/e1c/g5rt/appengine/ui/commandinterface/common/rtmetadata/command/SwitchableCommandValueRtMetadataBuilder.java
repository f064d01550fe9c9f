/*
 * Holds the ten values that describe a switchable command and doubles as the finished read-only
 * object. The values are presentation and image for both the active and inactive states, plus
 * enabled, importance, visible, action severity, handler method name and the active value. They
 * are filled in through chained setters, through setFieldByName, or by copying another instance
 * with create(value). build() then checks that all ten are non-null and locks the instance,
 * returning the same object as the built interface; once locked, every setter and setFieldByName
 * throws RtMetadataLockedException. equals, hashCode and their NoContainer variants all call
 * build() first, so they work only on complete instances and lock them as a side effect.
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
public final class SwitchableCommandValueRtMetadataBuilder
	implements ISwitchableCommandValueRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	//Fields
	private IValueRtMetadata activePresentation;
	/**
	 * None of these fields has a default; each stays null until set, and build() rejects any that
	 * is still null.
	 */
	private IValueRtMetadata activeImage;
	private IValueRtMetadata inactivePresentation;
	private IValueRtMetadata inactiveImage;
	private IValueRtMetadata enabled;
	private IValueRtMetadata importance;
	private IValueRtMetadata visible;
	private IValueRtMetadata actionSeverity;
	/**
	 * This is the only field that is not an IValueRtMetadata, so setFieldByName casts its value to
	 * String instead.
	 */
	private String handlerMethodName;
	private IValueRtMetadata active;

	//Meta-information
	private boolean _locked = false;

	/**
	 * The constructor is private, so instances come only from the create factories, and each one
	 * starts unlocked.
	 */
	private SwitchableCommandValueRtMetadataBuilder() {

	}

	/**
	 * Each setter throws RtMetadataLockedException once build() has succeeded and returns this so
	 * calls chain, e.g. create().setActiveImage(a).setActive(b). A null argument is accepted here
	 * and only reported later by build().
	 */
	public SwitchableCommandValueRtMetadataBuilder setActivePresentation(IValueRtMetadata value) {
		checkNotLocked();
		this.activePresentation = value;
		return this;
	}

	@Override
	public IValueRtMetadata activePresentation() {
		return activePresentation;
	}

	public SwitchableCommandValueRtMetadataBuilder setActiveImage(IValueRtMetadata value) {
		checkNotLocked();
		this.activeImage = value;
		return this;
	}

	@Override
	public IValueRtMetadata activeImage() {
		return activeImage;
	}

	public SwitchableCommandValueRtMetadataBuilder setInactivePresentation(IValueRtMetadata value) {
		checkNotLocked();
		this.inactivePresentation = value;
		return this;
	}

	@Override
	public IValueRtMetadata inactivePresentation() {
		return inactivePresentation;
	}

	public SwitchableCommandValueRtMetadataBuilder setInactiveImage(IValueRtMetadata value) {
		checkNotLocked();
		this.inactiveImage = value;
		return this;
	}

	@Override
	public IValueRtMetadata inactiveImage() {
		return inactiveImage;
	}

	public SwitchableCommandValueRtMetadataBuilder setEnabled(IValueRtMetadata value) {
		checkNotLocked();
		this.enabled = value;
		return this;
	}

	@Override
	public IValueRtMetadata enabled() {
		return enabled;
	}

	public SwitchableCommandValueRtMetadataBuilder setImportance(IValueRtMetadata value) {
		checkNotLocked();
		this.importance = value;
		return this;
	}

	@Override
	public IValueRtMetadata importance() {
		return importance;
	}

	public SwitchableCommandValueRtMetadataBuilder setVisible(IValueRtMetadata value) {
		checkNotLocked();
		this.visible = value;
		return this;
	}

	@Override
	public IValueRtMetadata visible() {
		return visible;
	}

	public SwitchableCommandValueRtMetadataBuilder setActionSeverity(IValueRtMetadata value) {
		checkNotLocked();
		this.actionSeverity = value;
		return this;
	}

	@Override
	public IValueRtMetadata actionSeverity() {
		return actionSeverity;
	}

	public SwitchableCommandValueRtMetadataBuilder setHandlerMethodName(String value) {
		checkNotLocked();
		this.handlerMethodName = value;
		return this;
	}

	@Override
	public String handlerMethodName() {
		return handlerMethodName;
	}

	public SwitchableCommandValueRtMetadataBuilder setActive(IValueRtMetadata value) {
		checkNotLocked();
		this.active = value;
		return this;
	}

	@Override
	public IValueRtMetadata active() {
		return active;
	}

	/**
	 * Returns an empty, unlocked builder whose ten fields are all null.
	 */
	public static SwitchableCommandValueRtMetadataBuilder create() {
		return new SwitchableCommandValueRtMetadataBuilder();
	}

	/**
	 * Copies the ten references straight into the fields without going through the setters or
	 * build(), so the result is unlocked and editable even when value is already built. Both
	 * objects then refer to the same value objects, and a null value argument throws
	 * NullPointerException on the first accessor call.
	 */
	public static SwitchableCommandValueRtMetadataBuilder create(ISwitchableCommandValueRtMetadata value) {
		SwitchableCommandValueRtMetadataBuilder newObj = create();
		newObj.activePresentation = value.activePresentation();
		newObj.activeImage = value.activeImage();
		newObj.inactivePresentation = value.inactivePresentation();
		newObj.inactiveImage = value.inactiveImage();
		newObj.enabled = value.enabled();
		newObj.importance = value.importance();
		newObj.visible = value.visible();
		newObj.actionSeverity = value.actionSeverity();
		newObj.handlerMethodName = value.handlerMethodName();
		newObj.active = value.active();
		return newObj;
	}

	public void rewrapCollections() {

	}

	@Override
	public ISwitchableCommandValueRtMetadata build() {
		// Returning at once when already locked makes repeated calls cheap, which matters because
		// equals and hashCode call build() on every use.
		if (_locked) {
			return this;
		}

		// Fields are checked in declaration order and only the first null one is reported; with
		// both activeImage and active unset, the exception names activeImage.
		if (activePresentation == null) {
			throw new RtMetadataFieldNotInitializedException("activePresentation");
		}



		if (activeImage == null) {
			throw new RtMetadataFieldNotInitializedException("activeImage");
		}



		if (inactivePresentation == null) {
			throw new RtMetadataFieldNotInitializedException("inactivePresentation");
		}



		if (inactiveImage == null) {
			throw new RtMetadataFieldNotInitializedException("inactiveImage");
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



		if (active == null) {
			throw new RtMetadataFieldNotInitializedException("active");
		}




		// Locking happens only after every check has passed, so a failed build() leaves the
		// builder editable and the missing field can still be set.
		_locked = true;
		return this;
	}

	/**
	 * This is the shared guard for every mutator, and nothing in the class ever clears _locked
	 * once it is set.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}


	@Override
	public void setFieldByName(String name, Object value) {
		// Names are matched exactly and case-sensitively. A value of the wrong type throws
		// ClassCastException, a null name throws NullPointerException, and a name that matches no
		// field falls through to IllegalArgumentException. A null value passes the cast and is
		// caught later by build().
		checkNotLocked();

		if (name.equals("activePresentation")) {
			activePresentation = (IValueRtMetadata) value;
			return;
		}

		if (name.equals("activeImage")) {
			activeImage = (IValueRtMetadata) value;
			return;
		}

		if (name.equals("inactivePresentation")) {
			inactivePresentation = (IValueRtMetadata) value;
			return;
		}

		if (name.equals("inactiveImage")) {
			inactiveImage = (IValueRtMetadata) value;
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

		if (name.equals("active")) {
			active = (IValueRtMetadata) value;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object other) {
		// build() runs before anything else, so comparing an incomplete builder throws
		// RtMetadataFieldNotInitializedException even against itself, while a complete one ends up
		// locked.
		build();
		if (other == this) {
			return true;
		}

		if (other == null) {
			return false;
		}

		// Any implementation of the interface may compare equal; the other side is read through
		// its accessors, not its fields.
		if (!(other instanceof ISwitchableCommandValueRtMetadata)) {
			return false;
		}

		ISwitchableCommandValueRtMetadata o = (ISwitchableCommandValueRtMetadata) other;


		// Fields are compared in declaration order using this side's value's equals, and the
		// method returns false at the first mismatch.
		if (activePresentation() == null) {
			if (o.activePresentation() != null) {
				return false;
			}
		} else if (!activePresentation.equals(o.activePresentation())) {
			return false;
		}


		if (activeImage() == null) {
			if (o.activeImage() != null) {
				return false;
			}
		} else if (!activeImage.equals(o.activeImage())) {
			return false;
		}


		if (inactivePresentation() == null) {
			if (o.inactivePresentation() != null) {
				return false;
			}
		} else if (!inactivePresentation.equals(o.inactivePresentation())) {
			return false;
		}


		if (inactiveImage() == null) {
			if (o.inactiveImage() != null) {
				return false;
			}
		} else if (!inactiveImage.equals(o.inactiveImage())) {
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


		if (active() == null) {
			if (o.active() != null) {
				return false;
			}
		} else if (!active.equals(o.active())) {
			return false;
		}



		return true;
	}

	@Override
	public boolean equalsNoContainer(Object other) {
		// It calls build() first and compares the same ten values in the same order as equals, so
		// both methods give the same answer for the same pair.
		build();
		if (other == this) {
			return true;
		}

		if (other == null) {
			return false;
		}

		if (!(other instanceof ISwitchableCommandValueRtMetadata)) {
			return false;
		}

		ISwitchableCommandValueRtMetadata o = (ISwitchableCommandValueRtMetadata) other;


		if (activePresentation() == null) {
			if (o.activePresentation() != null) {
				return false;
			}
		} else if (!activePresentation.equals(o.activePresentation())) {
			return false;
		}


		if (activeImage() == null) {
			if (o.activeImage() != null) {
				return false;
			}
		} else if (!activeImage.equals(o.activeImage())) {
			return false;
		}


		if (inactivePresentation() == null) {
			if (o.inactivePresentation() != null) {
				return false;
			}
		} else if (!inactivePresentation.equals(o.inactivePresentation())) {
			return false;
		}


		if (inactiveImage() == null) {
			if (o.inactiveImage() != null) {
				return false;
			}
		} else if (!inactiveImage.equals(o.inactiveImage())) {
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


		if (active() == null) {
			if (o.active() != null) {
				return false;
			}
		} else if (!active.equals(o.active())) {
			return false;
		}



		return true;
	}

	@Override
	public int hashCode() {
		build();

		// The hash starts from 58 and folds in each field in declaration order as result * 31 +
		// hash, with int overflow wrapping silently. For two fields with hashes 1 and 2 this gives
		// 58*31+1 = 1799, then 1799*31+2 = 55771, so swapping field order changes the result.
		int result = 58;

		if (activePresentation != null) {
			result = result * 31 + activePresentation.hashCode();
		}

		if (activeImage != null) {
			result = result * 31 + activeImage.hashCode();
		}

		if (inactivePresentation != null) {
			result = result * 31 + inactivePresentation.hashCode();
		}

		if (inactiveImage != null) {
			result = result * 31 + inactiveImage.hashCode();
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

		if (active != null) {
			result = result * 31 + active.hashCode();
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// The computation is identical to hashCode, so objects that are equal under
		// equalsNoContainer also get the same value here.
		build();

		int result = 58;

		if (activePresentation != null) {
			result = result * 31 + activePresentation.hashCode();
		}

		if (activeImage != null) {
			result = result * 31 + activeImage.hashCode();
		}

		if (inactivePresentation != null) {
			result = result * 31 + inactivePresentation.hashCode();
		}

		if (inactiveImage != null) {
			result = result * 31 + inactiveImage.hashCode();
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

		if (active != null) {
			result = result * 31 + active.hashCode();
		}

		return result;
	}
}
