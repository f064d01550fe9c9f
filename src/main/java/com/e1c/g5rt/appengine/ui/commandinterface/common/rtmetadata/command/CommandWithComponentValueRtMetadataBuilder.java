/*
 * Holds the nine fields of a command-with-component value metadata object, first as a mutable
 * builder and then, after build(), as the locked result itself. Setters and setFieldByName fill
 * fields while unlocked; build() checks that none is null and sets the lock, after which every
 * write throws. equals, hashCode and their NoContainer variants call build() first, so they lock
 * the object or throw if a field is still missing. The same instance serves as builder and built
 * value, so callers keep one reference throughout.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class CommandWithComponentValueRtMetadataBuilder
		implements ICommandWithComponentValueRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	private IValueRtMetadata presentation;

	private IValueRtMetadata image;

	private IValueRtMetadata enabled;

	private IValueRtMetadata importance;

	private IValueRtMetadata visible;

	private IValueRtMetadata actionSeverity;

	/**
	 * Kept as a plain string, unlike most fields, and still required non-null by build().
	 */
	private String handlerMethodName;

	/**
	 * A type set rather than value metadata; setFieldByName casts to G5TypeSet for this name.
	 */
	private G5TypeSet componentType;

	private IValueRtMetadata component;

	/**
	 * Set only by a successful build(); once true it never goes back to false, and checkNotLocked
	 * rejects every later write.
	 */
	private boolean _locked = false;

	/**
	 * Instances come only from the create factories.
	 */
	private CommandWithComponentValueRtMetadataBuilder() {
	}

	/**
	 * Each setter checks the lock before writing and returns this for chaining; null is accepted
	 * here and is reported only by build().
	 */
	public CommandWithComponentValueRtMetadataBuilder setPresentation(IValueRtMetadata presentation) {
		checkNotLocked();
		this.presentation = presentation;
		return this;
	}

	@Override
	public IValueRtMetadata presentation() {
		return presentation;
	}

	public CommandWithComponentValueRtMetadataBuilder setImage(IValueRtMetadata image) {
		checkNotLocked();
		this.image = image;
		return this;
	}

	@Override
	public IValueRtMetadata image() {
		return image;
	}

	public CommandWithComponentValueRtMetadataBuilder setEnabled(IValueRtMetadata enabled) {
		checkNotLocked();
		this.enabled = enabled;
		return this;
	}

	@Override
	public IValueRtMetadata enabled() {
		return enabled;
	}

	public CommandWithComponentValueRtMetadataBuilder setImportance(IValueRtMetadata importance) {
		checkNotLocked();
		this.importance = importance;
		return this;
	}

	@Override
	public IValueRtMetadata importance() {
		return importance;
	}

	public CommandWithComponentValueRtMetadataBuilder setVisible(IValueRtMetadata visible) {
		checkNotLocked();
		this.visible = visible;
		return this;
	}

	@Override
	public IValueRtMetadata visible() {
		return visible;
	}

	public CommandWithComponentValueRtMetadataBuilder setActionSeverity(IValueRtMetadata actionSeverity) {
		checkNotLocked();
		this.actionSeverity = actionSeverity;
		return this;
	}

	@Override
	public IValueRtMetadata actionSeverity() {
		return actionSeverity;
	}

	public CommandWithComponentValueRtMetadataBuilder setHandlerMethodName(String handlerMethodName) {
		checkNotLocked();
		this.handlerMethodName = handlerMethodName;
		return this;
	}

	@Override
	public String handlerMethodName() {
		return handlerMethodName;
	}

	public CommandWithComponentValueRtMetadataBuilder setComponentType(G5TypeSet componentType) {
		checkNotLocked();
		this.componentType = componentType;
		return this;
	}

	@Override
	public G5TypeSet componentType() {
		return componentType;
	}

	public CommandWithComponentValueRtMetadataBuilder setComponent(IValueRtMetadata component) {
		checkNotLocked();
		this.component = component;
		return this;
	}

	@Override
	public IValueRtMetadata component() {
		return component;
	}

	public static CommandWithComponentValueRtMetadataBuilder create() {
		return new CommandWithComponentValueRtMetadataBuilder();
	}

	/**
	 * Copies obj's nine accessor values by reference into a fresh unlocked builder, skipping
	 * checkNotLocked since the new object cannot be locked yet. The copy stays editable even when
	 * obj was already built, so it can be changed before its own build(); nulls in obj are carried
	 * over and caught by build().
	 */
	public static CommandWithComponentValueRtMetadataBuilder create(ICommandWithComponentValueRtMetadata obj) {
		CommandWithComponentValueRtMetadataBuilder newObj = create();

		newObj.presentation = obj.presentation();

		newObj.image = obj.image();

		newObj.enabled = obj.enabled();

		newObj.importance = obj.importance();

		newObj.visible = obj.visible();

		newObj.actionSeverity = obj.actionSeverity();

		newObj.handlerMethodName = obj.handlerMethodName();

		newObj.componentType = obj.componentType();

		newObj.component = obj.component();

		return newObj;
	}

	/**
	 * Does nothing: none of this class's fields is a collection.
	 */
	public void rewrapCollections() {
	}

	/**
	 * Once locked, returns this at once without checking again, so repeated calls are cheap.
	 * Fields are checked in declaration order and the first null one is named in the exception:
	 * with only image and component unset, the exception carries "image".
	 */
	@Override
	public ICommandWithComponentValueRtMetadata build() {
		if (_locked) {
			return this;
		}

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

		if (componentType == null) {
			throw new RtMetadataFieldNotInitializedException("componentType");
		}

		if (component == null) {
			throw new RtMetadataFieldNotInitializedException("component");
		}

		// The lock is set only after every check passes, so a failed build leaves the builder open
		// for the missing setter and a retry.
		_locked = true;
		return this;
	}

	/**
	 * Shared guard for every setter and setFieldByName; the create(obj) copy bypasses it.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Matches the exact field name and casts obj to that field's type, so a wrong type raises
	 * ClassCastException and a null name raises NullPointerException. The lock check runs first,
	 * so on a locked object even an unknown name yields RtMetadataLockedException rather than
	 * IllegalArgumentException.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("presentation")) {
			presentation = (IValueRtMetadata) obj;
			return;
		} else if (name.equals("image")) {
			image = (IValueRtMetadata) obj;
			return;
		} else if (name.equals("enabled")) {
			enabled = (IValueRtMetadata) obj;
			return;
		} else if (name.equals("importance")) {
			importance = (IValueRtMetadata) obj;
			return;
		} else if (name.equals("visible")) {
			visible = (IValueRtMetadata) obj;
			return;
		} else if (name.equals("actionSeverity")) {
			actionSeverity = (IValueRtMetadata) obj;
			return;
		} else if (name.equals("handlerMethodName")) {
			handlerMethodName = (String) obj;
			return;
		} else if (name.equals("componentType")) {
			componentType = (G5TypeSet) obj;
			return;
		} else if (name.equals("component")) {
			component = (IValueRtMetadata) obj;
			return;
		}
		// A name in other case, such as Presentation, also ends here.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Building first means comparing an incomplete builder throws
		// RtMetadataFieldNotInitializedException, and comparing a complete one locks it as a side
		// effect.
		build();
		if (obj == this) {
			return true;
		} else if (obj == null) {
			return false;
		} else if (!(obj instanceof ICommandWithComponentValueRtMetadata)) {
			return false;
		}
		final ICommandWithComponentValueRtMetadata o = (ICommandWithComponentValueRtMetadata) obj;

		// Each field is compared with its own equals; null on one side matches only null on the
		// other.
		if (presentation() == null) {
			if (o.presentation() != null) {
				return false;
			}
		} else if (!this.presentation.equals(o.presentation())) {
			return false;
		}

		if (image() == null) {
			if (o.image() != null) {
				return false;
			}
		} else if (!this.image.equals(o.image())) {
			return false;
		}

		if (enabled() == null) {
			if (o.enabled() != null) {
				return false;
			}
		} else if (!this.enabled.equals(o.enabled())) {
			return false;
		}

		if (importance() == null) {
			if (o.importance() != null) {
				return false;
			}
		} else if (!this.importance.equals(o.importance())) {
			return false;
		}

		if (visible() == null) {
			if (o.visible() != null) {
				return false;
			}
		} else if (!this.visible.equals(o.visible())) {
			return false;
		}

		if (actionSeverity() == null) {
			if (o.actionSeverity() != null) {
				return false;
			}
		} else if (!this.actionSeverity.equals(o.actionSeverity())) {
			return false;
		}

		if (handlerMethodName() == null) {
			if (o.handlerMethodName() != null) {
				return false;
			}
		} else if (!this.handlerMethodName.equals(o.handlerMethodName())) {
			return false;
		}

		if (componentType() == null) {
			if (o.componentType() != null) {
				return false;
			}
		} else if (!this.componentType.equals(o.componentType())) {
			return false;
		}

		if (component() == null) {
			if (o.component() != null) {
				return false;
			}
		} else if (!this.component.equals(o.component())) {
			return false;
		}

		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		// Runs the same nine field comparisons as equals, including the build() side effect.
		build();
		if (obj == this) {
			return true;
		} else if (obj == null) {
			return false;
		} else if (!(obj instanceof ICommandWithComponentValueRtMetadata)) {
			return false;
		}
		final ICommandWithComponentValueRtMetadata o = (ICommandWithComponentValueRtMetadata) obj;

		if (presentation() == null) {
			if (o.presentation() != null) {
				return false;
			}
		} else if (!this.presentation.equals(o.presentation())) {
			return false;
		}

		if (image() == null) {
			if (o.image() != null) {
				return false;
			}
		} else if (!this.image.equals(o.image())) {
			return false;
		}

		if (enabled() == null) {
			if (o.enabled() != null) {
				return false;
			}
		} else if (!this.enabled.equals(o.enabled())) {
			return false;
		}

		if (importance() == null) {
			if (o.importance() != null) {
				return false;
			}
		} else if (!this.importance.equals(o.importance())) {
			return false;
		}

		if (visible() == null) {
			if (o.visible() != null) {
				return false;
			}
		} else if (!this.visible.equals(o.visible())) {
			return false;
		}

		if (actionSeverity() == null) {
			if (o.actionSeverity() != null) {
				return false;
			}
		} else if (!this.actionSeverity.equals(o.actionSeverity())) {
			return false;
		}

		if (handlerMethodName() == null) {
			if (o.handlerMethodName() != null) {
				return false;
			}
		} else if (!this.handlerMethodName.equals(o.handlerMethodName())) {
			return false;
		}

		if (componentType() == null) {
			if (o.componentType() != null) {
				return false;
			}
		} else if (!this.componentType.equals(o.componentType())) {
			return false;
		}

		if (component() == null) {
			if (o.component() != null) {
				return false;
			}
		} else if (!this.component.equals(o.component())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Building first fixes the hash: after locking, setters throw, so the fields and thus the
		// hash cannot change while the object sits in a hash-based collection.
		build();
		// Starts at 58 and folds each non-null field as 31 * result + hash, letting int overflow
		// wrap; after presentation alone the value is 58 * 31 + h = 1798 + h.
		int result = 58;
		if (this.presentation != null) {
			result = 31 * result + this.presentation.hashCode();
		}
		if (this.image != null) {
			result = 31 * result + this.image.hashCode();
		}
		if (this.enabled != null) {
			result = 31 * result + this.enabled.hashCode();
		}
		if (this.importance != null) {
			result = 31 * result + this.importance.hashCode();
		}
		if (this.visible != null) {
			result = 31 * result + this.visible.hashCode();
		}
		if (this.actionSeverity != null) {
			result = 31 * result + this.actionSeverity.hashCode();
		}
		if (this.handlerMethodName != null) {
			result = 31 * result + this.handlerMethodName.hashCode();
		}
		if (this.componentType != null) {
			result = 31 * result + this.componentType.hashCode();
		}
		if (this.component != null) {
			result = 31 * result + this.component.hashCode();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Computes exactly the same value as hashCode, matching equalsNoContainer, which compares
		// the same fields as equals.
		build();
		int result = 58;
		if (this.presentation != null) {
			result = 31 * result + this.presentation.hashCode();
		}
		if (this.image != null) {
			result = 31 * result + this.image.hashCode();
		}
		if (this.enabled != null) {
			result = 31 * result + this.enabled.hashCode();
		}
		if (this.importance != null) {
			result = 31 * result + this.importance.hashCode();
		}
		if (this.visible != null) {
			result = 31 * result + this.visible.hashCode();
		}
		if (this.actionSeverity != null) {
			result = 31 * result + this.actionSeverity.hashCode();
		}
		if (this.handlerMethodName != null) {
			result = 31 * result + this.handlerMethodName.hashCode();
		}
		if (this.componentType != null) {
			result = 31 * result + this.componentType.hashCode();
		}
		if (this.component != null) {
			result = 31 * result + this.component.hashCode();
		}
		return result;
	}
}
