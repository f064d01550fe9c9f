/*
 * Holds a navigation command's presentation, image, form type, name, command type, importance,
 * action severity and four flags, acting both as a mutable builder and as the finished read-only
 * record. Instances come from create, are filled through chained setters or setFieldByName, and
 * are sealed by build, which requires the seven object fields to be non-null and then locks the
 * object so any further write throws RtMetadataLockedException. The numbered field order is the
 * order that both equality methods and both hash methods walk. Equality and hashing call build
 * first, so they validate and lock as a side effect.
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
public final class ProjectNavigationCommandRtMetadataBuilder implements IProjectNavigationCommandRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	// 0
	private IValueRtMetadata presentation;
	// 1
	private IValueRtMetadata image;
	// 2
	private IG5Type formType;
	// 3
	private boolean includeInAutoInterface;
	// 4
	private QNames commandName;
	// 5
	private IG5Type commandType;
	// 6
	private boolean hasModule;
	// 7
	private boolean enabled;
	// 8
	private CommandImportanceG5Enum importance;
	// 9
	private boolean visible;
	// 10
	private ActionSeverityG5Enum actionSeverity;
	/**
	 * Becomes true only in a successful build and is never reset; setters and setFieldByName
	 * consult it, accessors do not.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the create factories.
	 */
	private ProjectNavigationCommandRtMetadataBuilder() {
		super();
	}

	/**
	 * Each setter checks the lock first and returns this for chaining; once build has succeeded
	 * any setter throws RtMetadataLockedException.
	 */
	public ProjectNavigationCommandRtMetadataBuilder setPresentation(IValueRtMetadata presentation) {
		checkNotLocked();
		this.presentation = presentation;
		return this;
	}

	@Override
	public IValueRtMetadata presentation() {
		return presentation;
	}

	public ProjectNavigationCommandRtMetadataBuilder setImage(IValueRtMetadata image) {
		checkNotLocked();
		this.image = image;
		return this;
	}

	@Override
	public IValueRtMetadata image() {
		return image;
	}

	public ProjectNavigationCommandRtMetadataBuilder setFormType(IG5Type formType) {
		checkNotLocked();
		this.formType = formType;
		return this;
	}

	@Override
	public IG5Type formType() {
		return formType;
	}

	public ProjectNavigationCommandRtMetadataBuilder setIncludeInAutoInterface(boolean includeInAutoInterface) {
		checkNotLocked();
		this.includeInAutoInterface = includeInAutoInterface;
		return this;
	}

	@Override
	public boolean includeInAutoInterface() {
		return includeInAutoInterface;
	}

	public ProjectNavigationCommandRtMetadataBuilder setCommandName(QNames commandName) {
		checkNotLocked();
		this.commandName = commandName;
		return this;
	}

	@Override
	public QNames commandName() {
		return commandName;
	}

	public ProjectNavigationCommandRtMetadataBuilder setCommandType(IG5Type commandType) {
		checkNotLocked();
		this.commandType = commandType;
		return this;
	}

	@Override
	public IG5Type commandType() {
		return commandType;
	}

	public ProjectNavigationCommandRtMetadataBuilder setHasModule(boolean hasModule) {
		checkNotLocked();
		this.hasModule = hasModule;
		return this;
	}

	@Override
	public boolean hasModule() {
		return hasModule;
	}

	public ProjectNavigationCommandRtMetadataBuilder setEnabled(boolean enabled) {
		checkNotLocked();
		this.enabled = enabled;
		return this;
	}

	@Override
	public boolean enabled() {
		return enabled;
	}

	public ProjectNavigationCommandRtMetadataBuilder setImportance(CommandImportanceG5Enum importance) {
		checkNotLocked();
		this.importance = importance;
		return this;
	}

	@Override
	public CommandImportanceG5Enum importance() {
		return importance;
	}

	public ProjectNavigationCommandRtMetadataBuilder setVisible(boolean visible) {
		checkNotLocked();
		this.visible = visible;
		return this;
	}

	@Override
	public boolean visible() {
		return visible;
	}

	public ProjectNavigationCommandRtMetadataBuilder setActionSeverity(ActionSeverityG5Enum actionSeverity) {
		checkNotLocked();
		this.actionSeverity = actionSeverity;
		return this;
	}

	@Override
	public ActionSeverityG5Enum actionSeverity() {
		return actionSeverity;
	}

	/**
	 * The new builder is unlocked with every object field null and every flag false, so build
	 * fails until the seven object fields are set.
	 */
	public static ProjectNavigationCommandRtMetadataBuilder create() {
		ProjectNavigationCommandRtMetadataBuilder obj = new ProjectNavigationCommandRtMetadataBuilder();
		return obj;
	}

	/**
	 * Copies all eleven values from any implementation of the interface into a fresh, unlocked
	 * builder, bypassing the setters; nulls are copied as they are and only surface when build
	 * runs.
	 */
	public static ProjectNavigationCommandRtMetadataBuilder create(IProjectNavigationCommandRtMetadata obj) {
		ProjectNavigationCommandRtMetadataBuilder newObj = create();
		newObj.presentation = obj.presentation();
		newObj.image = obj.image();
		newObj.formType = obj.formType();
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

	public void rewrapCollections() {
	}

	@Override
	public IProjectNavigationCommandRtMetadata build() {
		if (_locked) {
			return this;
		}
		if (presentation == null) {
			throw new RtMetadataFieldNotInitializedException("presentation");
		}
		if (image == null) {
			throw new RtMetadataFieldNotInitializedException("image");
		}
		if (formType == null) {
			throw new RtMetadataFieldNotInitializedException("formType");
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
		_locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("presentation")) {
			presentation = (IValueRtMetadata)obj;
			return;
		}
		if (name.equals("image")) {
			image = (IValueRtMetadata)obj;
			return;
		}
		if (name.equals("formType")) {
			formType = (IG5Type)obj;
			return;
		}
		if (name.equals("includeInAutoInterface")) {
			includeInAutoInterface = (Boolean)obj;
			return;
		}
		if (name.equals("commandName")) {
			commandName = (QNames)obj;
			return;
		}
		if (name.equals("commandType")) {
			commandType = (IG5Type)obj;
			return;
		}
		if (name.equals("hasModule")) {
			hasModule = (Boolean)obj;
			return;
		}
		if (name.equals("enabled")) {
			enabled = (Boolean)obj;
			return;
		}
		if (name.equals("importance")) {
			importance = (CommandImportanceG5Enum)obj;
			return;
		}
		if (name.equals("visible")) {
			visible = (Boolean)obj;
			return;
		}
		if (name.equals("actionSeverity")) {
			actionSeverity = (ActionSeverityG5Enum)obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IProjectNavigationCommandRtMetadata)) {
			return false;
		}
		IProjectNavigationCommandRtMetadata o = (IProjectNavigationCommandRtMetadata)obj;
		// 0
		if (presentation() == null) {
			if (o.presentation() != null) {
				return false;
			}
		} else if (!presentation.equals(o.presentation())) {
			return false;
		}
		// 1
		if (image() == null) {
			if (o.image() != null) {
				return false;
			}
		} else if (!image.equals(o.image())) {
			return false;
		}
		// 2
		if (formType() == null) {
			if (o.formType() != null) {
				return false;
			}
		} else if (!formType.equals(o.formType())) {
			return false;
		}
		// 3
		if (includeInAutoInterface != o.includeInAutoInterface()) {
			return false;
		}
		// 4
		if (commandName() == null) {
			if (o.commandName() != null) {
				return false;
			}
		} else if (!commandName.equals(o.commandName())) {
			return false;
		}
		// 5
		if (commandType() == null) {
			if (o.commandType() != null) {
				return false;
			}
		} else if (!commandType.equals(o.commandType())) {
			return false;
		}
		// 6
		if (hasModule != o.hasModule()) {
			return false;
		}
		// 7
		if (enabled != o.enabled()) {
			return false;
		}
		// 8
		if (importance() == null) {
			if (o.importance() != null) {
				return false;
			}
		} else if (!importance.equals(o.importance())) {
			return false;
		}
		// 9
		if (visible != o.visible()) {
			return false;
		}
		// 10
		if (actionSeverity() == null) {
			if (o.actionSeverity() != null) {
				return false;
			}
		} else if (!actionSeverity.equals(o.actionSeverity())) {
			return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IProjectNavigationCommandRtMetadata)) {
			return false;
		}
		IProjectNavigationCommandRtMetadata o = (IProjectNavigationCommandRtMetadata)obj;
		// 0
		if (presentation() == null) {
			if (o.presentation() != null) {
				return false;
			}
		} else if (!presentation.equals(o.presentation())) {
			return false;
		}
		// 1
		if (image() == null) {
			if (o.image() != null) {
				return false;
			}
		} else if (!image.equals(o.image())) {
			return false;
		}
		// 2
		if (formType() == null) {
			if (o.formType() != null) {
				return false;
			}
		} else if (!formType.equals(o.formType())) {
			return false;
		}
		// 3
		if (includeInAutoInterface != o.includeInAutoInterface()) {
			return false;
		}
		// 4
		if (commandName() == null) {
			if (o.commandName() != null) {
				return false;
			}
		} else if (!commandName.equals(o.commandName())) {
			return false;
		}
		// 5
		if (commandType() == null) {
			if (o.commandType() != null) {
				return false;
			}
		} else if (!commandType.equals(o.commandType())) {
			return false;
		}
		// 6
		if (hasModule != o.hasModule()) {
			return false;
		}
		// 7
		if (enabled != o.enabled()) {
			return false;
		}
		// 8
		if (importance() == null) {
			if (o.importance() != null) {
				return false;
			}
		} else if (!importance.equals(o.importance())) {
			return false;
		}
		// 9
		if (visible != o.visible()) {
			return false;
		}
		// 10
		if (actionSeverity() == null) {
			if (o.actionSeverity() != null) {
				return false;
			}
		} else if (!actionSeverity.equals(o.actionSeverity())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		int result = 58;
		if (presentation != null) {
			result = 31 * result + presentation.hashCode();
		}
		if (image != null) {
			result = 31 * result + image.hashCode();
		}
		if (formType != null) {
			result = 31 * result + formType.hashCode();
		}
		// A flag always adds a step, 1 for true and 0 for false. If presentation, image and
		// formType all hashed to 0, result here would be 58*31^3 = 1727878, so true gives
		// 31*1727878+1 = 53564219 and false gives 53564218.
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

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (presentation != null) {
			result = 31 * result + presentation.hashCode();
		}
		if (image != null) {
			result = 31 * result + image.hashCode();
		}
		if (formType != null) {
			result = 31 * result + formType.hashCode();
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
