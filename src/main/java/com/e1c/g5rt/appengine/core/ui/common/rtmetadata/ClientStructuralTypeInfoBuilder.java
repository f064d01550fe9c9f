/*
 * Holds the single structuralType value of IClientStructuralTypeInfo and serves as both its
 * builder and its built object. Callers get an instance from create(), fill it through
 * setStructuralType or setFieldByName, then call build(), which requires a non-null type and locks
 * the instance. build() returns the same object, so no copy is made. After locking, every setter
 * throws RtMetadataLockedException. equals, equalsNoContainer, hashCode and hashCodeNoContainer
 * each call build() first, so comparing or hashing also locks the instance and fails on an unset
 * type.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Информация о типе
 * Builder implementation for {@link IClientStructuralTypeInfo}
 *
 */
@IgnoreInDumpHash
public final class ClientStructuralTypeInfoBuilder implements IClientStructuralTypeInfo, IRtMetadataBuilder, IRtMetadataBuilt {
    
    /**
     * Тип.
     * Local implementation for structuralType
     */
    private IG5Type structuralType;
    
    /**
     * Default no-arg constructor.
     */
    private ClientStructuralTypeInfoBuilder() { }
    
    /**
     * Тип.
     * Builder-style property-setter ("with"-method)
     */
    public ClientStructuralTypeInfoBuilder setStructuralType(IG5Type structuralType) {
        // The lock is checked before assignment, so a locked instance keeps its value when the
        // exception is thrown.
        checkNotLocked();
		this.structuralType = structuralType;
		return this;
    }
    
    /**
     * Тип.
     */
    @Override
    public IG5Type structuralType() {
        return this.structuralType;
    }
    
    
    
    
    
    
    
    /**
     * Default Builder-init method.
     */
    public static ClientStructuralTypeInfoBuilder create() {
        return new ClientStructuralTypeInfoBuilder();
    }
    
    
    
    /**
     * Default Builder-init method, as copy of another ("init with" pattern).
     * <b>WARNING:</b> doesn't perform deep-copying internals.
     * The copied fields of the new instance use the same references.
     */
    public static ClientStructuralTypeInfoBuilder create(IClientStructuralTypeInfo obj) {
        // The copy starts unlocked even if obj was built, so it can still be edited; the IG5Type
        // reference is shared with obj.
        ClientStructuralTypeInfoBuilder newObj = create();
        newObj.structuralType = obj.structuralType();
        return newObj;
    }
    
    /**
     * Rewraps internal collections; this type has none.
     */
    public void rewrapCollections() {
    }
    
    @Override
    public IClientStructuralTypeInfo build() {
        // Repeat calls return at once, so the null check below runs only on the first successful
        // build.
        if (_locked) {
            return this;
        }
        // structuralType is required: a null value throws here, and the instance stays unlocked.
        if (structuralType == null) { throw new RtMetadataFieldNotInitializedException("structuralType"); }
        this._locked = true;
        return this;
    }
    
    private boolean _locked = false;
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }
    
    
    @Override
    public void setFieldByName(String name, Object obj) {
        this.checkNotLocked();
        // Only the key "structuralType" is accepted. Any other name throws
        // IllegalArgumentException, and a value that is not an IG5Type fails the cast with
        // ClassCastException.
        if (name.equals("structuralType")) {
            this.structuralType = (IG5Type) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }
    
    @Override
    public boolean equals(Object obj) {
        // Locks this instance as a side effect, and throws if structuralType was never set.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any IClientStructuralTypeInfo implementation can be equal, since its value is read
        // through the structuralType() accessor.
        if (!(obj instanceof IClientStructuralTypeInfo)) {
            return false;
        }
        IClientStructuralTypeInfo o = (IClientStructuralTypeInfo) obj;
        if (structuralType() == null) {
            if (o.structuralType() != null) {
                return false;
            }
        } else if (!structuralType.equals(o.structuralType())) {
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
        if (!(obj instanceof IClientStructuralTypeInfo)) {
            return false;
        }
        IClientStructuralTypeInfo o = (IClientStructuralTypeInfo) obj;
        if (structuralType() == null) {
            if (o.structuralType() != null) {
                return false;
            }
        } else if (!structuralType.equals(o.structuralType())) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        build();
        // With a type hash h, the result is 31 * 58 + h = 1798 + h; the seed 58 is returned
        // unchanged only when the field is null.
        int result = 58;
        if (structuralType != null) {
		    result = 31 * result + structuralType.hashCode();
		}
        return result;
    }
    
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (structuralType != null) {
		    result = 31 * result + structuralType.hashCode();
		}
        return result;
    }
}
