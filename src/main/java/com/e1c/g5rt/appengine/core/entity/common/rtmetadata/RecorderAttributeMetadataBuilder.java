/*
 * Builds recorder attribute metadata, and the same object serves as the finished
 * RecorderAttributeMetadata once it is locked. Fluent setters fill a type set, three flags and two
 * facet lists. build() requires typeSet, passes each stored facet list through
 * MdCollectionsBuilder.copyList and then sets _locked. From then on, every mutator goes through
 * checkNotLocked and throws RtMetadataLockedException. equals, equalsNoContainer and both hash
 * methods call build() first, so comparing or hashing a builder also locks it. A null facet list
 * stands for an empty one, and readers get MdList.empty() through the accessors instead of null.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

@IgnoreInDumpHash
public final class RecorderAttributeMetadataBuilder implements RecorderAttributeMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    private G5TypeSet typeSet;
    private boolean readonly;
    private boolean override;
    private boolean fillOnCopy;
    /**
     * Stays null until the first add or clear, or until a non-empty list is set. Null and empty
     * read the same through primaryFacets().
     */
    private MdList<IValueFacetRtMetadata> primaryFacets;
    private MdList<IValueFacetRtMetadata> secondaryFacets;
    /**
     * Only build() sets this, and nothing resets it, so a locked instance stays frozen for its
     * whole life.
     */
    private boolean _locked = false;
    
    /**
     * Instances come only from the create factories.
     */
    private RecorderAttributeMetadataBuilder() {
    }
    
    public RecorderAttributeMetadataBuilder setTypeSet(G5TypeSet value) {
        checkNotLocked();
        typeSet = value;
        return this;
    }

    @Override
    public G5TypeSet getTypeSet() {
        return typeSet;
    }
    
    public RecorderAttributeMetadataBuilder setReadonly(boolean value) {
        checkNotLocked();
        readonly = value;
        return this;
    }

    @Override
    public boolean isReadonly() {
        return readonly;
    }
    
    public RecorderAttributeMetadataBuilder setOverride(boolean value) {
        checkNotLocked();
        override = value;
        return this;
    }

    @Override
    public boolean isOverride() {
        return override;
    }
    
    public RecorderAttributeMetadataBuilder setFillOnCopy(boolean value) {
        checkNotLocked();
        fillOnCopy = value;
        return this;
    }

    @Override
    public boolean isFillOnCopy() {
        return fillOnCopy;
    }
    
    /**
     * Creates the backing list on first use. The item goes in as given, with no null check.
     */
    public RecorderAttributeMetadataBuilder addPrimaryFacets(IValueFacetRtMetadata item) {
        checkNotLocked();
        if (primaryFacets == null) {
            primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        }
        primaryFacets.add(item);
        return this;
    }
        
    /**
     * The linked-collection assertion runs before checkNotLocked, so it is applied even on a
     * locked builder. An argument whose static type is a Collection binds to the more specific
     * overload below, which skips this assertion.
     */
    public RecorderAttributeMetadataBuilder addAllPrimaryFacets(Iterable<IValueFacetRtMetadata> items) {
        MdCollectionsBuilder.assertCollectionIsLinked(items);
        checkNotLocked();
        if (primaryFacets == null) {
            primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        }
        for (IValueFacetRtMetadata item : items) {
            primaryFacets.add(item);
        }
        return this;
    }
    
    public RecorderAttributeMetadataBuilder addAllPrimaryFacets(Collection<IValueFacetRtMetadata> items) {
        checkNotLocked();
        if (primaryFacets == null) {
            primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        }
        // Adds through MdList.addAll in one call, without the per-item loop of the Iterable
        // overload.
        primaryFacets.addAll(items);
        return this;
    }
    
    /**
     * Leaves an empty non-null list rather than null. Callers cannot tell the difference, because
     * the accessor and equals read through primaryFacets().
     */
    public RecorderAttributeMetadataBuilder clearPrimaryFacets() {
        checkNotLocked();
        if (primaryFacets == null) {
            primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        }
        primaryFacets.clear();
        return this;
    }
            
    /**
     * Stores the given list itself, not a new one. An empty list is stored as null, and a null
     * argument throws NullPointerException from isEmpty.
     */
    public RecorderAttributeMetadataBuilder setPrimaryFacets(MdList<IValueFacetRtMetadata> value) {
        checkNotLocked();
        if (value.isEmpty()) {
            primaryFacets = null;
            return this;
        }
        primaryFacets = value;
        return this;
    }
            
    @Override
    public MdList<IValueFacetRtMetadata> primaryFacets() {
        if (primaryFacets == null) {
            return MdList.empty();
        }
        return primaryFacets;
    }
        
    /**
     * Secondary facets follow the same lazy-creation, null-means-empty and lock rules as the
     * primary methods above.
     */
    public RecorderAttributeMetadataBuilder addSecondaryFacets(IValueFacetRtMetadata item) {
        checkNotLocked();
        if (secondaryFacets == null) {
            secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        }
        secondaryFacets.add(item);
        return this;
    }
        
    public RecorderAttributeMetadataBuilder addAllSecondaryFacets(Iterable<IValueFacetRtMetadata> items) {
        // As in the primary Iterable overload, the assertion runs before the lock check.
        MdCollectionsBuilder.assertCollectionIsLinked(items);
        checkNotLocked();
        if (secondaryFacets == null) {
            secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        }
        for (IValueFacetRtMetadata item : items) {
            secondaryFacets.add(item);
        }
        return this;
    }
    
    public RecorderAttributeMetadataBuilder addAllSecondaryFacets(Collection<IValueFacetRtMetadata> items) {
        checkNotLocked();
        if (secondaryFacets == null) {
            secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        }
        secondaryFacets.addAll(items);
        return this;
    }
    
    public RecorderAttributeMetadataBuilder clearSecondaryFacets() {
        checkNotLocked();
        if (secondaryFacets == null) {
            secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        }
        secondaryFacets.clear();
        return this;
    }
            
    /**
     * An empty list clears the field to null, and a null argument throws NullPointerException.
     */
    public RecorderAttributeMetadataBuilder setSecondaryFacets(MdList<IValueFacetRtMetadata> value) {
        checkNotLocked();
        if (value.isEmpty()) {
            secondaryFacets = null;
            return this;
        }
        secondaryFacets = value;
        return this;
    }
            
    @Override
    public MdList<IValueFacetRtMetadata> secondaryFacets() {
        if (secondaryFacets == null) {
            return MdList.empty();
        }
        return secondaryFacets;
    }
        
    public static RecorderAttributeMetadataBuilder create() {
        return new RecorderAttributeMetadataBuilder();
    }
    
    /**
     * Copies field values straight from obj without lock checks. The facets are copied item by
     * item into lists of the builder's own, so an empty source list is stored as null, as in
     * setSecondaryFacets and setPrimaryFacets.
     */
    public static RecorderAttributeMetadataBuilder create(RecorderAttributeMetadata obj) {
        RecorderAttributeMetadataBuilder newObj = create();
        // Assigns the field directly, so a null type set from obj is accepted here and rejected
        // only later by build().
        newObj.typeSet = obj.getTypeSet();
        newObj.readonly = obj.isReadonly();
        newObj.override = obj.isOverride();
        newObj.fillOnCopy = obj.isFillOnCopy();
        for (IValueFacetRtMetadata item : obj.primaryFacets()) {
            newObj.addPrimaryFacets(item);
        }
        for (IValueFacetRtMetadata item : obj.secondaryFacets()) {
            newObj.addSecondaryFacets(item);
        }
        return newObj;
    }
        
    public void rewrapCollections() {
    }
        
    @Override
    public RecorderAttributeMetadata build() {
        if (_locked) {
            return this;
        }
        // typeSet is the only required field. The flags default to false and the facet lists to
        // empty.
        if (typeSet == null) {
            throw new RtMetadataFieldNotInitializedException("typeSet");
        }
        if (primaryFacets != null) {
            primaryFacets = MdCollectionsBuilder.copyList(primaryFacets);
        }
        if (secondaryFacets != null) {
            secondaryFacets = MdCollectionsBuilder.copyList(secondaryFacets);
        }
        // The lock is set only after every check has passed. A missing typeSet throws before
        // locking, so the caller can set it and call build() again.
        _locked = true;
        return this;
    }
    
    /**
     * Guard shared by every mutator, including setFieldByName.
     */
    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("getTypeSet")) {
            typeSet = (G5TypeSet)obj;
            return;
        }
        if (name.equals("isReadonly")) {
            readonly = (Boolean)obj;
            return;
        }
        if (name.equals("isOverride")) {
            override = (Boolean)obj;
            return;
        }
        if (name.equals("isFillOnCopy")) {
            fillOnCopy = (Boolean)obj;
            return;
        }
        if (name.equals("primaryFacets")) {
            // The empty check runs before the typed cast, so an empty list is stored as null, just
            // as in setPrimaryFacets.
            if (((MdList<?>)obj).isEmpty()) {
                primaryFacets = null;
            return;
            }
            primaryFacets = (MdList<IValueFacetRtMetadata>)obj;
            return;
        }
        if (name.equals("secondaryFacets")) {
            if (((MdList<?>)obj).isEmpty()) {
                secondaryFacets = null;
            return;
            }
            secondaryFacets = (MdList<IValueFacetRtMetadata>)obj;
            return;
        }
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
        if (!(obj instanceof RecorderAttributeMetadata)) {
            return false;
        }
        RecorderAttributeMetadata o = (RecorderAttributeMetadata) obj;
        // After build() typeSet is non-null here, so in practice the else branch with
        // typeSet.equals decides.
        if (getTypeSet() == null) {
            if (o.getTypeSet() != null) {
                return false;
            }
        } else if (!typeSet.equals(o.getTypeSet())) {
            return false;
        }
        if (readonly != o.isReadonly()) {
            return false;
        }
        if (override != o.isOverride()) {
            return false;
        }
        if (fillOnCopy != o.isFillOnCopy()) {
            return false;
        }
        // Goes through the accessors, so a null list on one side and an empty list on the other
        // compare as equal.
        if (primaryFacets() == null) {
            if (o.primaryFacets() != null) {
                return false;
            }
        } else if (o.primaryFacets() == null) {
            return false;
        } else {
            Iterator<?> thisIterator = primaryFacets().iterator();
            Iterator<?> otherIterator = o.primaryFacets().iterator();
            // Compares element by element in order with Objects.equals. For [a, b] against [a],
            // the other iterator runs out on the second step and the method returns false.
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext()) {
                    return false;
                }
                if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
                    return false;
                }
            }
            // Catches the case where the other list is longer, for example [a] against [a, b].
            if (otherIterator.hasNext()) {
                return false;
            }
        }
        if (secondaryFacets() == null) {
            if (o.secondaryFacets() != null) {
                return false;
            }
        } else if (o.secondaryFacets() == null) {
            return false;
        } else {
            Iterator<?> thisIterator = secondaryFacets().iterator();
            Iterator<?> otherIterator = o.secondaryFacets().iterator();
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
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof RecorderAttributeMetadata)) {
            return false;
        }
        RecorderAttributeMetadata o = (RecorderAttributeMetadata) obj;
        if (getTypeSet() == null) {
            if (o.getTypeSet() != null) {
                return false;
            }
        } else if (!typeSet.equals(o.getTypeSet())) {
            return false;
        }
        if (readonly != o.isReadonly()) {
            return false;
        }
        if (override != o.isOverride()) {
            return false;
        }
        if (fillOnCopy != o.isFillOnCopy()) {
            return false;
        }
        if (primaryFacets() == null) {
            if (o.primaryFacets() != null) {
                return false;
            }
        } else if (o.primaryFacets() == null) {
            return false;
        } else {
            Iterator<?> thisIterator = primaryFacets().iterator();
            Iterator<?> otherIterator = o.primaryFacets().iterator();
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
        if (secondaryFacets() == null) {
            if (o.secondaryFacets() != null) {
                return false;
            }
        } else if (o.secondaryFacets() == null) {
            return false;
        } else {
            Iterator<?> thisIterator = secondaryFacets().iterator();
            Iterator<?> otherIterator = o.secondaryFacets().iterator();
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
        int result = 58;
        // build() above ensures typeSet is non-null, so this branch always adds its hash.
        if (typeSet != null) {
            result = 31 * result + typeSet.hashCode();
        }
        result = 31 * result + (readonly ? 1 : 0);
        result = 31 * result + (override ? 1 : 0);
        result = 31 * result + (fillOnCopy ? 1 : 0);
        // Facets are folded in list order, so lists holding the same items in a different order
        // usually hash differently, matching the ordered equals.
        if (primaryFacets() != null) {
            Iterator<?> thisIterator = primaryFacets().iterator();
            while (thisIterator.hasNext()) {
                result = result * 31 + Objects.hashCode(thisIterator.next());
            }
        }
        if (secondaryFacets() != null) {
            Iterator<?> thisIterator = secondaryFacets().iterator();
            while (thisIterator.hasNext()) {
                result = result * 31 + Objects.hashCode(thisIterator.next());
            }
        }
        return result;
    }
    
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (typeSet != null) {
            result = 31 * result + typeSet.hashCode();
        }
        result = 31 * result + (readonly ? 1 : 0);
        result = 31 * result + (override ? 1 : 0);
        result = 31 * result + (fillOnCopy ? 1 : 0);
        if (primaryFacets() != null) {
            Iterator<?> thisIterator = primaryFacets().iterator();
            while (thisIterator.hasNext()) {
                result = result * 31 + Objects.hashCode(thisIterator.next());
            }
        }
        if (secondaryFacets() != null) {
            Iterator<?> thisIterator = secondaryFacets().iterator();
            while (thisIterator.hasNext()) {
                result = result * 31 + Objects.hashCode(thisIterator.next());
            }
        }
        return result;
    }
}
