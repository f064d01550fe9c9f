/*
 * Collects an ordered list of arbitrary objects for a view metadata record and then freezes it,
 * with one object acting both as the mutable builder and as the built IViewMdData value. The list
 * stays null until an add or clear creates it, and getData turns null into an empty list. Calling
 * build, or any of equals, equalsNoContainer, hashCode and hashCodeNoContainer (each calls build
 * first), sets the lock. After that, every add, clear and set method throws
 * RtMetadataLockedException.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;

@IgnoreInDumpHash
public final class ViewMdDataBuilder implements IViewMdData, IRtMetadataBuilder, IRtMetadataBuilt {
    
	/**
	 * Null until addData, addAllData or clearData creates a wrapped ArrayList. setData and
	 * setFieldByName reset it to null for an empty list; otherwise they keep the caller's list
	 * itself, so later adds go into that list until build replaces it.
	 */
	private MdList<Object> data;
    
    /**
     * Set by build and never cleared; checkNotLocked reads it.
     */
    private boolean _locked = false;
    
    private ViewMdDataBuilder() {
    }
    
	public com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.ViewMdDataBuilder addData(Object data) {
        checkNotLocked();
        if (this.data == null) {
            this.data = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<Object>());
        }
        this.data.add(data);
        return this;
    }

	public com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.ViewMdDataBuilder addAllData(Iterable<Object> data) {
        // Only a plain Iterable reaches this assertion, because Java binds any argument whose
        // static type is a Collection to the overload below. The assertion runs before the lock
        // check.
        com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.assertCollectionIsLinked(data);
        checkNotLocked();
        if (this.data == null) {
            this.data = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<Object>());
        }
        for (Object item : data) {
            this.data.add(item);
        }
        return this;
    }

	public com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.ViewMdDataBuilder addAllData(java.util.Collection<Object> data) {
        checkNotLocked();
        if (this.data == null) {
            this.data = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<Object>());
        }
        this.data.addAll(data);
        return this;
    }

	public com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.ViewMdDataBuilder clearData() {
        checkNotLocked();
        // Unlike setData with an empty list, this leaves a non-null empty list, which getData then
        // returns instead of MdList.empty().
        if (data == null) {
            data = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<Object>());
        }
        data.clear();
        return this;
    }

	public com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.ViewMdDataBuilder setData(MdList<Object> data) {
        checkNotLocked();
        // A null argument throws NullPointerException here.
        if (data.isEmpty()) {
            this.data = null;
        }
        else {
            this.data = data;
        }
        return this;
    }

    @Override
	public MdList<Object> getData() {
        // Callers never get null: an absent list reads as MdList.empty().
        if (this.data == null) {
            return com.e1c.g5rt.appengine.core.mdd.model.collections.MdList.empty();
        }
        return this.data;
    }

    public static ViewMdDataBuilder create() {
        return new ViewMdDataBuilder();
    }

    public static ViewMdDataBuilder create(IViewMdData obj) {
        ViewMdDataBuilder newObj = create();
        // Elements are copied one by one into a fresh list, so later changes to this builder do
        // not touch obj. An empty source still yields a non-null empty list.
        java.util.ArrayList<Object> items = new java.util.ArrayList<Object>();
        Iterator<?> iterator = obj.getData().iterator();
        while (iterator.hasNext()) {
            items.add(iterator.next());
        }
        newObj.data = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(items);
        return newObj;
    }

	public void rewrapCollections() {
    }

    @Override
	public IViewMdData build() {
        // Repeated calls return at once, so the list is copied only on the first build.
        if (_locked) {
            return this;
        }
        if (data != null) {
            // Swaps the working list for the result of MdCollectionsBuilder.copyList before
            // locking, so a list handed in through setData is no longer the one held.
            data = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.copyList(data);
        }
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException();
        }
    }

    @Override
	public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        // The key is the getter name, not the field name. A value of another type throws
        // ClassCastException, and null throws NullPointerException on isEmpty.
        if (name.equals("getData")) {
            if (((MdList<Object>)obj).isEmpty()) {
                this.data = null;
                return;
            }
            this.data = (MdList<Object>)obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // Locks this builder as a side effect, so an instance that is compared or used as a hash
        // key can no longer be changed.
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof IViewMdData)) return false;
        IViewMdData other = (IViewMdData) obj;

        if (getData() == null) {
            if (other.getData() != null) return false;
        } else {
            if (other.getData() == null) return false;
            // Compares element by element in order with Objects.equals, so [a, b] and [b, a]
            // differ, and extra elements on either side fail the match.
            Iterator<?> thisIterator = getData().iterator();
            Iterator<?> otherIterator = other.getData().iterator();
            while (thisIterator.hasNext()) {
                if (! otherIterator.hasNext()) return false;
                if (!java.util.Objects.equals(thisIterator.next(), otherIterator.next())) return false;
            }
            if (otherIterator.hasNext()) return false;
        }
        return true;
    }

    @Override
	public boolean equalsNoContainer(Object obj) {
        // Compares exactly as equals does, including the build side effect.
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof IViewMdData)) return false;
        IViewMdData other = (IViewMdData) obj;

        if (getData() == null) {
            if (other.getData() != null) return false;
        } else {
            if (other.getData() == null) return false;
            Iterator<?> thisIterator = getData().iterator();
            Iterator<?> otherIterator = other.getData().iterator();
            while (thisIterator.hasNext()) {
                if (! otherIterator.hasNext()) return false;
                if (!java.util.Objects.equals(thisIterator.next(), otherIterator.next())) return false;
            }
            if (otherIterator.hasNext()) return false;
        }
        return true;
    }

    @Override
	public int hashCode() {
        build();
        // Order-dependent fold: each element multiplies the running value by 31 and adds its hash,
        // and null counts as 0. An empty list gives 58; one element with hash 5 gives 58*31+5 =
        // 1803.
        int result = 58;
        if (getData() != null) {
            final Iterator<?> iterator = getData().iterator();
            while (iterator.hasNext()) {
                result = result * 31 + java.util.Objects.hashCode(iterator.next());
            }
        }
        return result;
    }

    @Override
	public int hashCodeNoContainer() {
        // Produces the same value as hashCode.
        build();
        int result = 58;
        if (getData() != null) {
            final Iterator<?> iterator = getData().iterator();
            while (iterator.hasNext()) {
                result = result * 31 + java.util.Objects.hashCode(iterator.next());
            }
        }
        return result;
    }
}
