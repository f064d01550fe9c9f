/*
 * Builds an ordered list of arbitrary objects in data and then serves as the finished
 * ILegacyViewMdData. Callers start from create() or create(obj), change the list with the add,
 * clear and set methods, and call build(), which locks the object and returns it; after that every
 * mutator throws RtMetadataLockedException. The field stays null until a list is needed, and
 * getData() returns MdList.empty() in its place. equals, hashCode and their NoContainer variants
 * call build() first, so comparing or hashing an unbuilt builder also locks it.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy;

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
public final class LegacyViewMdDataBuilder implements ILegacyViewMdData, IRtMetadataBuilder, IRtMetadataBuilt {
    /**
     * Null stands for "no elements": setData and setFieldByName store null for an empty argument,
     * while the add methods create a mutable list on first use.
     */
    private MdList<Object> data;
    /**
     * Set only by build() and never cleared; checkNotLocked() reads it at the start of each
     * mutator.
     */
    private boolean _locked = false;


    /**
     * Private, so instances come only from the static create methods.
     */
    private LegacyViewMdDataBuilder () { }

    
    /**
     * Changes attribute "data"
    */
    public LegacyViewMdDataBuilder addData(Object data) {
        checkNotLocked();
        // The list is created lazily here because the field is null after construction and after
        // setData with an empty list.
        if (this.data == null) {
            this.data = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.data.add(data);
        return this;
    }


    
    /**
     * Changes attribute "data"
    */
    public LegacyViewMdDataBuilder addAllData(Iterable<Object> data) {
        // This check runs before the lock check, so it is applied even to a locked builder.
        MdCollectionsBuilder.assertCollectionIsLinked(data);
        checkNotLocked();
        if (this.data == null) {
            this.data = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // Adds one element at a time through the MdList, whereas the Collection overload hands the
        // whole collection to addAll.
        for (Object element : data) {
            this.data.add(element);
        }
        return this;
    }


    
    /**
     * Changes attribute "data"
    */
    public LegacyViewMdDataBuilder addAllData(Collection<Object> data) {
        checkNotLocked();
        if (this.data == null) {
            this.data = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.data.addAll(data);
        return this;
    }


    
    /**
     * Changes attribute "data"
    */
    public LegacyViewMdDataBuilder clearData() {
        checkNotLocked();
        // Unlike setData with an empty list, clearing leaves data as an empty non-null list.
        if (data == null) {
            data = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        data.clear();
        return this;
    }


    
    /**
     * Changes attribute "data"
    */
    public LegacyViewMdDataBuilder setData(MdList<Object> data) {
        checkNotLocked();
        // An empty argument is stored as null; a non-empty list is kept by reference, so later
        // changes the caller makes to it show up here until build().
        if (data.isEmpty()) {
            this.data = null;
            return this;
        }
        this.data = data;
        return this;
    }
    
    
    /**
     * Attribute "data"
    */
    @Override
    public MdList<Object> getData() {
        if (data == null) {
            return MdList.empty();
        }
        return data;
    }
    
    
    
    public static LegacyViewMdDataBuilder create() {
                
        return new LegacyViewMdDataBuilder();
          
    }

    
    public static LegacyViewMdDataBuilder create(ILegacyViewMdData obj) {
        
        LegacyViewMdDataBuilder newObj = create();
        
        // Copies the elements of obj into a new mutable list, so obj's list is not shared. An
        // empty list is kept as is, not turned into null.
        newObj.data = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        Iterator<?> iterator = obj.getData().iterator();
        while (iterator.hasNext()) {
            newObj.data.add(iterator.next());
        }
        
        return newObj;
        
    }


    public void rewrapCollections() {}
    
    @Override
    public ILegacyViewMdData build() {
        
        // Repeated calls return at once, so copyList runs only on the first build.
        if (_locked) {
            return this;
        }
        // A null list stays null; build() does not allocate one.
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
        
        // The only accepted name is "getData"; its value is handled like setData, with an empty
        // list becoming null.
        if ((name.equals("getData"))) {
            if (((MdList<?>) obj).isEmpty()) {
                this.data = null;
                return;
            }
            this.data = (MdList<Object>) obj;
            return;
        }

        // Any other name is rejected, even on an unlocked builder.
        throw new IllegalArgumentException("Unknown field: " + name);
    
    }
    
    @Override
    public boolean equals(Object obj) {
        
        // Locks this object before comparing, so any later mutator call on it throws
        // RtMetadataLockedException.
        build();
        
        if (obj == this) {

            return true;
            
        }
        
        if (obj == null) {
            return false;
        }
        
        // Any ILegacyViewMdData implementation can compare equal, not only this class.
        if (!(obj instanceof ILegacyViewMdData)) {
            return false;
        }
        
        
        ILegacyViewMdData o = (ILegacyViewMdData) obj;
            
        if (getData() == null) {
            
            if (o.getData() != null) {
                return false;
            }
            
        } else {
            
            if (o.getData() == null) {
                return false;
            }
            
            // Elements are compared pairwise in order with Objects.equals, so [a, b] differs from
            // [b, a] and lists of different length differ; an unset list and an empty one compare
            // equal because getData() returns MdList.empty() for null.
            Iterator<?> thisIterator = getData().iterator();
            Iterator<?> otherIterator = o.getData().iterator();
            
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
    public boolean equalsNoContainer(Object obj) {

        // Compares exactly what equals compares, the data elements in order.
        build();

        if (obj == this) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof ILegacyViewMdData)) {
            return false;
        }

        ILegacyViewMdData o = (ILegacyViewMdData) obj;

        if (getData() == null) {
            if (o.getData() != null) {
                return false;
            }
        } else {
            if (o.getData() == null) {
                return false;
            }
            Iterator<?> thisIterator = getData().iterator();
            Iterator<?> otherIterator = o.getData().iterator(); 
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
        
        final int prime = 31;
        // Starts at 58 and folds in each element hash in order: an empty list gives 58, and one
        // element with hash 5 gives 31 * 58 + 5 = 1803; a null element counts as 0 and int
        // overflow wraps.
        int result = 1 + 57;

        // field data
        if (getData() != null) {

            Iterator<?> iterator = getData().iterator();
            while (iterator.hasNext()) {
                result = prime * result + Objects.hashCode(iterator.next());
            }

        }

        return result;
        
    }


    @Override
    public int hashCodeNoContainer() {
        // Gives the same value as hashCode, for the same reason equalsNoContainer matches equals.
        build();

        final int prime = 31;
        int result = 1 + 57;

        // field data
        if (getData() != null) {

            Iterator<?> iterator = getData().iterator();
            while (iterator.hasNext()) {
                result = prime * result + Objects.hashCode(iterator.next());
            }

        }

        return result;

    }

}
