/*
 * A builder that doubles as its own finished value for a project command interface fragment,
 * holding six fields. Setters and setFieldByName fill the fields while the object is open. build()
 * requires the four reference fields (fragmentNames, fragmentType, items, commandType) to be
 * non-null, then locks the object, after which every mutator throws RtMetadataLockedException. The
 * two boolean fields are not checked and simply keep their false default if never set. equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer each call build() first, so using an
 * unfinished builder as a value either locks it or throws RtMetadataFieldNotInitializedException
 * for the first missing field.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ProjectCommandInterfaceFragmentRtMetadataBuilder
		implements IProjectCommandInterfaceFragmentRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	private QNames fragmentNames;
	private IG5Type fragmentType;
	private IValueRtMetadata items;
	private G5TypeSet commandType;
	/**
	 * Primitive flags default to false, and build() does not require them, so a fragment built
	 * without setting them has no module and is left out of the automatic interface.
	 */
	private boolean hasModule;
	private boolean includeInAutoInterface;

	/**
	 * Set only by build() and never cleared; all setters and setFieldByName check it before
	 * writing.
	 */
	private boolean _locked = false;

	/**
	 * The constructor is private, so the two create methods are the only way to get an instance.
	 */
	private ProjectCommandInterfaceFragmentRtMetadataBuilder() {
	}

	public ProjectCommandInterfaceFragmentRtMetadataBuilder setFragmentNames(QNames fragmentNames) {
		checkNotLocked();
		this.fragmentNames = fragmentNames;
		return this;
	}

	@Override
	public QNames fragmentNames() {
		return fragmentNames;
	}

	public ProjectCommandInterfaceFragmentRtMetadataBuilder setFragmentType(IG5Type fragmentType) {
		checkNotLocked();
		this.fragmentType = fragmentType;
		return this;
	}

	@Override
	public IG5Type fragmentType() {
		return fragmentType;
	}

	public ProjectCommandInterfaceFragmentRtMetadataBuilder setItems(IValueRtMetadata items) {
		checkNotLocked();
		this.items = items;
		return this;
	}

	@Override
	public IValueRtMetadata items() {
		return items;
	}

	public ProjectCommandInterfaceFragmentRtMetadataBuilder setCommandType(G5TypeSet commandType) {
		checkNotLocked();
		this.commandType = commandType;
		return this;
	}

	@Override
	public G5TypeSet commandType() {
		return commandType;
	}

	public ProjectCommandInterfaceFragmentRtMetadataBuilder setHasModule(boolean hasModule) {
		checkNotLocked();
		this.hasModule = hasModule;
		return this;
	}

	@Override
	public boolean hasModule() {
		return hasModule;
	}

	public ProjectCommandInterfaceFragmentRtMetadataBuilder setIncludeInAutoInterface(boolean includeInAutoInterface) {
		checkNotLocked();
		this.includeInAutoInterface = includeInAutoInterface;
		return this;
	}

	@Override
	public boolean includeInAutoInterface() {
		return includeInAutoInterface;
	}

	public static ProjectCommandInterfaceFragmentRtMetadataBuilder create() {
		return new ProjectCommandInterfaceFragmentRtMetadataBuilder();
	}

	/**
	 * All six values are copied by direct field assignment from any implementation of the
	 * interface, and the new builder starts unlocked even if obj was locked, so it can be changed
	 * and built again; obj must be non-null.
	 */
	public static ProjectCommandInterfaceFragmentRtMetadataBuilder create(
			IProjectCommandInterfaceFragmentRtMetadata obj) {
		ProjectCommandInterfaceFragmentRtMetadataBuilder newObj = create();
		newObj.fragmentNames = obj.fragmentNames();
		newObj.fragmentType = obj.fragmentType();
		newObj.items = obj.items();
		newObj.commandType = obj.commandType();
		newObj.hasModule = obj.hasModule();
		newObj.includeInAutoInterface = obj.includeInAutoInterface();

		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IProjectCommandInterfaceFragmentRtMetadata build() {
		// An already locked object returns at once without re-checking, so build() can be called
		// any number of times.
		if (_locked) {
			return this;
		}

		// Checks run in this order and stop at the first null field, so a builder missing both
		// fragmentType and commandType reports "fragmentType".
		if (fragmentNames == null) {
			throw new RtMetadataFieldNotInitializedException("fragmentNames"); //$NON-NLS-1$
		}
		if (fragmentType == null) {
			throw new RtMetadataFieldNotInitializedException("fragmentType"); //$NON-NLS-1$
		}
		if (items == null) {
			throw new RtMetadataFieldNotInitializedException("items"); //$NON-NLS-1$
		}
		if (commandType == null) {
			throw new RtMetadataFieldNotInitializedException("commandType"); //$NON-NLS-1$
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
		// The lock is checked before the name, so a locked object throws RtMetadataLockedException
		// even for an unknown name; a null name fails with NullPointerException at the first
		// equals.
		checkNotLocked();

		if (name.equals("fragmentNames")) { //$NON-NLS-1$
			fragmentNames = (QNames)obj;
			return;
		}

		if (name.equals("fragmentType")) { //$NON-NLS-1$
			fragmentType = (IG5Type)obj;
			return;
		}

		if (name.equals("items")) { //$NON-NLS-1$
			items = (IValueRtMetadata)obj;
			return;
		}

		if (name.equals("commandType")) { //$NON-NLS-1$
			commandType = (G5TypeSet)obj;
			return;
		}

		if (name.equals("hasModule")) { //$NON-NLS-1$
			// The cast to Boolean is unboxed into the primitive field, so a null value throws
			// NullPointerException and a value of any other type throws ClassCastException.
			hasModule = (Boolean)obj;
			return;
		}

		if (name.equals("includeInAutoInterface")) { //$NON-NLS-1$
			includeInAutoInterface = (Boolean)obj;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
	}

	@Override
	public boolean equals(Object obj) {
		// build() runs first, so the four reference fields of this object are non-null past this
		// line and only the other object's values can be null; reference fields use equals and the
		// flags are compared directly, and the first mismatch returns false.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IProjectCommandInterfaceFragmentRtMetadata)) {
			return false;
		}

		IProjectCommandInterfaceFragmentRtMetadata o = (IProjectCommandInterfaceFragmentRtMetadata)obj;

		if (fragmentNames() == null) {
			if (o.fragmentNames() != null) {
				return false;
			}
		} else if (!fragmentNames.equals(o.fragmentNames())) {
			return false;
		}

		if (fragmentType() == null) {
			if (o.fragmentType() != null) {
				return false;
			}
		} else if (!fragmentType.equals(o.fragmentType())) {
			return false;
		}

		if (items() == null) {
			if (o.items() != null) {
				return false;
			}
		} else if (!items.equals(o.items())) {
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

		if (includeInAutoInterface != o.includeInAutoInterface()) {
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
		if (!(obj instanceof IProjectCommandInterfaceFragmentRtMetadata)) {
			return false;
		}

		IProjectCommandInterfaceFragmentRtMetadata o = (IProjectCommandInterfaceFragmentRtMetadata)obj;

		if (fragmentNames() == null) {
			if (o.fragmentNames() != null) {
				return false;
			}
		} else if (!fragmentNames.equals(o.fragmentNames())) {
			return false;
		}

		if (fragmentType() == null) {
			if (o.fragmentType() != null) {
				return false;
			}
		} else if (!fragmentType.equals(o.fragmentType())) {
			return false;
		}

		if (items() == null) {
			if (o.items() != null) {
				return false;
			}
		} else if (!items.equals(o.items())) {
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

		if (includeInAutoInterface != o.includeInAutoInterface()) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		build();
		final int prime = 31;
		// Starts at 58, folds each non-null reference field as 31 * result + hash, then adds 1 or
		// 0 for each flag; if the four reference fields give R, hasModule true and
		// includeInAutoInterface false give 31 * (31 * R + 1) + 0 = 961 * R + 31.
		int result = 58;
		if (fragmentNames != null) {
			result = prime * result + fragmentNames.hashCode();
		}
		if (fragmentType != null) {
			result = prime * result + fragmentType.hashCode();
		}
		if (items != null) {
			result = prime * result + items.hashCode();
		}
		if (commandType != null) {
			result = prime * result + commandType.hashCode();
		}
		result = prime * result + (hasModule ? 1 : 0);
		result = prime * result + (includeInAutoInterface ? 1 : 0);

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		final int prime = 31;
		int result = 58;
		if (fragmentNames != null) {
			result = prime * result + fragmentNames.hashCode();
		}
		if (fragmentType != null) {
			result = prime * result + fragmentType.hashCode();
		}
		if (items != null) {
			result = prime * result + items.hashCode();
		}
		if (commandType != null) {
			result = prime * result + commandType.hashCode();
		}
		result = prime * result + (hasModule ? 1 : 0);
		result = prime * result + (includeInAutoInterface ? 1 : 0);

		return result;
	}

}
