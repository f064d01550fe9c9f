/*
 * Implements IObjectFormEntityMetadata as a builder that is also the built object, holding a
 * single optional entity name. create() or create(obj) yields an unlocked instance. setEntityName
 * and setFieldByName change it until build() locks it and returns the same object. build()
 * validates nothing, so a null entity name is allowed. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer call build() first and so lock the instance.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Builder implementation for {@link IObjectFormEntityMetadata}
 * 
 */
@IgnoreInDumpHash
public final class ObjectFormEntityMetadataBuilder implements IObjectFormEntityMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    
    /**
     * Local implementation for entityName
     */
    private QName entityName;
    
    /**
     * Default no-arg constructor.
     */
    private ObjectFormEntityMetadataBuilder() { }
    
    /**
     * Builder-style property-setter ("with"-method)
     */
    public ObjectFormEntityMetadataBuilder setEntityName(@Nullable QName entityName) {
        // Throws RtMetadataLockedException once built, before the field is touched.
        checkNotLocked();
		this.entityName = entityName;
		return this;
    }
    
    @Override
    public QName entityName() {
        return this.entityName;
    }
    
    
    
    
    
    
    
    /**
     * Default Builder-init method.
     */
    public static ObjectFormEntityMetadataBuilder create() {
        return new ObjectFormEntityMetadataBuilder();
    }
    
    
    
    /**
     * Default Builder-init method, as copy of another ("init with" pattern).
     * <b>WARNING:</b> doesn't perform deep-copying internals.
     * The copied fields of the new instance use the same references.
     */
    public static ObjectFormEntityMetadataBuilder create(IObjectFormEntityMetadata obj) {
        ObjectFormEntityMetadataBuilder newObj = create();
        // Copies the QName reference from any IObjectFormEntityMetadata; the result is unlocked
        // even if obj was built.
        newObj.entityName = obj.entityName();
        return newObj;
    }
    
    /**
     * Rewraps internal collections; this type has none.
     */
    public void rewrapCollections() {
    }
    
    @Override
    public IObjectFormEntityMetadata build() {
        // Repeat calls return the same instance without further work.
        if (_locked) {
            return this;
        }
        this._locked = true;
        return this;
    }
    
    /**
     * Set only by build() and never reset, so locking is permanent.
     */
    private boolean _locked = false;
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }
    
    
    @Override
    public void setFieldByName(String name, Object obj) {
        this.checkNotLocked();
        // The only accepted key is "entityName". Other names throw IllegalArgumentException, and a
        // non-QName value fails the cast.
        if (name.equals("entityName")) {
            this.entityName = (QName) obj;
            return;
        }
        // Reached only for unknown names; the lock check above runs first.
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
        // Equality holds with any IObjectFormEntityMetadata whose entityName() matches, including
        // when both are null.
        if (!(obj instanceof IObjectFormEntityMetadata)) {
            return false;
        }
        IObjectFormEntityMetadata o = (IObjectFormEntityMetadata) obj;
        if (entityName() == null) {
            if (o.entityName() != null) {
                return false;
            }
        } else if (!entityName.equals(o.entityName())) {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean equalsNoContainer(Object obj) {
        // Same comparison as equals, field for field.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IObjectFormEntityMetadata)) {
            return false;
        }
        IObjectFormEntityMetadata o = (IObjectFormEntityMetadata) obj;
        if (entityName() == null) {
            if (o.entityName() != null) {
                return false;
            }
        } else if (!entityName.equals(o.entityName())) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        build();
        // A null entity name gives the seed 58; a name with hash h gives 31 * 58 + h = 1798 + h.
        int result = 58;
        if (entityName != null) {
		    result = 31 * result + entityName.hashCode();
		}
        return result;
    }
    
    @Override
    public int hashCodeNoContainer() {
        build();
        // Same computation as hashCode, so both hashes agree.
        int result = 58;
        if (entityName != null) {
		    result = 31 * result + entityName.hashCode();
		}
        return result;
    }
}
