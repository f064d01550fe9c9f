/*
 * Holds the runtime metadata of a view entity, which is just its entity type, in a builder that
 * also serves as the built object. Setters and setFieldByName fill the field, and build() checks
 * it, locks the instance and returns that same instance rather than a copy. After locking, every
 * setter throws RtMetadataLockedException, so all writes must happen before the first build().
 * equals, equalsNoContainer, hashCode and hashCodeNoContainer each call build() first, so
 * comparing or hashing an unfinished builder either locks it or throws while entityType is still
 * null.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import lombok.val;

@IgnoreInDumpHash
public final class ViewEntityMetadataBuilder implements ViewEntityMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * Only field of this metadata; null until set, and build() refuses to lock while it is null.
	 */
	private IEntityType entityType;

	
	private ViewEntityMetadataBuilder() {
	}
	
	public ViewEntityMetadataBuilder setEntityType(IEntityType entityType) {
		checkNotLocked();
	    this.entityType = entityType;
		return this;
	}
	
	@Override
	public IEntityType entityType() {
		return this.entityType;
	}
	
	public static ViewEntityMetadataBuilder create() {
		return new ViewEntityMetadataBuilder();
	}
	
    /**
     * Writes the field directly instead of through setEntityType; the new builder is never locked
     * yet, and it stays unlocked until build() is called.
     */
    public static ViewEntityMetadataBuilder create(ViewEntityMetadata obj) {
        val newObj = create();
        
        newObj.entityType = obj.entityType();
        
        return newObj;
    }
    
    public void rewrapCollections() {
        //nothing to do
    }
	
	@Override
	public ViewEntityMetadata build() {
		// Repeated calls return the same locked instance without rechecking, which lets equals and
		// hashCode call build() on every use.
		if (_locked)
			return this;
		
		if (entityType == null)
			throw new RtMetadataFieldNotInitializedException("entityType");
	
        _locked = true;
		return this;
	}
	
	/**
	 * Set by build() and never cleared; checkNotLocked reads it before every write.
	 */
	private boolean _locked = false;
	
	private void checkNotLocked() {
	    if (_locked)
	        throw new RtMetadataLockedException();
	}
	
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
        // Only the name entityType is accepted; any other name throws IllegalArgumentException,
        // and a value of another type fails the cast with ClassCastException.
        if (name.equals("entityType")) {
        	this.entityType = (IEntityType)obj;
        	return;
        }
        
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Locks this instance, or throws RtMetadataFieldNotInitializedException if entityType is
		// still null, before any comparison.
		build();
		
        if (obj == this)
            return true;
        
        if (obj == null)
        	return false;
        
        if (! (obj instanceof ViewEntityMetadata))
        	return false;

        ViewEntityMetadata o = (ViewEntityMetadata)obj;
        
    	if (entityType() == null) {
    		if (o.entityType() != null)
    			return false;
    	} else
        if (!entityType.equals(o.entityType()))
        	return false;
    	
        return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		
        if (obj == this)
            return true;
        
        if (obj == null)
        	return false;
        
        if (! (obj instanceof ViewEntityMetadata))
        	return false;

        ViewEntityMetadata o = (ViewEntityMetadata)obj;

    	if (entityType() == null) {
    		if (o.entityType() != null)
    			return false;
    	} else
        if (!entityType.equals(o.entityType()))
        	return false;
    	
        
        return true;
		
	}
	
	@Override
	public int hashCode() {
		build();
		
		// With an entity type whose hashCode is 5, the result is 31 * 58 + 5 = 1803;
		// hashCodeNoContainer uses the same formula.
		int result = 58;
		
    	if (entityType != null)
			result = 31 * result + entityType.hashCode();
    	
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		
		int result = 58;
		
    	if (entityType != null)
			result = 31 * result + entityType.hashCode();
    	
		return result;
	}
	
}
