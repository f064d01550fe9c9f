/*
 * Carries a project command's command type and component value, acting both as a mutable builder
 * and as the finished read-only record. Callers get an instance from create, fill it through the
 * chained setters or setFieldByName, then call build, which requires both fields and locks the
 * object so later writes throw RtMetadataLockedException. Equality and hashing call build first,
 * so they validate and lock as a side effect.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.command;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ProjectCommandWithComponentValueRtMetadataBuilder implements IProjectCommandWithComponentValueRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	// 0
	private IG5Type commandType;
	// 1
	private IValueRtMetadata component;
	/**
	 * Set only by a successful build and never cleared; setters and setFieldByName check it,
	 * accessors do not.
	 */
	private boolean _locked = false;

	/**
	 * Private, so instances come only from the create factories.
	 */
	private ProjectCommandWithComponentValueRtMetadataBuilder() {
		super();
	}

	public ProjectCommandWithComponentValueRtMetadataBuilder setCommandType(IG5Type commandType) {
		checkNotLocked();
		this.commandType = commandType;
		return this;
	}

	@Override
	public IG5Type commandType() {
		return commandType;
	}

	public ProjectCommandWithComponentValueRtMetadataBuilder setComponent(IValueRtMetadata component) {
		checkNotLocked();
		this.component = component;
		return this;
	}

	@Override
	public IValueRtMetadata component() {
		return component;
	}

	public static ProjectCommandWithComponentValueRtMetadataBuilder create() {
		ProjectCommandWithComponentValueRtMetadataBuilder obj = new ProjectCommandWithComponentValueRtMetadataBuilder();
		return obj;
	}

	/**
	 * Copies both values from any implementation of the interface into a fresh, unlocked builder,
	 * bypassing the setters; a null value surfaces only when build runs.
	 */
	public static ProjectCommandWithComponentValueRtMetadataBuilder create(IProjectCommandWithComponentValueRtMetadata obj) {
		ProjectCommandWithComponentValueRtMetadataBuilder newObj = create();
		newObj.commandType = obj.commandType();
		newObj.component = obj.component();
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IProjectCommandWithComponentValueRtMetadata build() {
		if (_locked) {
			return this;
		}
		if (commandType == null) {
			throw new RtMetadataFieldNotInitializedException("commandType");
		}
		if (component == null) {
			throw new RtMetadataFieldNotInitializedException("component");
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
		if (name.equals("commandType")) {
			commandType = (IG5Type)obj;
			return;
		}
		if (name.equals("component")) {
			component = (IValueRtMetadata)obj;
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
		if (!(obj instanceof IProjectCommandWithComponentValueRtMetadata)) {
			return false;
		}
		IProjectCommandWithComponentValueRtMetadata o = (IProjectCommandWithComponentValueRtMetadata)obj;
		// 0
		if (commandType() == null) {
			if (o.commandType() != null) {
				return false;
			}
		} else if (!commandType.equals(o.commandType())) {
			return false;
		}
		// 1
		if (component() == null) {
			if (o.component() != null) {
				return false;
			}
		} else if (!component.equals(o.component())) {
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
		if (!(obj instanceof IProjectCommandWithComponentValueRtMetadata)) {
			return false;
		}
		IProjectCommandWithComponentValueRtMetadata o = (IProjectCommandWithComponentValueRtMetadata)obj;
		// 0
		if (commandType() == null) {
			if (o.commandType() != null) {
				return false;
			}
		} else if (!commandType.equals(o.commandType())) {
			return false;
		}
		// 1
		if (component() == null) {
			if (o.component() != null) {
				return false;
			}
		} else if (!component.equals(o.component())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		int result = 58;
		if (commandType != null) {
			result = 31 * result + commandType.hashCode();
		}
		if (component != null) {
			result = 31 * result + component.hashCode();
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (commandType != null) {
			result = 31 * result + commandType.hashCode();
		}
		if (component != null) {
			result = 31 * result + component.hashCode();
		}
		return result;
	}

}
