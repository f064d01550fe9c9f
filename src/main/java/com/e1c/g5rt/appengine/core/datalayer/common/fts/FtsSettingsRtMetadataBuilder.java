/*
 * Holds the full-text search settings: an ordered list of field descriptions and two flags. The
 * same object acts as the mutable builder and the locked result. Fields are added through
 * addFields or setFields, or through setFieldByName, while the object is unlocked. build()
 * replaces the list with a copy and locks the object, and every later write throws
 * RtMetadataLockedException. equals and hashCode call build() first and compare or hash the list
 * elements in order through RtMetadataUtils, so list order matters for both equality and hashing.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.fts;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

@IgnoreInDumpHash
public final class FtsSettingsRtMetadataBuilder implements IFtsSettingsRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Null stands for an empty list: it is created lazily on the first add, setFields and
     * setFieldByName turn an empty list back into null, and fields() reports null as
     * MdList.empty().
     */
    private MdList<IFtsFieldRtMetadata> fields;

    /**
     * Both flags are stored as given by the setters, create or setFieldByName; nothing here
     * derives them from the contents of fields.
     */
    private boolean hasCollectionFields;

    private boolean hasStructuralFields;

    private boolean _locked = false;

    private FtsSettingsRtMetadataBuilder() {
    }

    /**
     * Добавить новый элемент в коллекцию fields.
     * @return builder нового элемента
     */
    public FtsFieldRtMetadataBuilder addFields() {
        checkNotLocked();
        
        // The first add wraps a new ArrayList, so later adds go into this builder's own list.
        if (this.fields == null) {
            this.fields = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // The child is put into the list before the caller fills it, so values set on the returned
        // builder later are seen through this list.
        FtsFieldRtMetadataBuilder field = FtsFieldRtMetadataBuilder.create();
        this.fields.add(field);
        return field;
    }

    /**
     * Добавить элемент в коллекцию fields.
     * @param obj объект для добавления
     * @return builder
     */
    public FtsSettingsRtMetadataBuilder addFields(IFtsFieldRtMetadata obj) {
        checkNotLocked();
        
        if (this.fields == null) {
            this.fields = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.fields.add(obj);
        return this;
    }

    /**
     * Установить fields.
     * @param fields значение
     * @return builder
     */
    public FtsSettingsRtMetadataBuilder setFields(MdList<IFtsFieldRtMetadata> fields) {
        checkNotLocked();
        
        // A null argument throws NullPointerException here; a non-empty list is kept by reference,
        // so changes the caller makes to it remain visible until build() copies it.
        if (fields.isEmpty()) {
            this.fields = null;
        } else {
            this.fields = fields;
        }
        return this;
    }
    
    @Override
    public MdList<IFtsFieldRtMetadata> fields() {
        
        // Callers never see null; an unset list and an empty one read the same.
        if (this.fields == null) {
            return MdList.empty();
        }
        
        return this.fields;
    }

    /**
     * Установить hasCollectionFields.
     * @param hasCollectionFields значение
     * @return builder
     */
    public FtsSettingsRtMetadataBuilder setHasCollectionFields(boolean hasCollectionFields) {
        checkNotLocked();
        
        this.hasCollectionFields = hasCollectionFields;
        return this;
    }
    
    @Override
    public boolean hasCollectionFields() {
        
        return this.hasCollectionFields;
    }

    /**
     * Установить hasStructuralFields.
     * @param hasStructuralFields значение
     * @return builder
     */
    public FtsSettingsRtMetadataBuilder setHasStructuralFields(boolean hasStructuralFields) {
        checkNotLocked();
        
        this.hasStructuralFields = hasStructuralFields;
        return this;
    }
    
    @Override
    public boolean hasStructuralFields() {
        
        return this.hasStructuralFields;
    }

    /**
     * Создать builder для класса.
     * @return созданный builder
     */
    public static FtsSettingsRtMetadataBuilder create() {
        return new FtsSettingsRtMetadataBuilder();
    }

    /**
     * Создать builder на основе объекта метаданных.
     * @param obj исходный объект метаданных
     * @return созданный builder
     */
    public static FtsSettingsRtMetadataBuilder create(IFtsSettingsRtMetadata obj) {
        FtsSettingsRtMetadataBuilder newObj = create();
        // The source list is copied into a list of this builder. As in setFields, an empty list
        // stays null.
        for (IFtsFieldRtMetadata field : obj.fields()) {
            newObj.addFields(field);
        }
        newObj.hasCollectionFields = obj.hasCollectionFields();
        newObj.hasStructuralFields = obj.hasStructuralFields();
        return newObj;
    }
    
    public void rewrapCollections() {
    }

    /**
     * Завершить построение. Копирует коллекцию fields и включает блокировку (immutable).
     * @return сам объект
     */
    @Override
    public IFtsSettingsRtMetadata build() {
        if (_locked) {
            return this;
        }
        // Per the build() contract, fields is replaced by a copy, which detaches the locked object
        // from a list passed to setFields.
        if (this.fields != null) {
            this.fields = MdCollectionsBuilder.copyList(this.fields);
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
        
        if (name.equals("fields"))
        {
            // The cast is unchecked: a non-MdList value throws ClassCastException and null throws
            // NullPointerException at isEmpty; empty lists become null as in setFields.
            MdList<IFtsFieldRtMetadata> tmp = (MdList<IFtsFieldRtMetadata>)obj;
            
            if (tmp.isEmpty()) {
                this.fields = null;
            } else {
                this.fields = (MdList<IFtsFieldRtMetadata>)obj;
            }
            
            return;
        }
        if (name.equals("hasCollectionFields"))
        {
            this.hasCollectionFields = (Boolean)obj;
            return;
        }
        if (name.equals("hasStructuralFields"))
        {
            this.hasStructuralFields = (Boolean)obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }
    
    @Override
    public boolean equals(Object obj) {
        // Side effect: comparing an unlocked builder locks it and swaps fields for a copy, so
        // later setters throw.
        build();
        if(obj == this) {
            return true;
        }
        
        if(obj == null) {
            return false;
        }
        
        
        if (!(obj instanceof IFtsSettingsRtMetadata)) {
            return false;
        }
        
        IFtsSettingsRtMetadata o = (IFtsSettingsRtMetadata)obj;
        if (this.fields() == null) {
            if (o.fields() != null) {
                return false;
            }
        } else {
            if (o.fields() == null) {
                return false;
            }
        
            // The lists are walked in step: for [a,b] against [a], b is left with otherIt
            // exhausted and the result is false; for [a] against [a,b], the loop ends and
            // otherIt.hasNext() gives false.
            Iterator<?> it = this.fields().iterator();
            Iterator<?> otherIt = o.fields().iterator();
            for (;;) {
               if (!it.hasNext()) {
               break;
                 }
               if (!otherIt.hasNext()) {
                return false;
                }
                    
               // Each element of this list must implement IRtMetadataBuilt or the cast throws
               // ClassCastException; builders made by addFields() do.
               if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)it.next(), otherIt.next())) {
                return false;
               }
            }
            if (otherIt.hasNext()) {
                return false;
            }
        }
        if (this.hasCollectionFields != o.hasCollectionFields()) {
            return false;
        }
        if (this.hasStructuralFields != o.hasStructuralFields()) {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean equalsNoContainer(Object obj) {
        // The comparison is the same as equals: elements are checked pairwise through
        // equalsNoContainer, then both flags.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IFtsSettingsRtMetadata)) {
            return false;
        }
        IFtsSettingsRtMetadata o = (IFtsSettingsRtMetadata)obj;
        if (this.fields() == null) {
            if (o.fields() != null) {
                return false;
            }
        } else {
            if (o.fields() == null) {
                return false;
            }
            Iterator<?> it = this.fields().iterator();
            Iterator<?> otherIt = o.fields().iterator();
            for (;;) {
                if (!it.hasNext()) {
                break;   
                }
                if (!otherIt.hasNext()) {
                  return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)it.next(), otherIt.next())) {
                 return false;
                }
            }
            if (otherIt.hasNext()) {
                   return false;
            }
        }
        if (this.hasCollectionFields != o.hasCollectionFields()) {
            return false;
        }
        if (this.hasStructuralFields != o.hasStructuralFields()) {
            return false;
        }
        return true;
    }    
    
    @Override
    public int hashCode() {
        build();
        final int prime = 31;
        int result = 58;
        
        // Each element folds in by order: for an empty list with both flags false the result is
        // 58, then 1798, then 55738; one element with hash e gives 1798+e before the two flag
        // steps.
        if (fields() != null) {
            Iterator<?> it = this.fields().iterator();
            for(;;) {
                if (!it.hasNext()) {
                    break;
                }
            
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)it.next());
            }
        }
        result = prime * result + (this.hasCollectionFields ? 1 : 0);
        result = prime * result + (this.hasStructuralFields ? 1 : 0);
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        final int prime = 31;
        int result = 58;
        
        if (fields() != null) {
            Iterator<?> it = this.fields().iterator();
            for(;;) {
                if (!it.hasNext()) {
                    break;
                }
            
                // Uses the same formula as hashCode, so both give the same number for the same
                // object.
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)it.next());
            }
        }
        result = prime * result + (this.hasCollectionFields ? 1 : 0);
        result = prime * result + (this.hasStructuralFields ? 1 : 0);
        return result;
    }    
    
}
