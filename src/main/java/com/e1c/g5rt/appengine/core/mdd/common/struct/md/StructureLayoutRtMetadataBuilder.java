/*
 * Builds and then holds runtime metadata for a structure layout: a structural type, ordered lists
 * of field and constructor metadata, and a set of annotations. Callers fill it through the
 * setters, the add methods or setFieldByName, then call build. Build requires a type, replaces
 * each non-null collection with a copy from MdCollectionsBuilder, creates the Methods helper
 * behind fields, findField and constructors, and sets the lock. The same instance serves as both
 * the builder and the built result. After the lock, the typed mutators and setFieldByName throw
 * RtMetadataLockedException. Equality and hashing call build first, so comparing or hashing an
 * unfinished builder finishes and locks it.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@IgnoreInDumpHash
public final class StructureLayoutRtMetadataBuilder
        implements IStructureLayoutRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    private IG5StructuralType type;
    /**
     * Null stands for an empty list. The getters turn null into an empty MdList, and the setters
     * store an empty argument as null, so there is one form of "no fields"; ctorsMd and
     * annotations follow the same rule.
     */
    private MdList<? extends IFieldRtMetadata> fieldsMd;
    private MdList<IConstructorRtMetadata> ctorsMd;
    private MdSet<G5Annotation> annotations;
    /**
     * Created only by build; fields, findField and constructors delegate to it, so those three
     * require build to have run first.
     */
    private IStructureLayoutRtMetadata.Methods methods;
    /**
     * Set only at the end of a successful build; the setters, add, clear and remove methods and
     * setFieldByName check it through checkNotLocked, and build returns early once it is set.
     */
    private boolean _locked = false;

    /**
     * Instances come only from the create factories.
     */
    private StructureLayoutRtMetadataBuilder()
    {
    }

    // type

    public StructureLayoutRtMetadataBuilder setType(IG5StructuralType type)
    {
        checkNotLocked();
        this.type = type;
        return this;
    }

    @Override
    public IG5StructuralType type()
    {
        return this.type;
    }

    // fieldsMd

    public FieldRtMetadataBuilder addFieldsMd()
    {
        // Returns the new field builder so the caller fills it in place; it is already in the
        // list, so whatever the caller sets before build is part of the layout.
        checkNotLocked();
        if (this.fieldsMd == null)
        {
            // The list is created lazily on the first add, so a builder that never receives fields
            // keeps null.
            this.fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        FieldRtMetadataBuilder b = FieldRtMetadataBuilder.create();
        ((List<FieldRtMetadataBuilder>)this.fieldsMd).add(b);
        return b;
    }

    public StructureLayoutRtMetadataBuilder addFieldsMd(IFieldRtMetadata fieldRtMetadata)
    {
        checkNotLocked();
        if (this.fieldsMd == null)
        {
            this.fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        ((List<IFieldRtMetadata>) this.fieldsMd).add(fieldRtMetadata);

        return this;
    }

    public StructureLayoutRtMetadataBuilder setFieldsMd(MdList<? extends IFieldRtMetadata> fieldsMd)
    {
        checkNotLocked();
        // An empty argument is stored as null; a null argument throws here, since isEmpty is
        // called on it.
        if (fieldsMd.isEmpty())
        {
            this.fieldsMd = null;
            return this;
        }
        this.fieldsMd = fieldsMd;
        return this;
    }

    @Override
    public MdList<? extends IFieldRtMetadata> fieldsMd()
    {
        // Null maps to MdList.empty(), so callers can iterate without a null check.
        if (this.fieldsMd == null)
        {
            return MdList.empty();
        }
        return this.fieldsMd;
    }

    // ctorsMd

    public ConstructorRtMetadataBuilder addCtorsMd()
    {
        checkNotLocked();
        if (this.ctorsMd == null)
        {
            this.ctorsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        // Same pattern as addFieldsMd: the constructor builder is added first and returned for the
        // caller to fill.
        ConstructorRtMetadataBuilder b = ConstructorRtMetadataBuilder.create();
        this.ctorsMd.add(b);
        return b;
    }

    public StructureLayoutRtMetadataBuilder addCtorsMd(IConstructorRtMetadata fieldRtMetadata)
    {
        checkNotLocked();
        if (this.ctorsMd == null)
        {
            this.ctorsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.ctorsMd.add(fieldRtMetadata);

        return this;
    }

    public StructureLayoutRtMetadataBuilder setCtorsMd(MdList<IConstructorRtMetadata> ctorsMd)
    {
        checkNotLocked();
        // Empty becomes null, as for fields.
        if (ctorsMd.isEmpty())
        {
            this.ctorsMd = null;
            return this;
        }
        this.ctorsMd = ctorsMd;
        return this;
    }

    @Override
    public MdList<IConstructorRtMetadata> ctorsMd()
    {
        if (this.ctorsMd == null)
        {
            return MdList.empty();
        }
        return this.ctorsMd;
    }

    @Override
    public List< ? extends IStructureLayout.Field> fields()
    {
        // Works only after build, because methods is assigned there.
        return this.methods.fields();
    }

    @Override
    public IStructureLayout.Field findField(String name)
    {
        return this.methods.findField(name);
    }

    @Override
    public Collection< ? extends IStructureLayout.Constructor> constructors()
    {
        return this.methods.constructors();
    }

    // annotations

    public StructureLayoutRtMetadataBuilder addAnnotations(G5Annotation element)
    {
        checkNotLocked();
        if (this.annotations == null)
        {
            // The set is created lazily; clearAnnotations and the add methods create it, while
            // removeAnnotations does not.
            this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.annotations.add(element);
        return this;
    }

    public StructureLayoutRtMetadataBuilder addAllAnnotations(Iterable<G5Annotation> element)
    {
        // The linked-collection assertion runs before the lock check, so a rejected argument fails
        // that way even on a locked builder.
        MdCollectionsBuilder.assertCollectionIsLinked(element);
        checkNotLocked();
        if (this.annotations == null)
        {
            this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        for (G5Annotation e : element)
        {
            this.annotations.add(e);
        }
        return this;
    }

    public StructureLayoutRtMetadataBuilder addAllAnnotations(Collection<G5Annotation> element)
    {
        checkNotLocked();
        if (this.annotations == null)
        {
            this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.annotations.addAll(element);
        return this;
    }

    public StructureLayoutRtMetadataBuilder clearAnnotations()
    {
        checkNotLocked();
        // Creating the set before clearing means that, after this call, the field holds an empty
        // set rather than null; annotations() returns an empty set either way.
        if (this.annotations == null)
        {
            this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.annotations.clear();
        return this;
    }

    public StructureLayoutRtMetadataBuilder removeAnnotations(G5Annotation element)
    {
        checkNotLocked();
        // Nothing to remove when no set exists yet.
        if (this.annotations == null)
        {
            return this;
        }
        this.annotations.remove(element);
        return this;
    }

    public StructureLayoutRtMetadataBuilder setAnnotations(MdSet<G5Annotation> elements)
    {
        checkNotLocked();
        // Empty becomes null, matching the other collection setters.
        if (elements.isEmpty())
        {
            this.annotations = null;
            return this;
        }
        this.annotations = elements;
        return this;
    }

    @Override
    public MdSet<G5Annotation> annotations()
    {
        if (this.annotations == null)
        {
            return MdSet.empty();
        }
        return this.annotations;
    }

    public static StructureLayoutRtMetadataBuilder create()
    {
        return new StructureLayoutRtMetadataBuilder();
    }

    public static StructureLayoutRtMetadataBuilder create(IStructureLayoutRtMetadata other)
    {
        // Takes the values returned by other's getters as they are, without copying; since those
        // getters may return empty collections, the new builder can hold empty collections where a
        // setter would store null. The new builder starts unlocked even when other is locked, and
        // type is not checked until build.
        StructureLayoutRtMetadataBuilder newObj = StructureLayoutRtMetadataBuilder.create();

        newObj.type = other.type();

        newObj.fieldsMd = other.fieldsMd();

        newObj.ctorsMd = other.ctorsMd();

        newObj.annotations = other.annotations();
        return newObj;
    }

    /** Re-wraps the annotations into a fresh mutable set and the lists into fresh lists. */
    public void rewrapCollections()
    {
        if (this.fieldsMd != null)
        {
            // Each list gets a fresh ArrayList holding the current elements. Later adds then
            // change only this builder's list, not one taken over by create(other) or a setter.
            this.fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(this.fieldsMd));
        }
        if (this.ctorsMd != null)
        {
            this.ctorsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(this.ctorsMd));
        }
        if (this.annotations == null)
        {
            return;
        }
        // The set is copied element by element with Guava's Iterables.addAll because annotations
        // is held as an MdSet.
        CompactLinkedHashSet<G5Annotation> annotationsCopy = new CompactLinkedHashSet<>();
        Iterables.addAll(annotationsCopy, this.annotations);
        this.annotations = MdCollectionsBuilder.wrapMutableSet(annotationsCopy);
    }

    @Override
    public IStructureLayoutRtMetadata build()
    {
        // Repeated calls return the same locked instance without copying again.
        if (this._locked)
        {
            return this;
        }

        // type is the only required part; each collection may stay null.
        if (this.type == null)
        {
            throw new RtMetadataFieldNotInitializedException("type");
        }

        // Each non-null collection is replaced by MdCollectionsBuilder's copy before locking; null
        // collections stay null.
        if (this.fieldsMd != null)
        {
            this.fieldsMd = MdCollectionsBuilder.copyList(this.fieldsMd);
        }

        if (this.ctorsMd != null)
        {
            this.ctorsMd = MdCollectionsBuilder.copyList(this.ctorsMd);
        }

        if (this.annotations != null)
        {
            this.annotations = MdCollectionsBuilder.copySet(this.annotations);
        }

        // Created after the copies, so Methods is built over the final collections.
        this.methods = new IStructureLayoutRtMetadata.Methods(this);

        // The lock is set last, so a missing type leaves the builder unlocked and still editable.
        this._locked = true;

        return this;
    }

    private void checkNotLocked()
    {
        if (this._locked)
        {
            throw new RtMetadataLockedException();
        }
    }

    @Override
    public void setFieldByName(String name, Object value)
    {
        checkNotLocked();
        // Names must match exactly. A value of the wrong type fails with ClassCastException. An
        // empty collection is stored as null, as the typed setters do, and any other name throws
        // IllegalArgumentException.
        if (name.equals("type"))
        {
            this.type = (IG5StructuralType)value;
            return;
        }
        if (name.equals("fieldsMd"))
        {
            //noinspection unchecked
            if (((MdList<? extends IFieldRtMetadata>)value).isEmpty())
            {
                this.fieldsMd = null;
                return;
            }
            //noinspection unchecked
            this.fieldsMd = (MdList<? extends IFieldRtMetadata>)value;
            return;
        }
        if (name.equals("ctorsMd"))
        {
            //noinspection unchecked
            if (((MdList<IConstructorRtMetadata>)value).isEmpty())
            {
                this.ctorsMd = null;
                return;
            }
            //noinspection unchecked
            this.ctorsMd = (MdList<IConstructorRtMetadata>)value;
            return;
        }
        if (name.equals("annotations"))
        {
            //noinspection unchecked
            if (((MdSet<G5Annotation>)value).isEmpty())
            {
                this.annotations = null;
                return;
            }
            //noinspection unchecked
            this.annotations = (MdSet<G5Annotation>)value;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object other)
    {
        // Building first fixes the state being compared; on a builder without a type, this call
        // throws RtMetadataFieldNotInitializedException.
        this.build();
        if (other == this)
        {
            return true;
        }

        if (other == null)
        {
            return false;
        }

        //noinspection ConstantConditions,InstanceofIncompatibleInterface
        if (! (other instanceof IStructureLayoutRtMetadata) )
        {
            return false;
        }
        IStructureLayoutRtMetadata oth = (IStructureLayoutRtMetadata)other;
        if (this.type() == null)
        {
            if (oth.type() != null)
            {
                return false;
            }
        }
        else if (! this.type.equals(oth.type()))
        {
            return false;
        }
        if (this.fieldsMd() == null)
        {
            if (oth.fieldsMd() != null)
            {
                return false;
            }
        }
        else if (oth.fieldsMd() == null)
        {
            return false;
        }
        else
        {
            // Lists are compared pairwise in order. A length mismatch is caught on either side:
            // for fields [a, b] against [a], the loop fails at the second step when oit has no
            // next; for [a] against [a, b], the check after the loop fails.
            Iterator< ? > it = this.fieldsMd().iterator();
            Iterator< ? > oit = oth.fieldsMd().iterator();
            while (it.hasNext())
            {
                if (! oit.hasNext())
                {
                    return false;
                }
                // Each element of this list is cast to IRtMetadataBuilt, so every element must
                // implement it.
                if (! RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) it.next(), oit.next()))
                {
                    return false;
                }
            }
            if (oit.hasNext())
            {
                return false;
            }
        }
        if (this.ctorsMd() == null)
        {
            if (oth.ctorsMd() != null)
            {
                return false;
            }
        }
        else if (oth.ctorsMd() == null)
        {
            return false;
        }
        else
        {
            Iterator< ? > it = this.ctorsMd().iterator();
            Iterator< ? > oit = oth.ctorsMd().iterator();
            while (it.hasNext())
            {
                if (! oit.hasNext())
                {
                    return false;
                }
                if (! RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) it.next(), oit.next()))
                {
                    return false;
                }
            }
            if (oit.hasNext())
            {
                return false;
            }
        }
        if (this.annotations() == null)
        {
            if (oth.annotations() != null)
            {
                return false;
            }
        }
        else if (oth.annotations() == null)
        {
            return false;
        }
        else
        {
            // Annotations compare as sets: equal size plus containment of each element, so order
            // does not matter; {x, y} equals {y, x}.
            if (this.annotations().size() != oth.annotations().size()) {
                return false;
            }
            for (G5Annotation e : this.annotations())
            {
                if (! oth.annotations().contains(e) )
                {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean equalsNoContainer(Object other)
    {
        // Applies the same checks as equals, including the per-element
        // RtMetadataUtils.equalsNoContainer comparisons of fields and constructors.
        this.build();
        if (other == this)
        {
            return true;
        }

        if (other == null)
        {
            return false;
        }

        //noinspection ConstantConditions,InstanceofIncompatibleInterface
        if (!(other instanceof IStructureLayoutRtMetadata))
        {
            return false;
        }
        IStructureLayoutRtMetadata oth = (IStructureLayoutRtMetadata)other;
        if (this.type() == null)
        {
            if (oth.type() != null)
            {
                return false;
            }
        }
        else if (!this.type.equals(oth.type()))
        {
            return false;
        }
        if (this.fieldsMd() == null)
        {
            if (oth.fieldsMd() != null)
            {
                return false;
            }
        }
        else if (oth.fieldsMd() == null)
        {
            return false;
        }
        else
        {
            Iterator< ? > it = this.fieldsMd().iterator();
            Iterator< ? > oit = oth.fieldsMd().iterator();
            while (it.hasNext())
            {
                if (!oit.hasNext())
                {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) it.next(), oit.next()))
                {
                    return false;
                }
            }
            if (oit.hasNext())
            {
                return false;
            }
        }
        if (this.ctorsMd() == null)
        {
            if (oth.ctorsMd() != null)
            {
                return false;
            }
        }
        else if (oth.ctorsMd() == null)
        {
            return false;
        }
        else
        {
            Iterator< ? > it = this.ctorsMd().iterator();
            Iterator< ? > oit = oth.ctorsMd().iterator();
            while (it.hasNext())
            {
                if (!oit.hasNext())
                {
                    return false;
                }
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) it.next(), oit.next()))
                {
                    return false;
                }
            }
            if (oit.hasNext())
            {
                return false;
            }
        }
        if (this.annotations() == null)
        {
            if (oth.annotations() != null)
            {
                return false;
            }
        }
        else if (oth.annotations() == null)
        {
            return false;
        }
        else
        {
            if (this.annotations().size() != oth.annotations().size()) {
                return false;
            }
            for (G5Annotation e : this.annotations())
            {
                if (!oth.annotations().contains(e))
                {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        this.build();
        // The hash starts at 58, combines each ordered part as hash * 31 + part and adds the
        // annotation hashes in any order. For example, type hash 7 with nothing else gives
        // 31 * 58 + 7 = 1805.
        int hash = 58;
        if (this.type != null)
        {
            hash = 31 * hash + this.type.hashCode();
        }
        if (this.fieldsMd() != null)
        {
            for (Iterator<?> it = this.fieldsMd().iterator();
                    it.hasNext();)
            {
                // Folding in list order keeps hashing consistent with the ordered pairwise
                // comparison in equals: [a, b] and [b, a] usually hash differently.
                hash = hash * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) it.next());
            }
        }
        if (this.ctorsMd() != null)
        {
            for (Iterator<?> it = this.ctorsMd().iterator();
                    it.hasNext();)
            {
                hash = hash * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) it.next());
            }
        }
        // Summing keeps the result independent of annotation order, in line with equals, which
        // ignores that order.
        if (this.annotations != null)
        {
            for (Iterator<?> it = this.annotations().iterator();
                    it.hasNext();)
            {
                hash += Objects.hashCode(it.next());
            }
        }
        return hash;
    }

    @Override
    public int hashCodeNoContainer()
    {
        // Same formula as hashCode, so both return the same value for the same state.
        this.build();
        int hash = 58;
        if (this.type != null)
        {
            hash = 31 * hash + this.type.hashCode();
        }
        if (this.fieldsMd() != null)
        {
            for (Iterator<?> it = this.fieldsMd().iterator();
                    it.hasNext();)
            {
                hash = hash * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) it.next());
            }
        }
        if (this.ctorsMd() != null)
        {
            for (Iterator<?> it = this.ctorsMd().iterator();
                    it.hasNext();)
            {
                hash = hash * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) it.next());
            }
        }
        if (this.annotations != null)
        {
            for (Iterator<?> it = this.annotations().iterator();
                    it.hasNext();)
            {
                hash += Objects.hashCode(it.next());
            }
        }
        return hash;
    }
}
