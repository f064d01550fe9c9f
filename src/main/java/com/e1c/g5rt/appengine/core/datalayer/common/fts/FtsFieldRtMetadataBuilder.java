/*
 * Holds the full-text search description of one field (a Term name plus two flags) and serves as
 * both its mutable builder and its immutable result. Setters and setFieldByName change it while it
 * is unlocked, and build() checks that fieldName is set and then locks it, so later writes throw
 * RtMetadataLockedException. equals, equalsNoContainer, hashCode and hashCodeNoContainer all call
 * build() first, so comparing or hashing an object also locks it. The two comparison methods give
 * the same results, and so do the two hash methods.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.fts;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class FtsFieldRtMetadataBuilder implements IFtsFieldRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    private Term fieldName;

    private boolean collection;

    private boolean hasStructuralType;

    /**
     * Stays false until build() succeeds; after that every setter and setFieldByName throws, and
     * build() returns at once.
     */
    private boolean _locked = false;

    private FtsFieldRtMetadataBuilder() {
    }

    /**
     * Установить fieldName.
     * @param fieldName значение
     * @return builder
     */
    public FtsFieldRtMetadataBuilder setFieldName(Term fieldName) {
        checkNotLocked();
        
        this.fieldName = fieldName;
        return this;
    }
    
    @Override
    public Term fieldName() {
        
        return this.fieldName;
    }

    /**
     * Установить isCollection.
     * @param collection значение
     * @return builder
     */
    public FtsFieldRtMetadataBuilder setCollection(boolean collection) {
        checkNotLocked();
        
        this.collection = collection;
        return this;
    }
    
    @Override
    public boolean isCollection() {
        
        return this.collection;
    }

    /**
     * Установить hasStructuralType.
     * @param hasStructuralType значение
     * @return builder
     */
    public FtsFieldRtMetadataBuilder setHasStructuralType(boolean hasStructuralType) {
        checkNotLocked();
        
        this.hasStructuralType = hasStructuralType;
        return this;
    }
    
    @Override
    public boolean hasStructuralType() {
        
        return this.hasStructuralType;
    }

    /**
     * Создать builder для класса.
     * @return созданный builder
     */
    public static FtsFieldRtMetadataBuilder create() {
        return new FtsFieldRtMetadataBuilder();
    }

    /**
     * Создать builder на основе объекта метаданных.
     * @param obj исходный объект метаданных
     * @return созданный builder
     */
    public static FtsFieldRtMetadataBuilder create(IFtsFieldRtMetadata obj) {
        FtsFieldRtMetadataBuilder newObj = create();
        // Values are copied straight into the fields without the lock check, because the new
        // builder is always unlocked; a null fieldName is accepted here and rejected only by
        // build().
        newObj.fieldName = obj.fieldName();
        newObj.collection = obj.isCollection();
        newObj.hasStructuralType = obj.hasStructuralType();
        return newObj;
    }
    
    public void rewrapCollections() {
    }

    /**
     * Завершить построение. Включает блокировку (immutable) и проверку корректности
     * заполнения обязательных полей.
     * @return сам объект
     */
    @Override
    public IFtsFieldRtMetadata build() {
        // Repeated calls are cheap and never re-validate, which lets equals and hashCode call
        // build() on every use.
        if (_locked) {
            return this;
        }
        // fieldName is the only required value; collection and hasStructuralType default to false
        // when never set.
        if (this.fieldName == null) {
            throw new RtMetadataFieldNotInitializedException("fieldName");
        }
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked)
        {
            throw new RtMetadataLockedException();
        }
    }
        
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        
        // The key for collection is "isCollection", not the field name; a null name throws
        // NullPointerException, a null obj for a boolean key fails on unboxing, and a value of the
        // wrong type throws ClassCastException.
        if (name.equals("fieldName"))
        {
            this.fieldName = (Term)obj;
            return;
        }
        if (name.equals("isCollection"))
        {
            this.collection = (Boolean)obj;
            return;
        }
        if (name.equals("hasStructuralType"))
        {
            this.hasStructuralType = (Boolean)obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }
    
    @Override
    public boolean equals(Object obj) {
        // Side effect: an unlocked builder becomes locked here, and one without a fieldName throws
        // RtMetadataFieldNotInitializedException instead of returning false.
        build();
        if(obj == this) {
            return true;
        }
        
        if(obj == null) {
            return false;
        }
        
        
        // Any IFtsFieldRtMetadata implementation can be equal, because the other side is read only
        // through its accessors.
        if (!(obj instanceof IFtsFieldRtMetadata)) {
            return false;
        }
        
        IFtsFieldRtMetadata o = (IFtsFieldRtMetadata)obj;
        if (this.fieldName() == null) {
            if (o.fieldName() != null) {
                return false;
            }
        } else if (!this.fieldName.equals(o.fieldName())) {
            return false;
        }
        if (this.collection != o.isCollection()) {
            return false;
        }
        if (this.hasStructuralType != o.hasStructuralType()) {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean equalsNoContainer(Object obj) {
        // This class holds no nested metadata, so the checks match equals exactly.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IFtsFieldRtMetadata)) {
            return false;
        }
        IFtsFieldRtMetadata o = (IFtsFieldRtMetadata)obj;
        if (this.fieldName() == null) {
            if (o.fieldName() != null) {
                return false;
            }
        } else if (!this.fieldName.equals(o.fieldName())) {
            return false;
        }
        if (this.collection != o.isCollection()) {
            return false;
        }
        if (this.hasStructuralType != o.hasStructuralType()) {
            return false;
        }
        return true;
    }    
    
    @Override
    public int hashCode() {
        build();
        final int prime = 31;
        // Example: with a fieldName hash of 5, collection true and hasStructuralType false, the
        // result goes 31*58+5=1803, then 1803*31+1=55894, then 55894*31+0=1732714; int overflow
        // wraps silently.
        int result = 58;
        
        if (fieldName != null) {
            result = prime * result + fieldName.hashCode();
        }
        result = prime * result + (this.collection ? 1 : 0);
        result = prime * result + (this.hasStructuralType ? 1 : 0);
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // Uses the same formula as hashCode, so the two always agree for the same object.
        build();
        final int prime = 31;
        int result = 58;
        
        if (fieldName != null) {
            result = prime * result + fieldName.hashCode();
        }
        result = prime * result + (this.collection ? 1 : 0);
        result = prime * result + (this.hasStructuralType ? 1 : 0);
        return result;
    }    
    
}
