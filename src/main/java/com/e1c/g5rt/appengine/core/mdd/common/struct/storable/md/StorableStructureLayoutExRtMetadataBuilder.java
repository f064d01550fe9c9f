/*
 * Holds the metadata for a storable structure layout: a type, ordered lists of field and
 * constructor metadata, and a set of annotations. The object starts mutable and is filled through
 * chained setters and add methods, including nested builders returned by the no-argument add
 * methods. build() checks that the type is set, replaces each collection with the result of
 * MdCollectionsBuilder's copy methods, creates the Methods helper and locks the object, after
 * which every mutator guarded by checkNotLocked throws. An empty collection is stored as null and
 * read back as an empty collection. equals, hashCode and their NoContainer variants call build()
 * first, so comparing or hashing an instance freezes it.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md;

import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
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

/**
 * StorableStructureLayoutExRtMetadataBuilder.
 *
 * Mutable builder.
 */
@IgnoreInDumpHash
@SuppressWarnings({"PMD.TooManyMethods", "PMD.BooleanGetMethodName"})
public final class StorableStructureLayoutExRtMetadataBuilder
    implements IStorableStructureLayoutExRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
    // Assigned only in build(), so fields(), findField() and constructors(), which delegate to it,
    // need build() to have run first.
    private IStructureLayoutRtMetadata.Methods methods;
    private IG5StorableStructuralType type;
    // Null stands for an empty list; the setters turn an empty argument into null, and fieldsMd()
    // turns null back into MdList.empty().
    private MdList<IStorableStructureFieldExRtMetadata> fieldsMd;
    private MdList<IConstructorRtMetadata> ctorsMd;
    // Created lazily as a CompactLinkedHashSet wrapper on first add; null again stands for empty.
    private MdSet<G5Annotation> annotations;

    // Set to true once by build() and never reset; every mutator guarded by checkNotLocked then
    // throws RtMetadataLockedException.
    private boolean _locked = false;

    // Private, so instances come only from the create factories.
    private StorableStructureLayoutExRtMetadataBuilder() {
    }

    public StorableStructureLayoutExRtMetadataBuilder setType(IG5StorableStructuralType type) {
        checkNotLocked();
        this.type = type;
        return this;
    }

    @Override
    public IG5StorableStructuralType type() {
        return this.type;
    }

    // Creates the list on first use, appends a fresh nested field builder and returns that
    // builder, so the caller fills the field after it is already in the list and in the position
    // it was added.
    public StorableStructureFieldExRtMetadataBuilder addFieldsMd() {
        checkNotLocked();
        if (this.fieldsMd == null) {
            this.fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        final StorableStructureFieldExRtMetadataBuilder field = StorableStructureFieldExRtMetadataBuilder.create();
        this.fieldsMd.add(field);
        return field;
    }

    // Appends an already built or external field metadata object and returns this layout builder
    // for chaining, unlike the no-argument overload.
    public StorableStructureLayoutExRtMetadataBuilder addFieldsMd(IStorableStructureFieldExRtMetadata obj) {
        checkNotLocked();
        if (this.fieldsMd == null) {
            this.fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.fieldsMd.add(obj);
        return this;
    }

    // Stores a non-empty list by reference, so later changes to the caller's list show up here
    // until build() replaces it.
    public StorableStructureLayoutExRtMetadataBuilder setFieldsMd(
            MdList<IStorableStructureFieldExRtMetadata> fieldsMd) {
        checkNotLocked();
        if (fieldsMd.isEmpty()) {
            this.fieldsMd = null; // canonical
            return this;
        }
        this.fieldsMd = fieldsMd;
        return this;
    }

    // Never returns null, so callers can iterate without a check.
    @Override
    public MdList<IStorableStructureFieldExRtMetadata> fieldsMd() {
        if (this.fieldsMd == null) {
            return MdList.empty();
        }
        return this.fieldsMd;
    }

    // Same pattern as addFieldsMd(): the returned constructor builder is already in the list when
    // the caller starts filling it.
    public ConstructorRtMetadataBuilder addCtorsMd() {
        checkNotLocked();
        if (this.ctorsMd == null) {
            this.ctorsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        final ConstructorRtMetadataBuilder ctor = ConstructorRtMetadataBuilder.create();
        this.ctorsMd.add(ctor);
        return ctor;
    }

    public StorableStructureLayoutExRtMetadataBuilder addCtorsMd(IConstructorRtMetadata obj) {
        checkNotLocked();
        if (this.ctorsMd == null) {
            this.ctorsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
        }
        this.ctorsMd.add(obj);
        return this;
    }

    // An empty list becomes null, matching the canonical form used for fieldsMd.
    public StorableStructureLayoutExRtMetadataBuilder setCtorsMd(
            MdList<IConstructorRtMetadata> ctorsMd) {
        checkNotLocked();
        if (ctorsMd.isEmpty()) {
            this.ctorsMd = null; // canonical
            return this;
        }
        this.ctorsMd = ctorsMd;
        return this;
    }

    @Override
    public MdList<IConstructorRtMetadata> ctorsMd() {
        if (this.ctorsMd == null) {
            return MdList.empty();
        }
        return this.ctorsMd;
    }


    // Answered by the Methods helper created in build(), not by fieldsMd directly.
    @Override
    public List<? extends IStructureLayout.Field> fields() {
        return this.methods.fields();
    }

    @Override
    public IStructureLayout.Field findField(String fieldName) {
        return this.methods.findField(fieldName);
    }

    @Override
    public Collection<? extends IStructureLayout.Constructor> constructors() {
        return this.methods.constructors();
    }

    // The set is created lazily, so a builder that never receives an annotation keeps null and
    // reports MdSet.empty().
    public StorableStructureLayoutExRtMetadataBuilder addAnnotations(
            G5Annotation annotations) {
        checkNotLocked();
        if (this.annotations == null) {
            this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.annotations.add(annotations);
        return this;
    }

    public StorableStructureLayoutExRtMetadataBuilder addAllAnnotations(
            Iterable<G5Annotation> annotations) {
        // The linked-collection assertion runs before the lock check, so it is applied even on a
        // locked builder; a Collection argument selects the other overload at compile time and
        // skips this assertion.
        MdCollectionsBuilder.assertCollectionIsLinked(annotations);
        checkNotLocked();
        if (this.annotations == null) {
            this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        for (G5Annotation annotation : annotations) {
            this.annotations.add(annotation);
        }
        return this;
    }

    public StorableStructureLayoutExRtMetadataBuilder addAllAnnotations(
            Collection<G5Annotation> annotations) {
        checkNotLocked();
        if (this.annotations == null) {
            this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.annotations.addAll(annotations);
        return this;
    }

    // Unlike setAnnotations() with an empty set, this leaves a non-null empty set behind rather
    // than the canonical null.
    public StorableStructureLayoutExRtMetadataBuilder clearAnnotations() {
        checkNotLocked();
        if (this.annotations == null) {
            this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
        }
        this.annotations.clear();
        return this;
    }

    public StorableStructureLayoutExRtMetadataBuilder removeAnnotations(
            G5Annotation annotations) {
        checkNotLocked();
        // With no set yet there is nothing to remove, so the call is a no-op instead of creating
        // an empty set.
        if (this.annotations == null) {
            return this;
        }
        this.annotations.remove(annotations);
        return this;
    }

    public StorableStructureLayoutExRtMetadataBuilder setAnnotations(
            MdSet<G5Annotation> annotations) {
        checkNotLocked();
        if (annotations.isEmpty()) {
            this.annotations = null; // canonical
            return this;
        }
        this.annotations = annotations;
        return this;
    }

    @Override
    public MdSet<G5Annotation> annotations() {
        if (this.annotations == null) {
            return MdSet.empty();
        }
        return this.annotations;
    }

    public static StorableStructureLayoutExRtMetadataBuilder create() {
        return new StorableStructureLayoutExRtMetadataBuilder();
    }

    // Takes the source's values through its getters; because those getters return empty
    // collections rather than null, every collection field of the new builder is non-null. The
    // collections are shared with the source until rewrapCollections() or build() replaces them,
    // and the new builder is unlocked with no Methods helper yet.
    public static StorableStructureLayoutExRtMetadataBuilder create(IStorableStructureLayoutExRtMetadata obj) {
        final StorableStructureLayoutExRtMetadataBuilder newObj = create();
        newObj.type = obj.type();
        newObj.fieldsMd = obj.fieldsMd();
        newObj.ctorsMd = obj.ctorsMd();
        newObj.annotations = obj.annotations();
        return newObj;
    }

    // Moves each non-null collection into a fresh ArrayList or CompactLinkedHashSet behind a
    // mutable wrapper, so later add and remove calls act on collections owned by this builder, for
    // example after create(obj) has taken the source's collections.
    @SuppressWarnings({"unchecked"})
    public void rewrapCollections() {
        if (this.fieldsMd != null) {
            this.fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(this.fieldsMd));
        }
        if (this.ctorsMd != null) {
            this.ctorsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(this.ctorsMd));
        }
        if (this.annotations == null) {
            return;
        }
        final CompactLinkedHashSet localAnnotations = new CompactLinkedHashSet();
        Iterables.addAll(localAnnotations, this.annotations);
        this.annotations = MdCollectionsBuilder.wrapMutableSet(localAnnotations);
    }

    // Idempotent: the first call validates and freezes; later calls return the same instance
    // unchanged.
    @SuppressWarnings({"PMD.CyclomaticComplexity"})
    @Override
    public IStorableStructureLayoutExRtMetadata build() {
        if (this._locked) {
            return this;
        }
        // The type is the only required value; collections may stay null, meaning empty.
        if (this.type == null) {
            throw new RtMetadataFieldNotInitializedException("type");
        }
        // Collections are replaced before Methods is created, so the helper is built over the
        // final collections rather than the ones callers passed in.
        if (this.fieldsMd != null) {
            this.fieldsMd = MdCollectionsBuilder.copyList(this.fieldsMd);
        }
        if (this.ctorsMd != null) {
            this.ctorsMd = MdCollectionsBuilder.copyList(this.ctorsMd);
        }
        if (this.annotations != null) {
            this.annotations = MdCollectionsBuilder.copySet(this.annotations);
        }
        this.methods = new IStructureLayoutRtMetadata.Methods(this);
        // Locking comes last, so if the type check throws, the builder stays unlocked and can
        // still be completed.
        this._locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (this._locked) {
            throw new RtMetadataLockedException();
        }
    }

    // Generic name-based setter using the same rules as the typed setters: empty collections
    // become null. An unknown name throws IllegalArgumentException, and a value of the wrong type
    // fails at the cast with ClassCastException.
    @SuppressWarnings({"unchecked", "PMD.CyclomaticComplexity"})
    @Override
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();
        if (name.equals("type")) {
            this.type = (IG5StorableStructuralType) obj;
            return;
        }
        if (name.equals("fieldsMd")) {
            if (((MdList) obj).isEmpty()) {
                this.fieldsMd = null; // canonical
                return;
            }
            this.fieldsMd = (MdList) obj;
            return;
        }
        if (name.equals("ctorsMd")) {
            if (((MdList) obj).isEmpty()) {
                this.ctorsMd = null; // canonical
                return;
            }
            this.ctorsMd = (MdList) obj;
            return;
        }
        if (name.equals("annotations")) {
            if (((MdSet) obj).isEmpty()) {
                this.annotations = null; // canonical
                return;
            }
            this.annotations = (MdSet) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    // Calls build() first, so comparing an unfinished builder freezes it, or throws if the type is
    // missing.
    @SuppressWarnings({"rawtypes", "unchecked", "PMD.CyclomaticComplexity",
        "PMD.StdCyclomaticComplexity", "PMD.NPathComplexity"})
    @Override
    public boolean equals(Object obj) {
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof IStorableStructureLayoutExRtMetadata)) return false;
        final IStorableStructureLayoutExRtMetadata o = (IStorableStructureLayoutExRtMetadata) obj;
        // Types are compared with equals; any other IStorableStructureLayoutExRtMetadata
        // implementation with matching values compares equal.
        if (this.type() == null) {
            if (o.type() != null) return false;
        } else if (!this.type.equals(o.type())) return false;
        if (this.fieldsMd() == null) {
            if (o.fieldsMd() != null) return false;
        } else if (o.fieldsMd() == null) {
            return false;
        } else {
            // Lists are compared in order, element by element, through
            // RtMetadataUtils.equalsNoContainer. Lengths must match: [a, b] against [a, b, c]
            // passes the loop, then fails at the check after it.
            final Iterator iter1 = this.fieldsMd().iterator();
            final Iterator iter2 = o.fieldsMd().iterator();
            while (iter1.hasNext()) {
                if (!iter2.hasNext()) return false;
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)iter1.next(), iter2.next())) return false;
            }
            if (iter2.hasNext()) return false;
        }
        if (this.ctorsMd() == null) {
            if (o.ctorsMd() != null) return false;
        } else if (o.ctorsMd() == null) {
            return false;
        } else {
            final Iterator iter1 = this.ctorsMd().iterator();
            final Iterator iter2 = o.ctorsMd().iterator();
            while (iter1.hasNext()) {
                if (!iter2.hasNext()) return false;
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)iter1.next(), iter2.next())) return false;
            }
            if (iter2.hasNext()) return false;
        }
        if (this.annotations() == null) {
            if (o.annotations() != null) return false;
        } else if (o.annotations() == null) {
            return false;
        } else {
            // Annotations are compared as sets: equal size and each element contained in the
            // other, so order does not matter.
            if (this.annotations().size() != o.annotations().size()) return false;
            final Iterator iter1 = this.annotations().iterator();
            while (iter1.hasNext()) {
                if (!o.annotations().contains((G5Annotation) iter1.next())) return false;
            }
        }
        return true;
    }

    // Uses the same comparison as equals(): type, then fields and constructors in order through
    // equalsNoContainer, then annotations as a set.
    @SuppressWarnings({"rawtypes", "unchecked", "PMD.CyclomaticComplexity",
        "PMD.StdCyclomaticComplexity", "PMD.NPathComplexity"})
    @Override
    public boolean equalsNoContainer(Object obj) {
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof IStorableStructureLayoutExRtMetadata)) return false;
        final IStorableStructureLayoutExRtMetadata o = (IStorableStructureLayoutExRtMetadata) obj;
        if (this.type() == null) {
            if (o.type() != null) return false;
        } else if (!this.type.equals(o.type())) return false;
        if (this.fieldsMd() == null) {
            if (o.fieldsMd() != null) return false;
        } else if (o.fieldsMd() == null) {
            return false;
        } else {
            final Iterator iter1 = this.fieldsMd().iterator();
            final Iterator iter2 = o.fieldsMd().iterator();
            while (iter1.hasNext()) {
                if (!iter2.hasNext()) return false;
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)iter1.next(), iter2.next())) return false;
            }
            if (iter2.hasNext()) return false;
        }
        if (this.ctorsMd() == null) {
            if (o.ctorsMd() != null) return false;
        } else if (o.ctorsMd() == null) {
            return false;
        } else {
            final Iterator iter1 = this.ctorsMd().iterator();
            final Iterator iter2 = o.ctorsMd().iterator();
            while (iter1.hasNext()) {
                if (!iter2.hasNext()) return false;
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)iter1.next(), iter2.next())) return false;
            }
            if (iter2.hasNext()) return false;
        }
        if (this.annotations() == null) {
            if (o.annotations() != null) return false;
        } else if (o.annotations() == null) {
            return false;
        } else {
            if (this.annotations().size() != o.annotations().size()) return false;
            final Iterator iter1 = this.annotations().iterator();
            while (iter1.hasNext()) {
                if (!o.annotations().contains((G5Annotation) iter1.next())) return false;
            }
        }
        return true;
    }

    // Starts from 58 and folds in the type and each list element with a factor of 31, so field and
    // constructor order changes the hash. Annotation hashes are only summed, so their order does
    // not: hashes 5 and 7 add 12 either way, which matches the order-free set comparison in
    // equals().
    @SuppressWarnings({"unchecked", "PMD.CyclomaticComplexity",
        "PMD.StdCyclomaticComplexity"})
    @Override
    public int hashCode() {
        build();
        int result = 58;
        if (this.type != null) {
            result = 31 * result + (this.type.hashCode());
        }
        if (this.fieldsMd() != null) {
            final Iterator iter1 = this.fieldsMd().iterator();
            while (iter1.hasNext()) {
                // Elements are hashed through hashCodeNoContainer, the counterpart of the
                // equalsNoContainer used for them in equals().
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iter1.next());
            }
        }
        if (this.ctorsMd() != null) {
            final Iterator iter1 = this.ctorsMd().iterator();
            while (iter1.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iter1.next());
            }
        }
        if (this.annotations != null) {
            final Iterator iter1 = this.annotations().iterator();
            while (iter1.hasNext()) {
                result = result + Objects.hashCode(iter1.next());
            }
        }
        return result;
    }

    // Computes the same value as hashCode(), starting at 58 and combining type, ordered fields and
    // constructors, and unordered annotations, after calling build().
    @SuppressWarnings({"unchecked", "PMD.CyclomaticComplexity",
        "PMD.StdCyclomaticComplexity"})
    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        if (this.type != null) {
            result = 31 * result + (this.type.hashCode());
        }
        if (this.fieldsMd() != null) {
            final Iterator iter1 = this.fieldsMd().iterator();
            while (iter1.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iter1.next());
            }
        }
        if (this.ctorsMd() != null) {
            final Iterator iter1 = this.ctorsMd().iterator();
            while (iter1.hasNext()) {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)iter1.next());
            }
        }
        if (this.annotations != null) {
            final Iterator iter1 = this.annotations().iterator();
            while (iter1.hasNext()) {
                result = result + Objects.hashCode(iter1.next());
            }
        }
        return result;
    }

}
