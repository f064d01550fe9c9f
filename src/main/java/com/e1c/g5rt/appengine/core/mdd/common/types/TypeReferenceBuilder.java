/*
 * Represents a type reference that carries no fields, as one shared instance that is both builder
 * and built value. Every create call returns that instance, and build() only sets the lock flag.
 * Before locking, setFieldByName throws IllegalArgumentException for every name; afterwards it
 * throws RtMetadataLockedException.
 */
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class TypeReferenceBuilder
    implements ITypeReference, IRtMetadataBuilder, IRtMetadataBuilt {
            
    /**
     * Eagerly created single instance whose lock flag is shared by all callers, so once anyone
     * calls build(), equals or hashCode, it stays locked for the life of the class.
     */
    private static final TypeReferenceBuilder INSTANCE =
        new TypeReferenceBuilder();
    private TypeReferenceBuilder() {
    }
    
    public static TypeReferenceBuilder create() {
        return INSTANCE;
    }
    
    /**
     * The argument is not read; the shared instance is returned.
     */
    public static TypeReferenceBuilder create(ITypeReference obj) {
        TypeReferenceBuilder newObj = create();
        return newObj;
    }
    
    public void rewrapCollections() {
    }
    
    @Override
    public ITypeReference build() {
        if (_locked) {
            return this;
        }
        _locked = true;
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
        checkNotLocked();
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
        if (!(obj instanceof ITypeReference)) {
            return false;
        }
        final ITypeReference o = (ITypeReference) obj;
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
        if (!(obj instanceof ITypeReference)) {
            return false;
        }
        final ITypeReference o = (ITypeReference) obj;
        return true;
    }
    
    @Override
    public int hashCode() {
        build();
        int result = 58;
        return result;
    }
    
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        return result;
    }
}
