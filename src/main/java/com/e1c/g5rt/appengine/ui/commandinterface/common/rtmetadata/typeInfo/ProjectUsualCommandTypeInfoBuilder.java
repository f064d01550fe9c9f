/*
 * Holds a single name term in a builder that becomes its own built value. setName or
 * setFieldByName fill the field, and build() checks that name is set, raises the lock flag and
 * returns the same object. Once locked, the mutators throw RtMetadataLockedException, while
 * build() just returns this again. equals, equalsNoContainer, hashCode and hashCodeNoContainer
 * call build() first, so comparing or hashing an unfinished builder throws
 * RtMetadataFieldNotInitializedException, and a call that succeeds locks the builder.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Builder of {@link IProjectUsualCommandTypeInfo}; after {@link #build()} it is locked and serves as the built instance.
 */
@IgnoreInDumpHash
public final class ProjectUsualCommandTypeInfoBuilder implements
		IProjectUsualCommandTypeInfo, IRtMetadataBuilder, IRtMetadataBuilt {
	private Term name;
	
	/**
	 * Set only by build() and checked by setName and setFieldByName through checkNotLocked;
	 * nothing clears it, so a locked builder cannot be reopened.
	 */
	private boolean _locked = false;
	
	private ProjectUsualCommandTypeInfoBuilder() {
	}
	
	/**
	 * Sets field value.
	 * 
	 * @param name - Value
	 * 
	 * @return Builder
	 */
	public ProjectUsualCommandTypeInfoBuilder setName(final Term name) {
		checkNotLocked();
		
		this.name = name;
		
		return this;
	}
	
	@Override
	public Term name() {
		return name;
	}
	
	/**
	 * Creates new instance of builder.
	 * 
	 * @return Builder
	 */
	public static ProjectUsualCommandTypeInfoBuilder create() {
		return new ProjectUsualCommandTypeInfoBuilder();
	}
	
	/**
	 * Creates new instance of builder based on specified instance.
	 * 
	 * @param obj - Instance
	 * 
	 * @return Builder
	 */
	public static ProjectUsualCommandTypeInfoBuilder create(final IProjectUsualCommandTypeInfo obj) {
		final ProjectUsualCommandTypeInfoBuilder newObj = create();
		
		// The field is written directly rather than through setName; the fresh builder is unlocked
		// anyway, and a null name taken from obj is rejected only later by build().
		newObj.name = obj.name();
		
		return newObj;
	}
	
	public void rewrapCollections() {
	}
	
	@Override
	public IProjectUsualCommandTypeInfo build() {
		if (_locked) {
			return this;
		}
		
		// Reached only on the first build(); a missing name throws before the lock is set, so the
		// builder can still be filled and built again.
		if (name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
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
	public void setFieldByName(final String name, final Object obj) {
		checkNotLocked();
		
		// Only the key "name" is accepted; the value is cast to Term, so an object of another type
		// throws ClassCastException before the field changes.
		if (name.equals("name")) {
			this.name = (Term) obj;
			return;
		}
		
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(final Object obj) {
		build();
		
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		
		if (!(obj instanceof IProjectUsualCommandTypeInfo)) {
			return false;
		}
		
		final
		IProjectUsualCommandTypeInfo o = (IProjectUsualCommandTypeInfo) obj;
		
		// Any IProjectUsualCommandTypeInfo with an equal name matches, not only this builder
		// class; after the build() above, name is non-null here, so the else branch does the
		// comparison.
		if (name() == null) {
			if (o.name() != null) {
				return false;
			}
		} else {
			if (!name.equals(o.name())) {
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(final Object obj) {
		build();
		
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		
		if (!(obj instanceof IProjectUsualCommandTypeInfo)) {
			return false;
		}
		
		final
		IProjectUsualCommandTypeInfo o = (IProjectUsualCommandTypeInfo) obj;
		
		if (name() == null) {
			if (o.name() != null) {
				return false;
			}
		} else {
			if (!name.equals(o.name())) {
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public int hashCode() {
		build();
		
		// The seed 58 is folded with name as 31 * 58 + hash, so a name whose hashCode is 5 gives
		// 1798 + 5 = 1803; equals compares only name, which keeps equal objects on equal hashes.
		int result = 58;
		
		if (name != null) {
			result = 31 * result + (name.hashCode());
		}
		
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		build();
		
		int result = 58;
		
		if (name != null) {
			result = 31 * result + (name.hashCode());
		}
		
		return result;
	}
	
}
