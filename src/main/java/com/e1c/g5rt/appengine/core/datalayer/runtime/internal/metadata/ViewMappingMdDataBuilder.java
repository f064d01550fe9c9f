/*
 * Holds an ordered list of arbitrary objects that callers fill through the add, set and clear
 * methods and then freeze with build(). After build(), every mutator throws
 * RtMetadataLockedException. The list field stays null until something is stored, and getData
 * hides this by returning MdList.empty(); setData and setFieldByName store an empty list as null.
 * build() swaps the list for MdCollectionsBuilder.copyList and sets the lock flag. equals,
 * hashCode and their NoContainer variants all call build() first, so comparing or hashing an
 * instance also locks it.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

@IgnoreInDumpHash
public final class ViewMappingMdDataBuilder
     implements ViewMappingMdData, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Set once by build() and never cleared; each mutator checks it through checkNotLocked.
     */
    private boolean _locked = false;
    /**
     * Null stands for no entries; the first add or clear creates a mutable list here.
     */
    private MdList<Object> data;


    /**
     * Instances come only from the static create methods.
     */
    private ViewMappingMdDataBuilder(){
    }

    public ViewMappingMdDataBuilder addData(Object data) {
        checkNotLocked();
        if (this.data == null) {
            this.data = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.data.add(data);
        return this;
    }

    public ViewMappingMdDataBuilder addAllData(Iterable<Object> data) {
        // The linked-collection assertion runs before the lock check, so it is applied even on a
        // locked builder.
        MdCollectionsBuilder.assertCollectionIsLinked(data);
        checkNotLocked();
        if (this.data == null) {
            this.data = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        for (Object item : data) {
            this.data.add(item);
        }
        return this;
    }

    /**
     * Java picks this overload for any Collection argument, so only plain Iterables pass through
     * the linked-collection assertion.
     */
    public ViewMappingMdDataBuilder addAllData(Collection<Object> data) {
        checkNotLocked();
        if (this.data == null) {
            this.data = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.data.addAll(data);
        return this;
    }

    /**
     * Leaves an empty non-null list rather than null, unlike setData with an empty list; getData
     * returns an empty list in both cases.
     */
    public ViewMappingMdDataBuilder clearData() {
        checkNotLocked();
        if (data == null) {
            data = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        data.clear();
        return this;
    }

    /**
     * Keeps the caller's list itself, not a copy, until build() replaces it with copyList.
     */
    public ViewMappingMdDataBuilder setData(MdList<Object> data) {
        checkNotLocked();
        if (data.isEmpty()) {
            this.data = null;
            return this;
        } else {
            this.data = data;
            return this;
        }
    }

    @Override
    public MdList<Object> getData() {
        if (data == null) {
            return MdList.empty();
        }
        return data;
    }

    public static ViewMappingMdDataBuilder create() {
        return new ViewMappingMdDataBuilder();
    }

    /**
     * Copies the entries from obj into a new mutable list, so the source list is not shared. An
     * empty source is stored as null.
     */
    public static ViewMappingMdDataBuilder create(ViewMappingMdData obj) {
        ViewMappingMdDataBuilder newObj = create();
        MdList<Object> source = obj.getData();
        if (source != null && !source.isEmpty()) {
            newObj.data = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
            Iterator<Object> iterator = source.iterator();
            while (iterator.hasNext()) {
                newObj.data.add(iterator.next());
            }
        }
        return newObj;
    }

    /**
     * Has no body in this class.
     */
    public void rewrapCollections() {
    }

    @Override
    public ViewMappingMdData build() {
        if (_locked) {
            return this;
        }
        if (data != null) {
            data = MdCollectionsBuilder.copyList(data);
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
        if (name.equals("getData")) {
            if (((MdList) obj).isEmpty()) {
                data = null;
                return;
            }
            data = (MdList) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }


    @Override
    public boolean equals(Object obj) {
        // As a side effect this locks the builder, so any later addData or setData throws.
        build();

        if (obj == this) { return true; }
        if (obj == null) { return false; }

        if (!(obj instanceof ViewMappingMdData)) { return false; }
        ViewMappingMdData other = (ViewMappingMdData) obj;

        if (getData() == null) {
            if (other.getData() != null) { return false; }
        } else {
            if (other.getData() == null) { return false; }

            Iterator<?> thisIterator = getData().iterator();
            Iterator<?> otherIterator = other.getData().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                // The comparison is ordered and needs equal lengths: [a, b] does not equal [b, a],
                // and [a] does not equal [a, b].
                if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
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

        if (obj == this) { return true; }
        if (obj == null) { return false; }

        if (!(obj instanceof ViewMappingMdData)) { return false; }
        ViewMappingMdData other = (ViewMappingMdData) obj;

        if (getData() == null) {
            if (other.getData() != null) { return false; }
        } else {
            if (other.getData() == null) { return false; }

            Iterator<?> thisIterator = getData().iterator();
            Iterator<?> otherIterator = other.getData().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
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
    public int hashCode() {
        build();
        // Starts at 58 and folds in each element's hash: an empty list gives 58, and one element
        // hashing to 7 gives 58 * 31 + 7 = 1805.
        int result = 58;
        if (getData() != null) {
            Iterator<?> iterator = getData().iterator();
            while (iterator.hasNext()) {
                result = result * 31 + Objects.hashCode(iterator.next());
            }
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        // Matches hashCode exactly, so objects equal under equalsNoContainer share this value.
        build();
        int result = 58;
        if (getData() != null) {
            Iterator<?> iterator = getData().iterator();
            while (iterator.hasNext()) {
                result = result * 31 + Objects.hashCode(iterator.next());
            }
        }
        return result;
    }
}
