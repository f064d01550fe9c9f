/*
 * Holds one command's runtime metadata in mutable fields. The fields are filled through chained
 * setters, the copying create(obj) factory or the name-based setFieldByName, and build() then
 * freezes them. build() checks that the six reference fields are non-null, sets the lock flag and
 * returns this same instance, so the builder and the built metadata are one object. After locking,
 * every setter and setFieldByName throws RtMetadataLockedException. equals, equalsNoContainer,
 * hashCode and hashCodeNoContainer each call build() first, so comparing or hashing an incomplete
 * builder throws, and comparing a complete one locks it.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ProjectUsualCommandRtMetadataBuilder
		implements IProjectUsualCommandRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	private IValueRtMetadata presentation;

	private IValueRtMetadata image;

	/**
	 * The boolean fields are not checked by build(), so any flag that is never set stays at its
	 * default of false.
	 */
	private boolean includeInAutoInterface;

	private QNames commandName;

	private IG5Type commandType;

	private boolean hasModule;

	private boolean enabled;

	private CommandImportanceG5Enum importance;

	private boolean visible;

	private ActionSeverityG5Enum actionSeverity;

	/**
	 * Only build() sets this flag, and only after all its null checks pass. Once true it never
	 * goes back, so the instance stays immutable from then on.
	 */
	private boolean _locked = false;

	/**
	 * The constructor is private, so instances come only from the two create() factories.
	 */
	private ProjectUsualCommandRtMetadataBuilder() {
		super();
	}

	/**
	 * Setter for property presentation.
	 */
	public ProjectUsualCommandRtMetadataBuilder setPresentation(IValueRtMetadata presentation) {
		// Every setter checks the lock before assigning, so a call after build() throws and leaves
		// the field unchanged. Returning this allows chains such as
		// create().setImage(i).setVisible(true).
		checkNotLocked();
		this.presentation = presentation;
		return this;
	}

	/**
	 * Getter for property presentation.
	 */
	@Override
	public IValueRtMetadata presentation() {
		return this.presentation;
	}

	/**
	 * Setter for property image.
	 */
	public ProjectUsualCommandRtMetadataBuilder setImage(IValueRtMetadata image) {
		checkNotLocked();
		this.image = image;
		return this;
	}

	/**
	 * Getter for property image.
	 */
	@Override
	public IValueRtMetadata image() {
		return this.image;
	}

	/**
	 * Setter for property includeInAutoInterface.
	 */
	public ProjectUsualCommandRtMetadataBuilder setIncludeInAutoInterface(boolean includeInAutoInterface) {
		checkNotLocked();
		this.includeInAutoInterface = includeInAutoInterface;
		return this;
	}

	/**
	 * Getter for property includeInAutoInterface.
	 */
	@Override
	public boolean includeInAutoInterface() {
		return this.includeInAutoInterface;
	}

	/**
	 * Setter for property commandName.
	 */
	public ProjectUsualCommandRtMetadataBuilder setCommandName(QNames commandName) {
		checkNotLocked();
		this.commandName = commandName;
		return this;
	}

	/**
	 * Getter for property commandName.
	 */
	@Override
	public QNames commandName() {
		return this.commandName;
	}

	/**
	 * Setter for property commandType.
	 */
	public ProjectUsualCommandRtMetadataBuilder setCommandType(IG5Type commandType) {
		checkNotLocked();
		this.commandType = commandType;
		return this;
	}

	/**
	 * Getter for property commandType.
	 */
	@Override
	public IG5Type commandType() {
		return this.commandType;
	}

	/**
	 * Setter for property hasModule.
	 */
	public ProjectUsualCommandRtMetadataBuilder setHasModule(boolean hasModule) {
		checkNotLocked();
		this.hasModule = hasModule;
		return this;
	}

	/**
	 * Getter for property hasModule.
	 */
	@Override
	public boolean hasModule() {
		return this.hasModule;
	}

	/**
	 * Setter for property enabled.
	 */
	public ProjectUsualCommandRtMetadataBuilder setEnabled(boolean enabled) {
		checkNotLocked();
		this.enabled = enabled;
		return this;
	}

	/**
	 * Getter for property enabled.
	 */
	@Override
	public boolean enabled() {
		return this.enabled;
	}

	/**
	 * Setter for property importance.
	 */
	public ProjectUsualCommandRtMetadataBuilder setImportance(CommandImportanceG5Enum importance) {
		checkNotLocked();
		this.importance = importance;
		return this;
	}

	/**
	 * Getter for property importance.
	 */
	@Override
	public CommandImportanceG5Enum importance() {
		return this.importance;
	}

	/**
	 * Setter for property visible.
	 */
	public ProjectUsualCommandRtMetadataBuilder setVisible(boolean visible) {
		checkNotLocked();
		this.visible = visible;
		return this;
	}

	/**
	 * Getter for property visible.
	 */
	@Override
	public boolean visible() {
		return this.visible;
	}

	/**
	 * Setter for property actionSeverity.
	 */
	public ProjectUsualCommandRtMetadataBuilder setActionSeverity(ActionSeverityG5Enum actionSeverity) {
		checkNotLocked();
		this.actionSeverity = actionSeverity;
		return this;
	}

	/**
	 * Getter for property actionSeverity.
	 */
	@Override
	public ActionSeverityG5Enum actionSeverity() {
		return this.actionSeverity;
	}

	/**
	 * Create builder with empty field values.
	 * 
	 * @return new instance of the builder
	 */
	public static ProjectUsualCommandRtMetadataBuilder create() {
		// All reference fields start as null and all flags as false. build() therefore throws
		// until presentation, image, commandName, commandType, importance and actionSeverity are
		// all set.
		return new ProjectUsualCommandRtMetadataBuilder();
	}

	/**
	 * Create builder and copy field values from object that implements IProjectUsualCommandRtMetadata.
	 * 
	 * @param obj object to copy field values from
	 * @return new instance of the builder with copied values
	 */
	public static ProjectUsualCommandRtMetadataBuilder create(IProjectUsualCommandRtMetadata obj) {
		// Fields are assigned directly rather than through setters, which is fine because the new
		// builder is not locked. The result is unlocked even when obj was already built, so it can
		// be edited and then built again. The copy shares obj's references.
		ProjectUsualCommandRtMetadataBuilder newObj = create();

		newObj.presentation = obj.presentation();

		newObj.image = obj.image();

		newObj.includeInAutoInterface = obj.includeInAutoInterface();

		newObj.commandName = obj.commandName();

		newObj.commandType = obj.commandType();

		newObj.hasModule = obj.hasModule();

		newObj.enabled = obj.enabled();

		newObj.importance = obj.importance();

		newObj.visible = obj.visible();

		newObj.actionSeverity = obj.actionSeverity();

		return newObj;
	}

	/**
	 * Rewraps collection-valued fields; this builder has none, so nothing is done.
	 */
	public void rewrapCollections() {

	}

	/**
	 * Checks that required fields are set and returns itself as the built object. Built metadata becomes immutable.
	 * 
	 * @return itself as immutable metadata
	 */
	@Override
	public IProjectUsualCommandRtMetadata build() {
		// A repeat build() returns at once without checking again. The fields cannot have changed
		// since the first successful build, because every mutator throws once locked.
		if (_locked) {
			return this;
		}

		// The order of these checks decides which field the exception names. For example, if
		// presentation and image are both null, only "presentation" is reported.
		if (presentation == null) {
			throw new RtMetadataFieldNotInitializedException("presentation");
		}

		if (image == null) {
			throw new RtMetadataFieldNotInitializedException("image");
		}

		if (commandName == null) {
			throw new RtMetadataFieldNotInitializedException("commandName");
		}

		if (commandType == null) {
			throw new RtMetadataFieldNotInitializedException("commandType");
		}

		if (importance == null) {
			throw new RtMetadataFieldNotInitializedException("importance");
		}

		if (actionSeverity == null) {
			throw new RtMetadataFieldNotInitializedException("actionSeverity");
		}

		// Locking happens only after every check passes, so a failed build leaves the builder
		// editable, and the missing field can be set before trying again.
		_locked = true;

		return this;
	}

	/**
	 * Checks that the metadata was not already built.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		// Names are matched exactly and case-sensitively against the field names, and the lock is
		// checked before any matching. A null name throws NullPointerException from name.equals.
		checkNotLocked();

		if (name.equals("presentation")) {
			// Reference fields accept null here without complaint. The gap only surfaces later,
			// when build() throws RtMetadataFieldNotInitializedException.
			presentation = (IValueRtMetadata) obj;
			return;
		}

		if (name.equals("image")) {
			image = (IValueRtMetadata) obj;
			return;
		}

		if (name.equals("includeInAutoInterface")) {
			// The cast to Boolean is auto-unboxed into a primitive field. A null obj therefore
			// throws NullPointerException, and a non-Boolean obj throws ClassCastException.
			includeInAutoInterface = (Boolean) obj;
			return;
		}

		if (name.equals("commandName")) {
			commandName = (QNames) obj;
			return;
		}

		if (name.equals("commandType")) {
			commandType = (IG5Type) obj;
			return;
		}

		if (name.equals("hasModule")) {
			hasModule = (Boolean) obj;
			return;
		}

		if (name.equals("enabled")) {
			enabled = (Boolean) obj;
			return;
		}

		if (name.equals("importance")) {
			importance = (CommandImportanceG5Enum) obj;
			return;
		}

		if (name.equals("visible")) {
			visible = (Boolean) obj;
			return;
		}

		if (name.equals("actionSeverity")) {
			actionSeverity = (ActionSeverityG5Enum) obj;
			return;
		}

		// Reached only when no known field name matched. Nothing has been assigned at this point.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		// Calling build() first means an incomplete builder throws here instead of returning
		// false, and a complete one is locked as a side effect of being compared.
		build();

		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		// Any implementation of the interface can be equal to this builder, since the other side
		// is read only through its getters. This builder is never equal to an object of another
		// type.
		if (!(obj instanceof IProjectUsualCommandRtMetadata)) {
			return false;
		}

		IProjectUsualCommandRtMetadata o = (IProjectUsualCommandRtMetadata) obj;

		// Each reference field is compared null-safely: both null counts as equal, and otherwise
		// the field's own equals decides. Booleans are compared with !=.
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

		if (includeInAutoInterface != o.includeInAutoInterface()) {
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
	 * {@inheritDoc}
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Compares exactly the same ten fields, in the same order, as equals. The two methods
		// therefore give the same answer for the same argument.
		build();

		if (obj == this) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (!(obj instanceof IProjectUsualCommandRtMetadata)) {
			return false;
		}

		IProjectUsualCommandRtMetadata o = (IProjectUsualCommandRtMetadata) obj;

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

		if (includeInAutoInterface != o.includeInAutoInterface()) {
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
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		build();

		// The hash starts at 58, and each field folds in as 31 * result + fieldHash. For example,
		// a presentation hash of 0 gives 31 * 58 + 0 = 1798. Null reference fields are skipped,
		// and int overflow wraps silently.
		int result = 58;

		if (presentation != null) {
			result = 31 * result + presentation.hashCode();
		}

		if (image != null) {
			result = 31 * result + image.hashCode();
		}

		// Booleans contribute 1 for true and 0 for false. Starting from 100, a true flag gives 31
		// * 100 + 1 = 3101.
		result = 31 * result + (includeInAutoInterface ? 1 : 0);

		if (commandName != null) {
			result = 31 * result + commandName.hashCode();
		}

		if (commandType != null) {
			result = 31 * result + commandType.hashCode();
		}

		result = 31 * result + (hasModule ? 1 : 0);

		result = 31 * result + (enabled ? 1 : 0);

		if (importance != null) {
			result = 31 * result + importance.hashCode();
		}

		result = 31 * result + (visible ? 1 : 0);

		if (actionSeverity != null) {
			result = 31 * result + actionSeverity.hashCode();
		}

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCodeNoContainer() {
		// Computes exactly what hashCode computes, so objects equal under either equality method
		// also get matching hashes from either hash method.
		build();

		int result = 58;

		if (presentation != null) {
			result = 31 * result + presentation.hashCode();
		}

		if (image != null) {
			result = 31 * result + image.hashCode();
		}

		result = 31 * result + (includeInAutoInterface ? 1 : 0);

		if (commandName != null) {
			result = 31 * result + commandName.hashCode();
		}

		if (commandType != null) {
			result = 31 * result + commandType.hashCode();
		}

		result = 31 * result + (hasModule ? 1 : 0);

		result = 31 * result + (enabled ? 1 : 0);

		if (importance != null) {
			result = 31 * result + importance.hashCode();
		}

		result = 31 * result + (visible ? 1 : 0);

		if (actionSeverity != null) {
			result = 31 * result + actionSeverity.hashCode();
		}

		return result;
	}

}
