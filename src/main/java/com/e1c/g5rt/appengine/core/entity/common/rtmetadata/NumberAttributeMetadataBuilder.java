/*
 * Holds the runtime metadata of a number attribute: the class is both the builder and the finished
 * object it returns. Setters and setFieldByName change fields until build() checks that type and
 * periodicity are set, copies the facet lists and sets _locked. After that, every mutator throws
 * RtMetadataLockedException. Empty facet lists are stored as null and read back as MdList.empty().
 * equals, equalsNoContainer, hashCode and hashCodeNoContainer all call build() first, so comparing
 * or hashing an unfinished builder locks it, or throws if a required field is missing.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

@IgnoreInDumpHash
public final class NumberAttributeMetadataBuilder implements NumberAttributeMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    private IG5Type type;

    private boolean readonly;

    private boolean override;

    /**
     * Null stands for an empty list. add and clear create a mutable list on first use, and the
     * list setters store null when given an empty list.
     */
    private MdList<IValueFacetRtMetadata> primaryFacets;

    private MdList<IValueFacetRtMetadata> secondaryFacets;

    private int length;

    private AutoNumberingMetadata autoNumberingMetadata;

    private boolean unique;

    private IProjectNumberingSpaceInfo.NumberingPeriodicity periodicity;

    /**
     * Becomes true only at the end of a successful build() and is never reset. From then on
     * checkNotLocked rejects every change, and build() returns at once.
     */
    private boolean _locked = false;

    /**
     * Instances come only from the two create factories.
     */
    private NumberAttributeMetadataBuilder() {
    }

    public NumberAttributeMetadataBuilder setType(IG5Type type) {
        checkNotLocked();
        this.type = type;
        return this;
    }

    @Override
    public IG5Type type() {
        return this.type;
    }

    public NumberAttributeMetadataBuilder setReadonly(boolean readonly) {
        checkNotLocked();
        this.readonly = readonly;
        return this;
    }

    @Override
    public boolean isReadonly() {
        return this.readonly;
    }

    public NumberAttributeMetadataBuilder setOverride(boolean override) {
        checkNotLocked();
        this.override = override;
        return this;
    }

    @Override
    public boolean isOverride() {
        return this.override;
    }

    /**
     * Appends one item to a list created on first use. The item is not checked for null.
     */
    public NumberAttributeMetadataBuilder addPrimaryFacets(IValueFacetRtMetadata primaryFacets) {
        checkNotLocked();
        if (this.primaryFacets == null)
            this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        this.primaryFacets.add(primaryFacets);
        return this;
    }

    /**
     * The linkage assertion runs before the lock check, so a failing assertion is reported even on
     * a locked builder.
     */
    public NumberAttributeMetadataBuilder addAllPrimaryFacets(Iterable<IValueFacetRtMetadata> primaryFacets) {
        MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
        checkNotLocked();
        if (this.primaryFacets == null)
            this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        for (IValueFacetRtMetadata _item : primaryFacets) {
            this.primaryFacets.add(_item);
        }
        return this;
    }

    /**
     * Java picks this overload over the Iterable one whenever the argument's static type is a
     * Collection, so assertCollectionIsLinked is not called on this path.
     */
    public NumberAttributeMetadataBuilder addAllPrimaryFacets(Collection<IValueFacetRtMetadata> primaryFacets) {
        checkNotLocked();
        if (this.primaryFacets == null)
            this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        this.primaryFacets.addAll(primaryFacets);
        return this;
    }

    /**
     * Leaves an empty non-null list rather than null. primaryFacets() returns an empty list either
     * way, so callers see the same result.
     */
    public NumberAttributeMetadataBuilder clearPrimaryFacets() {
        checkNotLocked();
        if (this.primaryFacets == null)
            this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        this.primaryFacets.clear();
        return this;
    }

    /**
     * Stores a non-empty list by reference; build() later replaces it with a copy. A null argument
     * throws NullPointerException at isEmpty.
     */
    public NumberAttributeMetadataBuilder setPrimaryFacets(MdList<IValueFacetRtMetadata> primaryFacets) {
        checkNotLocked();
        if (primaryFacets.isEmpty()) {
            this.primaryFacets = null;
            return this;
        }
        this.primaryFacets = primaryFacets;
        return this;
    }

    /**
     * Returns MdList.empty() when the field is null, so callers get a list to iterate rather than
     * null.
     */
    @Override
    public MdList<IValueFacetRtMetadata> primaryFacets() {
        if (this.primaryFacets == null)
            return MdList.empty();
        return primaryFacets;
    }

    /**
     * Follows the same lazy-creation and null-for-empty rules as the primary facet methods.
     */
    public NumberAttributeMetadataBuilder addSecondaryFacets(IValueFacetRtMetadata secondaryFacets) {
        checkNotLocked();
        if (this.secondaryFacets == null)
            this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        this.secondaryFacets.add(secondaryFacets);
        return this;
    }

    /**
     * The linkage assertion runs before the lock check, just as in the primary Iterable overload.
     */
    public NumberAttributeMetadataBuilder addAllSecondaryFacets(
            Iterable<IValueFacetRtMetadata> secondaryFacets) {
        MdCollectionsBuilder.assertCollectionIsLinked(secondaryFacets);
        checkNotLocked();
        if (this.secondaryFacets == null)
            this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        for (IValueFacetRtMetadata _item : secondaryFacets) {
            this.secondaryFacets.add(_item);
        }
        return this;
    }

    public NumberAttributeMetadataBuilder addAllSecondaryFacets(
            Collection<IValueFacetRtMetadata> secondaryFacets) {
        checkNotLocked();
        if (this.secondaryFacets == null)
            this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        this.secondaryFacets.addAll(secondaryFacets);
        return this;
    }

    public NumberAttributeMetadataBuilder clearSecondaryFacets() {
        checkNotLocked();
        if (this.secondaryFacets == null)
            this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
        this.secondaryFacets.clear();
        return this;
    }

    /**
     * An empty list is stored as null and a non-empty one by reference until build() copies it.
     */
    public NumberAttributeMetadataBuilder setSecondaryFacets(
            MdList<IValueFacetRtMetadata> secondaryFacets) {
        checkNotLocked();
        if (secondaryFacets.isEmpty()) {
            this.secondaryFacets = null;
            return this;
        }
        this.secondaryFacets = secondaryFacets;
        return this;
    }

    @Override
    public MdList<IValueFacetRtMetadata> secondaryFacets() {
        if (this.secondaryFacets == null)
            return MdList.empty();
        return secondaryFacets;
    }

    /**
     * No range check is made; any int, including zero or a negative value, is kept as given.
     */
    public NumberAttributeMetadataBuilder setLength(int length) {
        checkNotLocked();
        this.length = length;
        return this;
    }

    @Override
    public int getLength() {
        return this.length;
    }

    /**
     * Creates the nested builder and stores it at once, replacing any earlier value, then returns
     * it so the caller can fill it in place. build() on this object does not build the nested one.
     */
    public AutoNumberingMetadataBuilder buildAutoNumberingMetadata() {
        checkNotLocked();
        AutoNumberingMetadataBuilder newObj = AutoNumberingMetadataBuilder.create();
        this.autoNumberingMetadata = newObj;
        return newObj;
    }

    /**
     * Null is allowed and is not checked by build(), so auto-numbering stays optional.
     */
    public NumberAttributeMetadataBuilder setAutoNumberingMetadata(
            @Nullable AutoNumberingMetadata autoNumberingMetadata) {
        checkNotLocked();
        this.autoNumberingMetadata = autoNumberingMetadata;
        return this;
    }

    @Override
    public AutoNumberingMetadata getAutoNumberingMetadata() {
        return this.autoNumberingMetadata;
    }

    public NumberAttributeMetadataBuilder setUnique(boolean unique) {
        checkNotLocked();
        this.unique = unique;
        return this;
    }

    @Override
    public boolean isUnique() {
        return this.unique;
    }

    public NumberAttributeMetadataBuilder setPeriodicity(IProjectNumberingSpaceInfo.NumberingPeriodicity periodicity) {
        checkNotLocked();
        this.periodicity = periodicity;
        return this;
    }

    @Override
    public IProjectNumberingSpaceInfo.NumberingPeriodicity periodicity() {
        return this.periodicity;
    }

    public static NumberAttributeMetadataBuilder create() {
        return new NumberAttributeMetadataBuilder();
    }

    /**
     * Takes the source's values as they are, with no null checks until build. The facets are
     * copied item by item into lists of the builder's own, so an empty source list is stored as
     * null, as in the setters.
     */
    public static NumberAttributeMetadataBuilder create(NumberAttributeMetadata obj) {
        NumberAttributeMetadataBuilder newObj = NumberAttributeMetadataBuilder.create();
        newObj.type = obj.type();
        newObj.readonly = obj.isReadonly();
        newObj.override = obj.isOverride();
        for (IValueFacetRtMetadata _item : obj.primaryFacets()) {
            newObj.addPrimaryFacets(_item);
        }
        for (IValueFacetRtMetadata _item : obj.secondaryFacets()) {
            newObj.addSecondaryFacets(_item);
        }
        newObj.length = obj.getLength();
        // The nested metadata is shared by reference, not copied.
        newObj.autoNumberingMetadata = obj.getAutoNumberingMetadata();
        newObj.unique = obj.isUnique();
        newObj.periodicity = obj.periodicity();
        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public NumberAttributeMetadata build() {
        // Once locked, repeated calls return at once without checking or copying again.
        if (_locked)
            return this;
        // Type is checked before the copies are made and periodicity after. So if periodicity is
        // null, the facet fields have already been replaced by copies when the exception is
        // thrown, but the builder stays unlocked and can still be changed.
        if (type == null)
            throw new RtMetadataFieldNotInitializedException("type");
        // Copies the facet lists so that later changes to a list handed in through a setter or
        // setFieldByName cannot reach the locked object.
        if (primaryFacets != null) {
            primaryFacets = MdCollectionsBuilder.copyList(primaryFacets);
        }
        if (secondaryFacets != null) {
            secondaryFacets = MdCollectionsBuilder.copyList(secondaryFacets);
        }
        if (periodicity == null)
            throw new RtMetadataFieldNotInitializedException("periodicity");
        // Set only after both required fields pass, so a failed build leaves the object mutable.
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked)
            throw new RtMetadataLockedException();
    }

    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("type")) {
            type = (IG5Type) obj;
            return;
        }
        if (name.equals("isReadonly")) {
            readonly = (Boolean) obj;
            return;
        }
        if (name.equals("isOverride")) {
            override = (Boolean) obj;
            return;
        }
        if (name.equals("primaryFacets")) {
            // An empty list is stored as null, as in setPrimaryFacets; a null value throws
            // NullPointerException here.
            if(((MdList<?>) obj).isEmpty()) {
                primaryFacets = null;
                return;
            }
            primaryFacets = (MdList<IValueFacetRtMetadata>)obj;
            return;
        }
        if (name.equals("secondaryFacets")) {
            if(((MdList<?>) obj).isEmpty()) {
                secondaryFacets = null;
                return;
            }
            secondaryFacets = (MdList<IValueFacetRtMetadata>)obj;
            return;
        }
        if (name.equals("getLength")) {
            length = (Integer) obj;
            return;
        }
        if (name.equals("getAutoNumberingMetadata")) {
            autoNumberingMetadata = (AutoNumberingMetadata) obj;
            return;
        }
        if (name.equals("isUnique")) {
            unique = (Boolean) obj;
            return;
        }
        if (name.equals("periodicity")) {
            periodicity = (IProjectNumberingSpaceInfo.NumberingPeriodicity) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // Locks this object first, so the fields compared below are the frozen copies. Calling
        // equals on a builder without type or periodicity throws
        // RtMetadataFieldNotInitializedException.
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof NumberAttributeMetadata))
            return false;
        // The other side can be any NumberAttributeMetadata implementation, so its values are read
        // only through the interface getters.
        NumberAttributeMetadata o = (NumberAttributeMetadata) obj;
        if (type() == null) {
            if (o.type() != null)
                return false;
        } else {
            if (!type.equals(o.type()))
                return false;
        }
        if (readonly != o.isReadonly())
            return false;
        if (override != o.isOverride())
            return false;
        // Facets are compared item by item in order with Objects.equals, so the lists must have
        // the same length and order. Example: this [a, b] against other [a] matches a, then finds
        // no second item in other and returns false.
        if (primaryFacets() == null) {
            if (o.primaryFacets() != null)
                return false;
        } else {
            if (o.primaryFacets() == null)
                return false;
            Iterator<?> thisIterator = primaryFacets().iterator();
            Iterator<?> otherIterator = o.primaryFacets().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext())
                    return false;
                if (!Objects.equals(thisIterator.next(), otherIterator.next()))
                    return false;
            }
            if (otherIterator.hasNext())
                return false;
        }
        // Same ordered item-by-item comparison as for the primary facets.
        if (secondaryFacets() == null) {
            if (o.secondaryFacets() != null)
                return false;
        } else {
            if (o.secondaryFacets() == null)
                return false;
            Iterator<?> thisIterator = secondaryFacets().iterator();
            Iterator<?> otherIterator = o.secondaryFacets().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext())
                    return false;
                if (!Objects.equals(thisIterator.next(), otherIterator.next()))
                    return false;
            }
            if (otherIterator.hasNext())
                return false;
        }
        if (length != o.getLength())
            return false;
        // The nested metadata is compared through its own equalsNoContainer, after casting this
        // side's value to IRtMetadataBuilt.
        if (getAutoNumberingMetadata() == null) {
            if (o.getAutoNumberingMetadata() != null)
                return false;
        } else {
            if (!((IRtMetadataBuilt) autoNumberingMetadata).equalsNoContainer(o.getAutoNumberingMetadata()))
                return false;
        }
        if (unique != o.isUnique())
            return false;
        if (periodicity() == null) {
            if (o.periodicity() != null)
                return false;
        } else {
            if (!periodicity.equals(o.periodicity()))
                return false;
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof NumberAttributeMetadata))
            return false;
        NumberAttributeMetadata o = (NumberAttributeMetadata) obj;
        if (type() == null) {
            if (o.type() != null)
                return false;
        } else {
            if (!type.equals(o.type()))
                return false;
        }
        if (readonly != o.isReadonly())
            return false;
        if (override != o.isOverride())
            return false;
        if (primaryFacets() == null) {
            if (o.primaryFacets() != null)
                return false;
        } else {
            if (o.primaryFacets() == null)
                return false;
            Iterator<?> thisIterator = primaryFacets().iterator();
            Iterator<?> otherIterator = o.primaryFacets().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext())
                    return false;
                if (!Objects.equals(thisIterator.next(), otherIterator.next()))
                    return false;
            }
            if (otherIterator.hasNext())
                return false;
        }
        if (secondaryFacets() == null) {
            if (o.secondaryFacets() != null)
                return false;
        } else {
            if (o.secondaryFacets() == null)
                return false;
            Iterator<?> thisIterator = secondaryFacets().iterator();
            Iterator<?> otherIterator = o.secondaryFacets().iterator();
            while (thisIterator.hasNext()) {
                if (!otherIterator.hasNext())
                    return false;
                if (!Objects.equals(thisIterator.next(), otherIterator.next()))
                    return false;
            }
            if (otherIterator.hasNext())
                return false;
        }
        if (length != o.getLength())
            return false;
        if (getAutoNumberingMetadata() == null) {
            if (o.getAutoNumberingMetadata() != null)
                return false;
        } else {
            if (!((IRtMetadataBuilt) autoNumberingMetadata).equalsNoContainer(o.getAutoNumberingMetadata()))
                return false;
        }
        if (unique != o.isUnique())
            return false;
        if (periodicity() == null) {
            if (o.periodicity() != null)
                return false;
        } else {
            if (!periodicity.equals(o.periodicity()))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        build();
        int result = 58;
        if (type != null) {
            result = 31 * result + type.hashCode();
        }
        result = 31 * result + (readonly ? 1 : 0);
        result = 31 * result + (override ? 1 : 0);
        // Items of both facet lists are folded in one after another with no marker between the
        // lists. So primary [a] with secondary [] hashes the same as primary [] with secondary
        // [a]; the two are still unequal under equals.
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
        result = 31 * result + length;
        // Uses the nested object's hashCodeNoContainer, matching the equalsNoContainer call in
        // equals.
        if (autoNumberingMetadata != null) {
            result = 31 * result + ((IRtMetadataBuilt) autoNumberingMetadata).hashCodeNoContainer();
        }
        result = 31 * result + (unique ? 1 : 0);
        if (periodicity != null) {
            result = 31 * result + periodicity.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (type != null) {
            result = 31 * result + type.hashCode();
        }
        result = 31 * result + (readonly ? 1 : 0);
        result = 31 * result + (override ? 1 : 0);
        if (primaryFacets() != null) {
            Iterator<?> thisIterator1 = primaryFacets().iterator();
            while (thisIterator1.hasNext()) {
                result = result * 31 + Objects.hashCode(thisIterator1.next());
            }
        }
        if (secondaryFacets() != null) {
            Iterator<?> thisIterator2 = secondaryFacets().iterator();
            while (thisIterator2.hasNext()) {
                result = result * 31 + Objects.hashCode(thisIterator2.next());
            }
        }
        result = 31 * result + length;
        if (autoNumberingMetadata != null) {
            result = 31 * result + ((IRtMetadataBuilt) autoNumberingMetadata).hashCodeNoContainer();
        }
        result = 31 * result + (unique ? 1 : 0);
        if (periodicity != null) {
            result = 31 * result + periodicity.hashCode();
        }
        return result;
    }
}
