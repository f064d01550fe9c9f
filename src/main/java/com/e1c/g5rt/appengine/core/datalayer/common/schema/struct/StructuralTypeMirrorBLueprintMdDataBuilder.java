/*
 * Builder for an ordered list of arbitrary objects that also acts as the finished, immutable
 * object once build() sets its lock. The list is created lazily on the first add, and a null field
 * stands for an empty list, which getData() reports as MdList.empty(). Every mutator checks the
 * lock and throws RtMetadataLockedException after build(). Equality and hashing call build()
 * first, which freezes the builder, and both compare elements in list order.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.struct;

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

/**
 * IStructuralTypeMirrorBLueprintMdData builder. Purpose of this builder is to
 * simplify work with immutable objects.
 */ 
@IgnoreInDumpHash
public final class StructuralTypeMirrorBLueprintMdDataBuilder
        implements IStructuralTypeMirrorBLueprintMdData, IRtMetadataBuilder, IRtMetadataBuilt {

    /**
     * Null until the first element is added; setData and setFieldByName store null for an empty
     * list.
     */
    private MdList<Object> data;

    private boolean _locked = false;

    /**
     * Do not use directly. Use StructuralTypeMirrorBLueprintMdDataBuilder.create()
     * instead.
     */
    private StructuralTypeMirrorBLueprintMdDataBuilder() {
    }

    /**
     * Null elements are allowed and are appended like any other element.
     */
    public StructuralTypeMirrorBLueprintMdDataBuilder addData(Object data) {
        checkNotLocked();
        if (this.data == null) {
            this.data = MdCollectionsBuilder.wrapMutableList(new ArrayList<Object>());
        }
        this.data.add(data);
        return this;
    }

    /**
     * The linked-collection assertion runs before the lock check, so an argument it rejects fails
     * even on a locked builder. Elements are appended one at a time in iteration order after any
     * existing ones.
     */
    public StructuralTypeMirrorBLueprintMdDataBuilder addAllData(Iterable<Object> data) {
        MdCollectionsBuilder.assertCollectionIsLinked(data);
        checkNotLocked();
        if (this.data == null) {
            this.data = MdCollectionsBuilder.wrapMutableList(new ArrayList<Object>());
        }
        for (Iterator<Object> iterator = data.iterator(); iterator.hasNext();) {
            this.data.add(iterator.next());
        }
        return this;
    }

    /**
     * Appends through addAll and does not make the linked-collection assertion that the Iterable
     * overload makes.
     */
    public StructuralTypeMirrorBLueprintMdDataBuilder addAllData(Collection<Object> data) {
        checkNotLocked();
        if (this.data == null) {
            this.data = MdCollectionsBuilder.wrapMutableList(new ArrayList<Object>());
        }
        this.data.addAll(data);
        return this;
    }

    /**
     * Leaves an empty list rather than null, unlike setData with an empty list; equality and
     * hashing treat both forms alike.
     */
    public StructuralTypeMirrorBLueprintMdDataBuilder clearData() {
        checkNotLocked();
        if (data == null) {
            data = MdCollectionsBuilder.wrapMutableList(new ArrayList<Object>());
        }
        data.clear();
        return this;
    }

    /**
     * A non-empty list is held by reference until build() replaces it with the result of
     * MdCollectionsBuilder.copyList. A null argument throws NullPointerException from isEmpty().
     */
    public StructuralTypeMirrorBLueprintMdDataBuilder setData(MdList<Object> data) {
        checkNotLocked();
        if (data.isEmpty()) {
            this.data = null;
            return this;
        }

        this.data = data;
        return this;
    }

    @Override
    public MdList<Object> getData() {
        if (data == null) {
            return MdList.empty();
        }
        return data;
    }

    /**
     * Creates new instance of IStructuralTypeMirrorBLueprintMdData builder.
     * 
     * @return IStructuralTypeMirrorBLueprintMdData builder
     */
    public static StructuralTypeMirrorBLueprintMdDataBuilder create() {
        return new StructuralTypeMirrorBLueprintMdDataBuilder();
    }

    /**
     * Creates new instance of IStructuralTypeMirrorBLueprintMdData builder from
     * existing instance.
     * 
     * @param obj
     *            Metadata object
     * @return IStructuralTypeMirrorBLueprintMdData builder
     */
    public static StructuralTypeMirrorBLueprintMdDataBuilder create(IStructuralTypeMirrorBLueprintMdData obj) {
        // Copies the elements of obj.getData() into a list owned by the new builder. The new
        // builder starts unlocked.
        StructuralTypeMirrorBLueprintMdDataBuilder newObj = create();
        // Elements go through addData, so the new builder creates its list only if the source has
        // at least one element.
        MdList<Object> source = obj.getData();
        if (source != null) {
            for (Iterator<?> iterator = source.iterator(); iterator.hasNext();) {
                newObj.addData(iterator.next());
            }
        }
        return newObj;
    }

    public void rewrapCollections() {
    }

    /**
     * Idempotent: once locked it returns this at once. The first call replaces a non-null list
     * with MdCollectionsBuilder.copyList(data) and then locks; a builder with no elements keeps a
     * null list.
     */
    @Override
    public IStructuralTypeMirrorBLueprintMdData build() {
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

    /**
     * The accepted field name is "getData", and any other name throws IllegalArgumentException.
     * obj must be an MdList, and an empty one is stored as null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setFieldByName(String name, Object obj) {
        checkNotLocked();

        if (name.equals("getData")) {
            if (((MdList<Object>) obj).isEmpty()) {
                this.data = null;
                return;
            }

            this.data = (MdList<Object>) obj;
            return;
        }

        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Walks both lists in step. A length difference shows up when this list still has an element
     * and o does not, or when o has one left after this list ends. For example, [1, 2] equals [1,
     * 2] but not [2, 1] or [1, 2, 3].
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
        if (!(obj instanceof IStructuralTypeMirrorBLueprintMdData)) {
            return false;
        }

        IStructuralTypeMirrorBLueprintMdData o = (IStructuralTypeMirrorBLueprintMdData) obj;

        if (getData() == null) {
            if (o.getData() != null) {
                return false;
            }
        } else {
            if (o.getData() == null) {
                return false;
            }

            Iterator<?> i0 = getData().iterator();
            Iterator<?> i1 = o.getData().iterator();

            while (i0.hasNext()) {
                if (!i1.hasNext()) {
                    return false;
                }
                if (!Objects.equals(i0.next(), i1.next())) {
                    return false;
                }
            }
            if (i1.hasNext()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the same element-by-element, order-sensitive comparison as equals and also locks the
     * builder.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equalsNoContainer(Object obj) {
        build();

        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IStructuralTypeMirrorBLueprintMdData)) {
            return false;
        }

        IStructuralTypeMirrorBLueprintMdData o = (IStructuralTypeMirrorBLueprintMdData) obj;

        if (getData() == null) {
            if (o.getData() != null) {
                return false;
            }
        } else {
            if (o.getData() == null) {
                return false;
            }

            Iterator<?> i0 = getData().iterator();
            Iterator<?> i1 = o.getData().iterator();

            while (i0.hasNext()) {
                if (!i1.hasNext()) {
                    return false;
                }
                if (!Objects.equals(i0.next(), i1.next())) {
                    return false;
                }
            }
            if (i1.hasNext()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Order-dependent polynomial hash. An empty list gives 58, and [1, 2] gives 58*31 + 1 = 1799,
     * then 1799*31 + 2 = 55771. Null elements add 0 through Objects.hashCode, and overflow wraps.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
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

    /**
     * Repeats the hashCode computation, so both return the same number for one instance; it also
     * locks the builder.
     */
    @Override
    public int hashCodeNoContainer() {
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
