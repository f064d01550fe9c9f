/*
 * Holds the ordered list of field descriptions for a UI type, with the same builder-then-locked
 * lifecycle and list handling as the table builder above. Entries come from addFields(), which
 * creates and returns a child field builder, from addFields(obj), or from wholesale replacement
 * via setFields or setFieldByName. The list is created lazily on the first add. build() swaps in
 * the result of MdCollectionsBuilder.copyList and locks the object, after which every mutator
 * throws RtMetadataLockedException. Comparison and hashing run over the elements in order through
 * RtMetadataUtils.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * build() returns this, so the instance being filled in is also the one callers receive as
 * IUITypeInfoRtMetadata.
 */
@IgnoreInDumpHash
public final class UITypeInfoRtMetadataBuilder implements IUITypeInfoRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * Left null until the first add; an empty list passed to setFields or setFieldByName is also
     * stored as null, and fields() turns null into MdList.empty().
     */
    private MdList<IUIFieldInfoRtMetadata> fields;
    private boolean _locked = false;
    private UITypeInfoRtMetadataBuilder() {
        super();
    }
    
    /**
     * The returned child builder is itself the list entry, so configuring it fills in that entry;
     * it is not named or built here.
     */
    public UIFieldInfoRtMetadataBuilder addFields() {
        checkNotLocked();
        if (fields == null) {
            fields = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUIFieldInfoRtMetadata>());
        }
        UIFieldInfoRtMetadataBuilder field = UIFieldInfoRtMetadataBuilder.create();
        fields.add(field);
        return field;
    }
    
    /**
     * Stores obj by reference with no null check; returns this so adds can be chained.
     */
    public UITypeInfoRtMetadataBuilder addFields(IUIFieldInfoRtMetadata obj) {
        checkNotLocked();
        if (fields == null) {
            fields = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUIFieldInfoRtMetadata>());
        }
        fields.add(obj);
        return this;
    }
    
    /**
     * Stores the caller's list itself when non-empty; a null argument throws NullPointerException
     * from isEmpty.
     */
    public UITypeInfoRtMetadataBuilder setFields(MdList<IUIFieldInfoRtMetadata> fields) {
        checkNotLocked();
        if (fields.isEmpty()) {
            this.fields = null;
            return this;
        }
        this.fields = fields;
        return this;
    }
    
    @Override
    public MdList<IUIFieldInfoRtMetadata> fields() {
        if (this.fields == null) {
            return com.e1c.g5rt.appengine.core.mdd.model.collections.MdList.empty();
        }
        return this.fields;
    }
    
    public static UITypeInfoRtMetadataBuilder create() {
        UITypeInfoRtMetadataBuilder newObj = new UITypeInfoRtMetadataBuilder();
        return newObj;
    }
    
    /**
     * Copies obj's list into a new mutable list. An empty list stays as it is here rather than
     * becoming null.
     */
    public static UITypeInfoRtMetadataBuilder create(IUITypeInfoRtMetadata obj) {
        UITypeInfoRtMetadataBuilder newObj;
        newObj = UITypeInfoRtMetadataBuilder.create();
        newObj.fields = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUIFieldInfoRtMetadata>(obj.fields()));
        return newObj;
    }
    
    public void rewrapCollections() {
        
    }
    
    /**
     * Has no required property, so the first call always locks, after replacing any list with
     * copyList's result; repeat calls are no-ops.
     */
    @Override
    public IUITypeInfoRtMetadata build() {
        if (_locked) {
            return this;
        }
        if (this.fields != null) {
            this.fields = MdCollectionsBuilder.<IUIFieldInfoRtMetadata>copyList(this.fields);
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
        if (name.equals("fields")) {
            // The raw cast accepts any MdList; a different type throws ClassCastException, and
            // element types are not checked.
            if (((MdList)obj).isEmpty()) {
                this.fields = null;
            } else {
                this.fields = (MdList<IUIFieldInfoRtMetadata>)obj;
            }
        } else {
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }
    
    /**
     * Calls build() first, so comparing locks this instance. Lists must match in length and
     * element by element under RtMetadataUtils.equalsNoContainer. With [a] against [a, b], the
     * loop ends after a, otherIterator still has b, and the result is false.
     */
    @Override
    public boolean equals(Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IUITypeInfoRtMetadata)) {
            return false;
        }
        IUITypeInfoRtMetadata o = (IUITypeInfoRtMetadata)obj;
        if (this.fields() == null) {
            if (o.fields() != null) {
                return false;
            }
        } else {
            if (o.fields() == null) {
                return false;
            }
            Iterator<IUIFieldInfoRtMetadata> thisIterator = this.fields().iterator();
            Iterator<IUIFieldInfoRtMetadata> otherIterator = o.fields().iterator();
            while (thisIterator.hasNext()) {
                if (otherIterator.hasNext()) {
                    // The cast to IRtMetadataBuilt requires every element of this list to
                    // implement it.
                    if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            if (otherIterator.hasNext()) {
                return false;
            }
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
        if (!(obj instanceof IUITypeInfoRtMetadata)) {
            return false;
        }
        IUITypeInfoRtMetadata o = (IUITypeInfoRtMetadata)obj;
        if (this.fields() == null) {
            if (o.fields() != null) {
                return false;
            }
        } else {
            if (o.fields() == null) {
                return false;
            }
            Iterator<IUIFieldInfoRtMetadata> thisIterator = this.fields().iterator();
            Iterator<IUIFieldInfoRtMetadata> otherIterator = o.fields().iterator();
            while (thisIterator.hasNext()) {
                if (otherIterator.hasNext()) {
                    if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Seeds with 58 and applies result * 31 + element hash for each element in order: no fields
     * yields 58, and two elements with hashes h1 and h2 yield (1798 + h1) * 31 + h2.
     */
    @Override
    public int hashCode() {
        build();
        int result = 58;
        if (this.fields() != null) {
            Iterator<IUIFieldInfoRtMetadata> thisIterator = this.fields().iterator();
            while (thisIterator.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        return result;
    }
    
    /**
     * Same calculation as hashCode.
     */
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (this.fields() != null) {
            Iterator<IUIFieldInfoRtMetadata> thisIterator = this.fields().iterator();
            while (thisIterator.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
            }
        }
        return result;
    }
}
