/*
 * Holds the runtime metadata of a project command that also carries a presentation value, an image
 * value and a component type set. One object serves as both builder and result. create() or the
 * copying create(IProjectCommandWithComponentRtMetadata) gives a mutable instance, filled by
 * chained setters or by setFieldByName. build() checks the seven object-typed fields and then
 * locks the instance, returning it under the metadata interface. Any later setter throws
 * RtMetadataLockedException. equality and hashing go through build() before reading any field, so
 * they lock a complete instance and throw on an incomplete one.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ProjectCommandWithComponentRtMetadataBuilder implements IProjectCommandWithComponentRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * The seven object-typed fields (presentation through commandType, plus importance and
	 * actionSeverity) must be non-null for build() to succeed; hasModule, enabled and visible
	 * default to false.
	 */
	private IValueRtMetadata presentation;
	private IValueRtMetadata image;
	private G5TypeSet componentType;
	private QNames commandName;
	private IG5Type commandType;
	private boolean hasModule;
	private boolean enabled;
	private CommandImportanceG5Enum importance;
	private boolean visible;
	private ActionSeverityG5Enum actionSeverity;

	/**
	 * Becomes true on the first successful build() and is never reset; checkNotLocked reads it
	 * before every write.
	 */
	private boolean _locked = false;
	/**
	 * Private, so the create factories are the only way to get an instance.
	 */
	private ProjectCommandWithComponentRtMetadataBuilder() { }

	/**
	 * Each setter calls checkNotLocked before assigning and returns this for chaining; each getter
	 * returns the field as stored, whether or not the instance is built.
	 */
	public ProjectCommandWithComponentRtMetadataBuilder setPresentation(IValueRtMetadata obj){ checkNotLocked(); this.presentation = obj; return this; }
	public IValueRtMetadata presentation(){ return this.presentation; }

	public ProjectCommandWithComponentRtMetadataBuilder setImage(IValueRtMetadata obj){ checkNotLocked(); this.image = obj; return this; }
	public IValueRtMetadata image(){ return this.image; }

	public ProjectCommandWithComponentRtMetadataBuilder setComponentType(G5TypeSet obj){ checkNotLocked(); this.componentType = obj; return this; }
	public G5TypeSet componentType(){ return this.componentType; }

	public ProjectCommandWithComponentRtMetadataBuilder setCommandName(QNames obj){ checkNotLocked(); this.commandName = obj; return this; }
	public QNames commandName(){ return this.commandName; }

	public ProjectCommandWithComponentRtMetadataBuilder setCommandType(IG5Type obj){ checkNotLocked(); this.commandType = obj; return this; }
	public IG5Type commandType(){ return this.commandType; }

	public ProjectCommandWithComponentRtMetadataBuilder setHasModule(boolean obj){ checkNotLocked(); this.hasModule = obj; return this; }
	public boolean hasModule(){ return this.hasModule; }

	public ProjectCommandWithComponentRtMetadataBuilder setEnabled(boolean obj){ checkNotLocked(); this.enabled = obj; return this; }
	public boolean enabled(){ return this.enabled; }

	public ProjectCommandWithComponentRtMetadataBuilder setImportance(CommandImportanceG5Enum obj){ checkNotLocked(); this.importance = obj; return this; }
	public CommandImportanceG5Enum importance(){ return this.importance; }

	public ProjectCommandWithComponentRtMetadataBuilder setVisible(boolean obj){ checkNotLocked(); this.visible = obj; return this; }
	public boolean visible(){ return this.visible; }

	public ProjectCommandWithComponentRtMetadataBuilder setActionSeverity(ActionSeverityG5Enum obj){ checkNotLocked(); this.actionSeverity = obj; return this; }
	public ActionSeverityG5Enum actionSeverity(){ return this.actionSeverity; }

	public static ProjectCommandWithComponentRtMetadataBuilder create() { return new ProjectCommandWithComponentRtMetadataBuilder(); }

	/**
	 * Copies all ten values through obj's accessors into the fields directly, keeping the
	 * references obj hands out. The result is unlocked even when obj is locked, so it can be
	 * changed and then built on its own; nothing is checked until that build().
	 */
	public static ProjectCommandWithComponentRtMetadataBuilder create(IProjectCommandWithComponentRtMetadata obj) {
		ProjectCommandWithComponentRtMetadataBuilder newObj = create();
		newObj.presentation = obj.presentation();
		newObj.image = obj.image();
		newObj.componentType = obj.componentType();
		newObj.commandName = obj.commandName();
		newObj.commandType = obj.commandType();
		newObj.hasModule = obj.hasModule();
		newObj.enabled = obj.enabled();
		newObj.importance = obj.importance();
		newObj.visible = obj.visible();
		newObj.actionSeverity = obj.actionSeverity();
		return newObj;
	}

	public void rewrapCollections() { }

	/**
	 * A locked instance returns immediately, so calling this again costs nothing. Otherwise the
	 * fields are checked in the order presentation, image, componentType, commandName,
	 * commandType, importance, actionSeverity, and the first null is named in
	 * RtMetadataFieldNotInitializedException. For example, with image and componentType both null,
	 * the exception names only image. A failed check leaves the instance unlocked, so the missing
	 * value can still be set and build() retried.
	 */
	@Override
	public IProjectCommandWithComponentRtMetadata build() {
		if (this._locked) {
			return this;
		}
		if(this.presentation == null) { throw new RtMetadataFieldNotInitializedException("presentation"); }
		if(this.image == null) { throw new RtMetadataFieldNotInitializedException("image"); }
		if(this.componentType == null) { throw new RtMetadataFieldNotInitializedException("componentType"); }
		if(this.commandName == null) { throw new RtMetadataFieldNotInitializedException("commandName"); }
		if(this.commandType == null) { throw new RtMetadataFieldNotInitializedException("commandType"); }
		if(this.importance == null) { throw new RtMetadataFieldNotInitializedException("importance"); }
		if(this.actionSeverity == null) { throw new RtMetadataFieldNotInitializedException("actionSeverity"); }
		// Locking comes only after every check has passed, so a throw above never leaves a
		// half-validated instance locked.
		this._locked = true;
		return this;
	}

	private void checkNotLocked() { if (this._locked) { throw new RtMetadataLockedException(); } }

	/**
	 * Matches the name exactly against the ten field names and assigns the cast value. A wrong
	 * value type throws ClassCastException. A null for hasModule, enabled or visible throws
	 * NullPointerException when unboxed. A name matching none throws IllegalArgumentException
	 * before any field changes. A locked instance throws RtMetadataLockedException before the name
	 * is even looked at.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("presentation")) { this.presentation = (IValueRtMetadata)obj; return; }
		if (name.equals("image")) { this.image = (IValueRtMetadata)obj; return; }
		if (name.equals("componentType")) { this.componentType = (G5TypeSet)obj; return; }
		if (name.equals("commandName")) { this.commandName = (QNames)obj; return; }
		if (name.equals("commandType")) { this.commandType = (IG5Type)obj; return; }
		if (name.equals("hasModule")) { this.hasModule = (Boolean)obj; return; }
		if (name.equals("enabled")) { this.enabled = (Boolean)obj; return; }
		if (name.equals("importance")) { this.importance = (CommandImportanceG5Enum)obj; return; }
		if (name.equals("visible")) { this.visible = (Boolean)obj; return; }
		if (name.equals("actionSeverity")) { this.actionSeverity = (ActionSeverityG5Enum)obj; return; }
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Builds this instance first, so comparing an incomplete one throws and comparing a complete
	 * one locks it. The argument may be any IProjectCommandWithComponentRtMetadata and is read
	 * only through its accessors, so an unbuilt builder passed in is compared without being built.
	 * Fields are checked in declaration order and the first difference returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		build();
		if (obj == this){
			return true;
		}
		if (obj == null){
			return false;
		}
		if (!(obj instanceof IProjectCommandWithComponentRtMetadata)){
			return false;
		}

		IProjectCommandWithComponentRtMetadata o = (IProjectCommandWithComponentRtMetadata)obj;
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

		if (componentType() == null) {
			if (o.componentType() != null) {
				return false;
			}
		} else if (!componentType.equals(o.componentType())) {
			return false;
		}

		if (commandName() == null) {
			if (o.commandName() != null) {
				return false;
			}
		} else if (!commandName.equals(o.commandName())) {
			return false;
		}

		if (commandType() == null) {
			if (o.commandType() != null) {
				return false;
			}
		} else if (!commandType.equals(o.commandType())) {
			return false;
		}

		if (hasModule != o.hasModule()) {
			return false;
		}
		if (enabled != o.enabled()) {
			return false;
		}
		if (importance() == null) {
			if (o.importance() != null) {
				return false;
			}
		} else if (!importance.equals(o.importance())) {
			return false;
		}

		if (visible != o.visible()) {
			return false;
		}
		if (actionSeverity() == null) {
			if (o.actionSeverity() != null) {
				return false;
			}
		} else if (!actionSeverity.equals(o.actionSeverity())) {
			return false;
		}

		return true;
	}

	/**
	 * Compares the same ten fields in the same order and by the same rules as equals, including
	 * the initial build().
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this){
			return true;
		}
		if (obj == null){
			return false;
		}
		if (!(obj instanceof IProjectCommandWithComponentRtMetadata)){
			return false;
		}

		IProjectCommandWithComponentRtMetadata o = (IProjectCommandWithComponentRtMetadata)obj;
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

		if (componentType() == null) {
			if (o.componentType() != null) {
				return false;
			}
		} else if (!componentType.equals(o.componentType())) {
			return false;
		}

		if (commandName() == null) {
			if (o.commandName() != null) {
				return false;
			}
		} else if (!commandName.equals(o.commandName())) {
			return false;
		}

		if (commandType() == null) {
			if (o.commandType() != null) {
				return false;
			}
		} else if (!commandType.equals(o.commandType())) {
			return false;
		}

		if (hasModule != o.hasModule()) {
			return false;
		}
		if (enabled != o.enabled()) {
			return false;
		}
		if (importance() == null) {
			if (o.importance() != null) {
				return false;
			}
		} else if (!importance.equals(o.importance())) {
			return false;
		}

		if (visible != o.visible()) {
			return false;
		}
		if (actionSeverity() == null) {
			if (o.actionSeverity() != null) {
				return false;
			}
		} else if (!actionSeverity.equals(o.actionSeverity())) {
			return false;
		}

		return true;
	}

	/**
	 * Calls build() first, so hashing only ever sees fields that can no longer change. Starting
	 * from 58, each of the ten fields multiplies the running value by 31 and adds its own hash, or
	 * 1 or 0 for a boolean, wrapping on int overflow. Four steps follow hasModule, so hasModule
	 * true instead of false raises the result by 31^4 = 923521. For enabled the rise is 31^3 =
	 * 29791, and for visible it is 31.
	 */
	@Override
	public int hashCode() {
		build();
		final int prime = 31;
		int result = 58;

		if (presentation != null) {
			result = prime * result + presentation.hashCode();
		}
		if (image != null) {
			result = prime * result + image.hashCode();
		}
		if (componentType != null) {
			result = prime * result + componentType.hashCode();
		}
		if (commandName != null) {
			result = prime * result + commandName.hashCode();
		}
		if (commandType != null) {
			result = prime * result + commandType.hashCode();
		}
		result = prime * result + (hasModule ? 1 : 0);
		result = prime * result + (enabled ? 1 : 0);
		if (importance != null) {
			result = prime * result + importance.hashCode();
		}
		result = prime * result + (visible ? 1 : 0);
		if (actionSeverity != null) {
			result = prime * result + actionSeverity.hashCode();
		}

		return result;
	}

	/**
	 * Repeats hashCode's seed, prime and field order exactly, so for a given instance both methods
	 * return the same number.
	 */
	@Override
	public int hashCodeNoContainer() {
		build();
		final int prime = 31;
		int result = 58;

		if (presentation != null) {
			result = prime * result + presentation.hashCode();
		}
		if (image != null) {
			result = prime * result + image.hashCode();
		}
		if (componentType != null) {
			result = prime * result + componentType.hashCode();
		}
		if (commandName != null) {
			result = prime * result + commandName.hashCode();
		}
		if (commandType != null) {
			result = prime * result + commandType.hashCode();
		}
		result = prime * result + (hasModule ? 1 : 0);
		result = prime * result + (enabled ? 1 : 0);
		if (importance != null) {
			result = prime * result + importance.hashCode();
		}
		result = prime * result + (visible ? 1 : 0);
		if (actionSeverity != null) {
			result = prime * result + actionSeverity.hashCode();
		}

		return result;
	}

}
