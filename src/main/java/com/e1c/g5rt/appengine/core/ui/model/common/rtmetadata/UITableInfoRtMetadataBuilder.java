/*
 * Builds and holds the ordered list of field descriptions for a UI table, acting as builder until
 * build() and as the read-only result afterwards. Fields are appended as new
 * UIFieldInfoRtMetadataBuilder instances from addFields(), appended as existing objects from
 * addFields(obj), or replaced as a whole through setFields or setFieldByName. The list is created
 * lazily on the first add. build() swaps the list for MdCollectionsBuilder.copyList's result and
 * locks the object, after which all mutators throw RtMetadataLockedException. Equality and hashing
 * walk the list in order, handing each element to RtMetadataUtils' no-container variants.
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
 * No list is stored until something is added, and fields() hides that by returning MdList.empty(),
 * so callers never get null from it.
 */
@IgnoreInDumpHash
public final class UITableInfoRtMetadataBuilder implements IUITableInfoRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * Null stands for an empty list; setFields and setFieldByName turn an empty argument into null
     * to keep that single form.
     */
    private MdList<IUIFieldInfoRtMetadata> fields;
    private boolean _locked = false;
    private UITableInfoRtMetadataBuilder() {
        super();
    }
    
    /**
     * Returns the new child builder rather than this, so the caller configures the field on it;
     * that object is the one placed in the list, so its setters fill in that list entry. Nothing
     * here sets the child's name.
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
     * Appends obj as given, with no copy and no null check, and returns this for chaining.
     */
    public UITableInfoRtMetadataBuilder addFields(IUIFieldInfoRtMetadata obj) {
        checkNotLocked();
        if (fields == null) {
            fields = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUIFieldInfoRtMetadata>());
        }
        fields.add(obj);
        return this;
    }
    
    /**
     * Keeps a reference to the caller's list rather than copying it. Passing null throws
     * NullPointerException from isEmpty.
     */
    public UITableInfoRtMetadataBuilder setFields(MdList<IUIFieldInfoRtMetadata> fields) {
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
    
    public static UITableInfoRtMetadataBuilder create() {
        UITableInfoRtMetadataBuilder newObj = new UITableInfoRtMetadataBuilder();
        return newObj;
    }
    
    /**
     * Copies obj's list elements into a new mutable list. Unlike setFields, an empty list is not
     * turned into null here.
     */
    public static UITableInfoRtMetadataBuilder create(IUITableInfoRtMetadata obj) {
        UITableInfoRtMetadataBuilder newObj;
        newObj = UITableInfoRtMetadataBuilder.create();
        newObj.fields = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUIFieldInfoRtMetadata>());
        Iterator<IUIFieldInfoRtMetadata> objIterator = obj.fields().iterator();
        while (objIterator.hasNext()) {
            newObj.fields.add(objIterator.next());
        }
        return newObj;
    }
    
    public void rewrapCollections() {
        
    }
    
    /**
     * The first call replaces the list with MdCollectionsBuilder.copyList's result and locks;
     * later calls return this unchanged. No property is required, so building a table with no
     * fields succeeds.
     */
    @Override
    public IUITableInfoRtMetadata build() {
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
            // Raw cast: a value that is not an MdList throws ClassCastException, and element types
            // are not checked.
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
     * Calls build() first, locking this instance. Two tables are equal when their lists have the
     * same length and each pair at the same position matches by RtMetadataUtils.equalsNoContainer.
     * For lists [a, b] and [a], the loop reaches b with the other iterator exhausted and returns
     * false. An unset list and an empty one compare equal, because fields() yields an empty list
     * for both.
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
        if (!(obj instanceof IUITableInfoRtMetadata)) {
            return false;
        }
        IUITableInfoRtMetadata o = (IUITableInfoRtMetadata)obj;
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
                    // Each element of this list is cast to IRtMetadataBuilt, so elements must
                    // implement it; the field builders made by addFields() do.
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
        if (!(obj instanceof IUITableInfoRtMetadata)) {
            return false;
        }
        IUITableInfoRtMetadata o = (IUITableInfoRtMetadata)obj;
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
     * Starts at 58 and folds in each element's RtMetadataUtils.hashCodeNoContainer in list order.
     * An empty table hashes to 58, and a single element with hash h gives 58 * 31 + h = 1798 + h.
     * Because order matters, swapping two fields usually changes the hash.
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
     * Identical to hashCode, so both hashes agree for any table.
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
