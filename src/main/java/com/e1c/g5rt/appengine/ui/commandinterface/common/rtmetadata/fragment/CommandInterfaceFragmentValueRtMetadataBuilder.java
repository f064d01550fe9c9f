/*
 * A builder that doubles as its own finished value for a fragment value's runtime metadata,
 * holding the two fields items and commandType. Setters and setFieldByName fill the fields while
 * the object is open; build() requires both to be non-null, then sets a lock flag, after which
 * every mutator throws RtMetadataLockedException and build() just returns the same object. equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer each call build() first, so comparing or
 * hashing an unfinished builder either locks it or throws RtMetadataFieldNotInitializedException.
 * create(obj) starts a new open builder from the field values of any implementation of the
 * fragment value interface.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.fragment;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class CommandInterfaceFragmentValueRtMetadataBuilder
		implements ICommandInterfaceFragmentValueRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	private IValueRtMetadata items;
	private G5TypeSet commandType;

	/**
	 * Set only by build() and never cleared, so an instance moves once from writable to read-only.
	 */
	private boolean _locked = false;

	private CommandInterfaceFragmentValueRtMetadataBuilder() {
	}

	public CommandInterfaceFragmentValueRtMetadataBuilder setItems(IValueRtMetadata items) {
		checkNotLocked();
		this.items = items;
		return this;
	}

	@Override
	public IValueRtMetadata items() {
		return items;
	}

	public CommandInterfaceFragmentValueRtMetadataBuilder setCommandType(G5TypeSet commandType) {
		checkNotLocked();
		this.commandType = commandType;
		return this;
	}

	@Override
	public G5TypeSet commandType() {
		return commandType;
	}

	/**
	 * The constructor is private, so the two create methods are the only way to get an instance.
	 */
	public static CommandInterfaceFragmentValueRtMetadataBuilder create() {
		return new CommandInterfaceFragmentValueRtMetadataBuilder();
	}

	/**
	 * Fields are assigned directly rather than through the setters, and the new builder starts
	 * unlocked even when obj is already built; obj must be non-null because its accessors are
	 * called.
	 */
	public static CommandInterfaceFragmentValueRtMetadataBuilder create(
			ICommandInterfaceFragmentValueRtMetadata obj) {
		CommandInterfaceFragmentValueRtMetadataBuilder newObj = create();
		newObj.items = obj.items();
		newObj.commandType = obj.commandType();

		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public ICommandInterfaceFragmentValueRtMetadata build() {
		// Repeated calls return here without re-checking the fields, so build() can be called any
		// number of times.
		if (_locked) {
			return this;
		}

		// Fields are checked in this order, so when both are missing the exception names "items".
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
		checkNotLocked();

		if (name.equals("items")) { //$NON-NLS-1$
			items = (IValueRtMetadata)obj;
			return;
		}

		if (name.equals("commandType")) { //$NON-NLS-1$
			commandType = (G5TypeSet)obj;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
	}

	@Override
	public boolean equals(Object obj) {
		// build() runs before any comparison, so past this line both fields of this object are
		// non-null and only the other object's values can be null; obj may be any implementation
		// of the interface and is read through its accessors.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ICommandInterfaceFragmentValueRtMetadata)) {
			return false;
		}

		ICommandInterfaceFragmentValueRtMetadata o = (ICommandInterfaceFragmentValueRtMetadata)obj;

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
		if (!(obj instanceof ICommandInterfaceFragmentValueRtMetadata)) {
			return false;
		}

		ICommandInterfaceFragmentValueRtMetadata o = (ICommandInterfaceFragmentValueRtMetadata)obj;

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

		return true;
	}

	@Override
	public int hashCode() {
		build();
		final int prime = 31;
		// Starts at 58 and folds each non-null field as 31 * result + hash; with an items hash of
		// 1 and a commandType hash of 2 this gives 31 * 58 + 1 = 1799, then 31 * 1799 + 2 = 55771.
		int result = 58;
		if (items != null) {
			result = prime * result + items.hashCode();
		}
		if (commandType != null) {
			result = prime * result + commandType.hashCode();
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		final int prime = 31;
		int result = 58;
		if (items != null) {
			result = prime * result + items.hashCode();
		}
		if (commandType != null) {
			result = prime * result + commandType.hashCode();
		}

		return result;
	}

}
