/*
 * Collects the attributes of one structure-layout field through chained setters, then freezes
 * them. build() checks that names and types are set, copies the three containers and sets a lock
 * flag, after which every setter and setFieldByName throws RtMetadataLockedException. The same
 * object is both builder and result, since build() returns this. Annotations and the two facet
 * lists stay null while empty and are read back through getters that substitute empty containers.
 * equals, hashCode and their NoContainer twins call build() first, so comparing or hashing an
 * unbuilt builder either locks it or throws if names or types are missing.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Implements IFieldRtMetadata alongside the builder interfaces, so the instance returned from
 * build() is read through the same getters that were filled while building.
 */
@IgnoreInDumpHash
public final class FieldRtMetadataBuilder
        implements
            IFieldRtMetadata,
            IRtMetadataBuilder,
            IRtMetadataBuilt
{

    /**
     * Required: build() throws RtMetadataFieldNotInitializedException while this field or types is
     * null.
     */
    private Term names;

    private G5TypeSet types;

    private boolean readOnly;

    private boolean override;

    private boolean hasInitialValue;

    /**
     * Null stands for an empty set: the typed setter and setFieldByName store null for an empty
     * input, and annotations() turns null into MdSet.empty(); containers created inside this class
     * are CompactLinkedHashSet, so insertion order is kept.
     */
    private MdSet<G5Annotation> annotations;

    /**
     * Same null-means-empty rule as annotations, but held as an ordered list that allows
     * duplicates; its order matters to equals and hashCode.
     */
    private MdList<IValueFacetRtMetadata> primaryFacets;

    private MdList<IValueFacetRtMetadata> secondaryFacets;

    /**
     * Set once by a successful build() and never cleared; checkNotLocked reads it at the start of
     * every mutator.
     */
    private boolean _locked = false;

    /**
     * Private, so instances come only from create() or create(IFieldRtMetadata).
     */
    private FieldRtMetadataBuilder()
    {
    }

    public FieldRtMetadataBuilder setNames(Term names)
    {
        // Each setter checks the lock before writing, so on a built instance it throws
        // RtMetadataLockedException and leaves the value unchanged.
        checkNotLocked();
        this.names = names;
        return this;
    }

    @Override
    public Term names()
    {
        return names;
    }

    public FieldRtMetadataBuilder setTypes(G5TypeSet types)
    {
        checkNotLocked();
        this.types = types;
        return this;
    }

    @Override
    public G5TypeSet types()
    {
        return types;
    }

    public FieldRtMetadataBuilder setReadOnly(boolean readOnly)
    {
        checkNotLocked();
        this.readOnly = readOnly;
        return this;
    }

    @Override
    public boolean isReadOnly()
    {
        return readOnly;
    }

    public FieldRtMetadataBuilder setOverride(boolean override)
    {
        checkNotLocked();
        this.override = override;
        return this;
    }

    @Override
    public boolean isOverride()
    {
        return override;
    }

    public FieldRtMetadataBuilder setHasInitialValue(boolean hasInitialValue)
    {
        checkNotLocked();
        this.hasInitialValue = hasInitialValue;
        return this;
    }

    @Override
    public boolean hasInitialValue()
    {
        return hasInitialValue;
    }

    public FieldRtMetadataBuilder addAnnotations(G5Annotation annotations)
    {
        checkNotLocked();
        // The set is created lazily on the first add, so builders that never receive annotations
        // keep the field null.
        if (this.annotations == null)
        {
            this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }

        this.annotations.add(annotations);
        return this;
    }

    public FieldRtMetadataBuilder addAllAnnotations(Iterable<G5Annotation> annotations)
    {
        // The iterable goes to assertCollectionIsLinked before the lock is checked, so that
        // assertion runs even on a locked builder; Java picks the Collection overload instead
        // whenever the argument's static type is a Collection.
        MdCollectionsBuilder.assertCollectionIsLinked(annotations);
        checkNotLocked();
        if (this.annotations == null)
            this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());

        for (G5Annotation annotation : annotations)
            this.annotations.add(annotation);
        return this;
    }

    /**
     * Работает только на коллекциях с гарантированно стабильным порядком
     * итерации!
     */
    public FieldRtMetadataBuilder addAllAnnotations(Collection<G5Annotation> annotations)
    {
        // No assertion is made here; addAll copies elements in the argument's iteration order,
        // which becomes the stored order.
        checkNotLocked();
        if (this.annotations == null)
        {
            this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }

        this.annotations.addAll(annotations);
        return this;
    }

    public FieldRtMetadataBuilder clearAnnotations()
    {
        checkNotLocked();
        // Clearing creates an empty container when none exists, so afterwards the field is
        // non-null but empty, unlike setAnnotations with an empty set, which stores null;
        // annotations() returns an empty set either way.
        if (annotations == null)
            annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());

        annotations.clear();
        return this;
    }

    public FieldRtMetadataBuilder removeAnnotations(G5Annotation annotations)
    {
        checkNotLocked();
        // There is nothing to remove from an absent set, so the call returns without creating one.
        if (this.annotations == null)
            return this;

        this.annotations.remove(annotations);
        return this;
    }

    /**
     * Подстановка в рантайм-метаданные коллекций неподдерживаемых типов может
     * привести к сохранению в постоянном виде невалидных данных!
     */
    public FieldRtMetadataBuilder setAnnotations(MdSet<G5Annotation> annotations)
    {
        checkNotLocked();
        // An empty argument is normalised to null, and a null argument fails here with
        // NullPointerException; a non-empty set is kept by reference, so changes the caller makes
        // to it show through until build() replaces it with copySet.
        if (annotations.isEmpty())
        {
            this.annotations = null;
            return this;
        }

        this.annotations = annotations;
        return this;
    }

    @Override
    public MdSet<G5Annotation> annotations()
    {
        // Container getters never return null: an absent set is reported as MdSet.empty().
        if (annotations == null)
            return MdSet.empty();

        return annotations;
    }

    public FieldRtMetadataBuilder addPrimaryFacets(IValueFacetRtMetadata primaryFacets)
    {
        checkNotLocked();
        if (this.primaryFacets == null)
        {
            // Facets go into an ArrayList, so the order of addition is kept and duplicates are
            // allowed, unlike annotations.
            this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        this.primaryFacets.add(primaryFacets);
        return this;
    }

    public FieldRtMetadataBuilder addAllPrimaryFacets(Iterable<IValueFacetRtMetadata> primaryFacets)
    {
        MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
        checkNotLocked();
        if (this.primaryFacets == null)
            this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());

        for (IValueFacetRtMetadata facet : primaryFacets)
            this.primaryFacets.add(facet);
        return this;
    }

    /**
     * Работает только на коллекциях с гарантированно стабильным порядком
     * итерации!
     */
    public FieldRtMetadataBuilder addAllPrimaryFacets(Collection<IValueFacetRtMetadata> primaryFacets)
    {
        checkNotLocked();
        if (this.primaryFacets == null)
        {
            this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        // addAll appends after any facets already present, in the argument's iteration order.
        this.primaryFacets.addAll(primaryFacets);
        return this;
    }

    /**
     * Like clearAnnotations, this leaves an empty non-null list rather than null.
     */
    public FieldRtMetadataBuilder clearPrimaryFacets()
    {
        checkNotLocked();
        if (primaryFacets == null)
            primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());

        primaryFacets.clear();
        return this;
    }

    public FieldRtMetadataBuilder setPrimaryFacets(MdList<IValueFacetRtMetadata> primaryFacets)
    {
        checkNotLocked();
        // Same empty-to-null rule as setAnnotations; a non-empty list is kept by reference.
        if (primaryFacets.isEmpty())
        {
            this.primaryFacets = null;
            return this;
        }

        this.primaryFacets = primaryFacets;
        return this;
    }

    @Override
    public MdList<IValueFacetRtMetadata> primaryFacets()
    {
        if (primaryFacets == null)
            return MdList.empty();

        return primaryFacets;
    }

    public FieldRtMetadataBuilder addSecondaryFacets(IValueFacetRtMetadata secondaryFacets)
    {
        checkNotLocked();
        if (this.secondaryFacets == null)
        {
            this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        this.secondaryFacets.add(secondaryFacets);
        return this;
    }

    public FieldRtMetadataBuilder addAllSecondaryFacets(Iterable<IValueFacetRtMetadata> secondaryFacets)
    {
        MdCollectionsBuilder.assertCollectionIsLinked(secondaryFacets);
        checkNotLocked();
        if (this.secondaryFacets == null)
            this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());

        for (IValueFacetRtMetadata facet : secondaryFacets)
            this.secondaryFacets.add(facet);
        return this;
    }

    /**
     * Работает только на коллекциях с гарантированно стабильным порядком
     * итерации!
     */
    public FieldRtMetadataBuilder addAllSecondaryFacets(Collection<IValueFacetRtMetadata> secondaryFacets)
    {
        checkNotLocked();
        if (this.secondaryFacets == null)
        {
            this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }

        this.secondaryFacets.addAll(secondaryFacets);
        return this;
    }

    public FieldRtMetadataBuilder clearSecondaryFacets()
    {
        checkNotLocked();
        if (secondaryFacets == null)
            secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());

        secondaryFacets.clear();
        return this;
    }

    public FieldRtMetadataBuilder setSecondaryFacets(MdList<IValueFacetRtMetadata> secondaryFacets)
    {
        checkNotLocked();
        if (secondaryFacets.isEmpty())
        {
            this.secondaryFacets = null;
            return this;
        }

        this.secondaryFacets = secondaryFacets;
        return this;
    }

    @Override
    public MdList<IValueFacetRtMetadata> secondaryFacets()
    {
        if (secondaryFacets == null)
            return MdList.empty();

        return secondaryFacets;
    }

    /**
     * Returns a blank builder: flags false, names and types null, no containers; build() fails
     * until names and types are set.
     */
    public static FieldRtMetadataBuilder create()
    {
        return new FieldRtMetadataBuilder();
    }

    /**
     * The containers taken from {@code obj} are copied by {@code rewrapCollections()}, so the new
     * builder can be changed without reaching them.
     */
    public static FieldRtMetadataBuilder create(IFieldRtMetadata obj)
    {
        // Fields are assigned directly rather than through the setters, so empty containers
        // returned by obj are kept as non-null values instead of being turned into null;
        // rewrapCollections then replaces them with fresh mutable ones.
        FieldRtMetadataBuilder newObj = create();
        newObj.names = obj.names();
        newObj.types = obj.types();
        newObj.readOnly = obj.isReadOnly();
        newObj.override = obj.isOverride();
        newObj.hasInitialValue = obj.hasInitialValue();
        newObj.annotations = obj.annotations();
        newObj.primaryFacets = obj.primaryFacets();
        newObj.secondaryFacets = obj.secondaryFacets();
        newObj.rewrapCollections();
        return newObj;
    }

    /**
     * Метод безопасно исключает наличие зависимостей данного билдера на чужие
     * контейнеры, дублируя их или создавая враперы.
     */
    public void rewrapCollections()
    {
        // Each list is copied into a new ArrayList before wrapping, which keeps element order and
        // cuts the link to the old container.
        if (primaryFacets != null)
        {
            primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(primaryFacets));
        }
        if (secondaryFacets != null)
        {
            secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(secondaryFacets));
        }
        // Annotations are handled last, so this early return only skips the set copy; both lists
        // above are already rewrapped.
        if (annotations == null)
        {
            return;
        }

        // Iterables.addAll fills the copy in the source set's iteration order.
        CompactLinkedHashSet copy = new CompactLinkedHashSet<>();
        Iterables.addAll(copy, annotations);
        annotations = MdCollectionsBuilder.wrapMutableSet(copy);
    }

    @Override
    public IFieldRtMetadata build()
    {
        // A second call is a no-op that returns the same locked instance, which lets equals and
        // hashCode call build() repeatedly.
        if (_locked)
            return this;

        // Validation runs before anything is copied or locked: on failure the builder stays
        // unlocked and can be completed and built again.
        if (names == null)
            throw new RtMetadataFieldNotInitializedException("names");
        if (types == null)
            throw new RtMetadataFieldNotInitializedException("types");

        // Each container is replaced by a copy from MdCollectionsBuilder, so the locked instance
        // no longer holds the containers used while building; null containers stay null.
        if (annotations != null)
            annotations = MdCollectionsBuilder.copySet(this.annotations);
        if (primaryFacets != null)
            primaryFacets = MdCollectionsBuilder.copyList(this.primaryFacets);
        if (secondaryFacets != null)
            secondaryFacets = MdCollectionsBuilder.copyList(this.secondaryFacets);

        // The lock is set only after validation and copying have succeeded.
        _locked = true;
        return this;
    }

    /**
     * Shared guard for all mutators; it throws RtMetadataLockedException once build() has
     * succeeded.
     */
    private void checkNotLocked()
    {
        if (_locked)
        {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Name-keyed setter whose keys match the interface getter names, including the is prefix of
     * isReadOnly and isOverride; values are cast unchecked, so a wrong type throws
     * ClassCastException and null for a boolean key throws NullPointerException on unboxing.
     */
    @Override
    public void setFieldByName(String name, Object obj)
    {
        checkNotLocked();
        if (name.equals("names"))
        {
            this.names = (Term) obj;
            return;
        }
        if (name.equals("types"))
        {
            this.types = (G5TypeSet) obj;
            return;
        }
        if (name.equals("isReadOnly"))
        {
            this.readOnly = (Boolean) obj;
            return;
        }
        if (name.equals("isOverride"))
        {
            this.override = (Boolean) obj;
            return;
        }
        if (name.equals("hasInitialValue"))
        {
            this.hasInitialValue = (Boolean) obj;
            return;
        }
        if (name.equals("annotations"))
        {
            // Empty containers become null exactly as in the typed setters; non-empty ones are
            // stored by reference.
            if (((MdSet<G5Annotation>) obj).isEmpty())
            {
                this.annotations = null;
                return;
            }
            this.annotations = (MdSet<G5Annotation>) obj;
            return;
        }
        if (name.equals("primaryFacets"))
        {
            if (((MdList<IValueFacetRtMetadata>) obj).isEmpty())
            {
                this.primaryFacets = null;
                return;
            }
            this.primaryFacets = (MdList<IValueFacetRtMetadata>) obj;
            return;
        }
        if (name.equals("secondaryFacets"))
        {
            if (((MdList<IValueFacetRtMetadata>) obj).isEmpty())
            {
                this.secondaryFacets = null;
                return;
            }
            this.secondaryFacets = (MdList<IValueFacetRtMetadata>) obj;
            return;
        }
        // Any key not matched above, including one that differs only in letter case, is rejected.
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Locks this instance, or throws RtMetadataFieldNotInitializedException if names or types
        // are unset, before comparing; the other object is not built.
        build();
        if (obj == this)
            return true;

        if (obj == null)
            return false;

        // Any IFieldRtMetadata implementation can compare equal, not only another builder, because
        // the other side is read through the interface getters.
        if (!(obj instanceof IFieldRtMetadata))
            return false;

        IFieldRtMetadata o = (IFieldRtMetadata) obj;

        if (this.names() == null)
        {
            if (o.names() != null)
                return false;
        }
        else if (!this.names.equals(o.names()))
            return false;

        if (this.types() == null)
        {
            if (o.types() != null)
                return false;
        }
        else if (!this.types.equals(o.types()))
            return false;

        if (this.readOnly != o.isReadOnly())
            return false;

        if (this.override != o.isOverride())
            return false;

        if (this.hasInitialValue != o.hasInitialValue())
            return false;

        if (this.annotations() == null)
        {
            if (o.annotations() != null)
                return false;
        }
        else
        {
            if (o.annotations() == null)
                return false;

            // Annotations compare as sets: equal sizes plus every element of this set contained in
            // the other, so order is ignored and {A,B} equals {B,A}.
            if (this.annotations().size() != o.annotations().size())
                return false;

            for (Iterator<?> iterator = this.annotations().iterator(); iterator.hasNext();)
            {
                if (!o.annotations().contains((G5Annotation) iterator.next()))
                    return false;
            }
        }

        if (this.primaryFacets() == null)
        {
            if (o.primaryFacets() != null)
                return false;
        }
        else
        {
            if (o.primaryFacets() == null)
                return false;

            // Facet lists compare in order with Objects.equals, walking both iterators in step.
            Iterator<?> iterator = this.primaryFacets().iterator(), iterator2 = o.primaryFacets()
                    .iterator();
            for (; iterator.hasNext();)
            {
                
                // The other list ran out first, as with [a,b,c] against [a,b].
                if (!iterator2.hasNext())
                    return false;

                Object o1 = iterator.next();
                Object o2 = iterator2.next();

                if (!Objects.equals(o1, o2))
                {
                    return false;
                }
            }

            // The other list is longer, as with [a,b] against [a,b,c], where the loop ends with c
            // left over.
            if (iterator2.hasNext())
                return false;
        }

        if (this.secondaryFacets() == null)
        {
            if (o.secondaryFacets() != null)
                return false;
        }
        else
        {
            if (o.secondaryFacets() == null)
                return false;

            // Same ordered, length-sensitive comparison as for primaryFacets.
            Iterator<?> iterator = this.secondaryFacets().iterator(), iterator2 = o.secondaryFacets()
                    .iterator();
            for (; iterator.hasNext();)
            {
                
                if (!iterator2.hasNext())
                    return false;

                Object o1 = iterator.next();
                Object o2 = iterator2.next();

                if (!Objects.equals(o1, o2))
                {
                    return false;
                }
            }

            if (iterator2.hasNext())
                return false;
        }

        return true;
    }

    /**
     * Runs the same checks in the same order as equals, including the build() call that locks this
     * instance.
     */
    @Override
    public boolean equalsNoContainer(Object obj)
    {
        build();
        if (obj == this)
            return true;

        if (obj == null)
            return false;

        if (!(obj instanceof IFieldRtMetadata))
            return false;

        IFieldRtMetadata o = (IFieldRtMetadata) obj;

        if (this.names() == null)
        {
            if (o.names() != null)
                return false;
        }
        else if (!this.names.equals(o.names()))
            return false;

        if (this.types() == null)
        {
            if (o.types() != null)
                return false;
        }
        else if (!this.types.equals(o.types()))
            return false;

        if (this.readOnly != o.isReadOnly())
            return false;

        if (this.override != o.isOverride())
            return false;

        if (this.hasInitialValue != o.hasInitialValue())
            return false;

        if (this.annotations() == null)
        {
            if (o.annotations() != null)
                return false;
        }
        else
        {
            if (o.annotations() == null)
                return false;

            if (this.annotations().size() != o.annotations().size())
                return false;

            for (Iterator<?> iterator = this.annotations().iterator(); iterator.hasNext();)
            {
                if (!o.annotations().contains((G5Annotation) iterator.next()))
                    return false;
            }
        }

        if (this.primaryFacets() == null)
        {
            if (o.primaryFacets() != null)
                return false;
        }
        else
        {
            if (o.primaryFacets() == null)
                return false;

            Iterator<?> iterator = this.primaryFacets().iterator(), iterator2 = o.primaryFacets()
                    .iterator();
            for (; iterator.hasNext();)
            {
                
                if (!iterator2.hasNext())
                    return false;

                Object o1 = iterator.next();
                Object o2 = iterator2.next();

                if (!Objects.equals(o1, o2))
                    return false;
            }

            if (iterator2.hasNext())
                return false;
        }

        if (this.secondaryFacets() == null)
        {
            if (o.secondaryFacets() != null)
                return false;
        }
        else
        {
            if (o.secondaryFacets() == null)
                return false;

            Iterator<?> iterator = this.secondaryFacets().iterator(), iterator2 = o.secondaryFacets()
                    .iterator();
            for (; iterator.hasNext();)
            {
                
                if (!iterator2.hasNext())
                    return false;

                Object o1 = iterator.next();
                Object o2 = iterator2.next();

                if (!Objects.equals(o1, o2))
                    return false;
            }

            if (iterator2.hasNext())
                return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        build();
        // Seed 58, then each scalar folds in as sum*31+h, with booleans contributing 1 or 0; int
        // overflow wraps around.
        int sum = 58;
        if (this.names != null)
            sum = (31 * sum) + this.names.hashCode();
        if (this.types != null)
            sum = (31 * sum) + this.types.hashCode();
        sum = (31 * sum) + (this.readOnly ? 1 : 0);
        sum = (31 * sum) + (this.override ? 1 : 0);
        sum = (31 * sum) + (this.hasInitialValue ? 1 : 0);

        // Annotation hashes are added without the multiplier, so order does not change the result,
        // matching the order-free set comparison in equals: hashes 5 and 7 add 12 in either order.
        if (this.annotations != null)
            for (Iterator<?> iterator = this.annotations().iterator(); iterator.hasNext();)
                sum += Objects.hashCode(iterator.next());

        // Facet hashes are chained with the multiplier, so order matters: for [x,y] the sum
        // becomes (s*31+hx)*31+hy, matching the ordered list comparison in equals.
        if (this.primaryFacets() != null)
            for (Iterator<?> iterator = this.primaryFacets().iterator(); iterator.hasNext();)
                sum = (sum * 31) + Objects.hashCode(iterator.next());

        if (this.secondaryFacets() != null)
            for (Iterator<?> iterator = this.secondaryFacets().iterator(); iterator.hasNext();)
                sum = (sum * 31) + Objects.hashCode(iterator.next());

        return sum;
    }

    /**
     * Computes exactly the same value as hashCode, so it stays consistent with equalsNoContainer.
     */
    @Override
    public int hashCodeNoContainer()
    {
        build();
        int sum = 58;
        if (this.names != null)
            sum = (31 * sum) + this.names.hashCode();
        if (this.types != null)
            sum = (31 * sum) + this.types.hashCode();
        sum = (31 * sum) + (this.readOnly ? 1 : 0);
        sum = (31 * sum) + (this.override ? 1 : 0);
        sum = (31 * sum) + (this.hasInitialValue ? 1 : 0);

        if (this.annotations != null)
            for (Iterator<?> iterator = this.annotations().iterator(); iterator.hasNext();)
                sum += Objects.hashCode(iterator.next());

        if (this.primaryFacets() != null)
            for (Iterator<?> iterator = this.primaryFacets().iterator(); iterator.hasNext();)
                sum = (sum * 31) + Objects.hashCode(iterator.next());

        if (this.secondaryFacets() != null)
            for (Iterator<?> iterator = this.secondaryFacets().iterator(); iterator.hasNext();)
                sum = (sum * 31) + Objects.hashCode(iterator.next());

        return sum;
    }

}
