/*
 * Builds a view metadata record marked as absent, holding an optional LegacyViewMetadataPack and a
 * set of ViewCategory values, and serves as the built ILegacyAbsentViewMd once build has run.
 * Categories go into a CompactLinkedHashSet created on first add. An empty set given through
 * setCategories or setFieldByName is stored as null, so categories() reports MdSet.empty(). Unlike
 * LegacyViewMdBuilder, build accepts a null view holder. Equality and hashing call build first, so
 * they lock the builder, and each later add, clear, remove or set call throws
 * RtMetadataLockedException.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy.ILegacyViewMd.ViewCategory;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;

@IgnoreInDumpHash
public final class LegacyAbsentViewMdBuilder implements ILegacyAbsentViewMd, IRtMetadataBuilder, IRtMetadataBuilt {
    
	/**
	 * May stay null: build does not require it, and equals and hashCode treat null as a value of
	 * its own.
	 */
	private LegacyViewMetadataPack viewHolder;
    
	/**
	 * Null until a category is added or the set is cleared. setCategories and setFieldByName keep
	 * the set they are given rather than copying it.
	 */
	private MdSet<ViewCategory> categories;
    
    private boolean _locked = false;
    
    private LegacyAbsentViewMdBuilder() {
    }
    
    public LegacyAbsentViewMdBuilder setViewHolder(@Nullable LegacyViewMetadataPack viewHolder) {
        checkNotLocked();
        // Stored by reference; a null argument clears the holder.
        this.viewHolder = viewHolder;
        return this;
    }

    @Override
	public LegacyViewMetadataPack getViewHolder() {
        return this.viewHolder;
    }

    public LegacyAbsentViewMdBuilder addCategories(ViewCategory categories) {
        checkNotLocked();
        if (this.categories == null) {
            this.categories = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<ViewCategory>());
        }
        this.categories.add(categories);
        return this;
    }

    public LegacyAbsentViewMdBuilder addAllCategories(Iterable<ViewCategory> categories) {
        // Only plain Iterables reach this assertion, because arguments typed as Collection bind to
        // the overload below. The assertion comes before the lock check.
        com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.assertCollectionIsLinked(categories);
        checkNotLocked();
        if (this.categories == null) {
            this.categories = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<ViewCategory>());
        }
        for (ViewCategory category : categories) {
            this.categories.add(category);
        }
        return this;
    }

    public LegacyAbsentViewMdBuilder addAllCategories(java.util.Collection<ViewCategory> categories) {
        checkNotLocked();
        if (this.categories == null) {
            this.categories = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<ViewCategory>());
        }
        this.categories.addAll(categories);
        return this;
    }

    public LegacyAbsentViewMdBuilder clearCategories() {
        checkNotLocked();
        // Leaves a non-null empty set, where setCategories with an empty set would store null.
        // categories() then returns this set rather than MdSet.empty().
        if (categories == null) {
            categories = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<ViewCategory>());
        }
        categories.clear();
        return this;
    }

    public LegacyAbsentViewMdBuilder removeCategories(ViewCategory categories) {
        checkNotLocked();
        // No set means nothing to remove, and none is created here. Removing the last category
        // leaves an empty, non-null set.
        if (this.categories == null) {
            return this;
        }
        this.categories.remove(categories);
        return this;
    }

    public LegacyAbsentViewMdBuilder setCategories(@Nullable MdSet<ViewCategory> categories) {
        checkNotLocked();
        // Null and empty inputs both mean no categories, so categories() returns MdSet.empty() in
        // either case.
        if (categories == null || categories.isEmpty()) {
            this.categories = null;
        }
        else {
            this.categories = categories;
        }
        return this;
    }

    @Override
	public MdSet<ViewCategory> categories() {
        if (this.categories == null) {
            return com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet.empty();
        }
        return this.categories;
    }

    public static LegacyAbsentViewMdBuilder create() {
        return new LegacyAbsentViewMdBuilder();
    }

    public static LegacyAbsentViewMdBuilder create(ILegacyAbsentViewMd obj) {
        LegacyAbsentViewMdBuilder newObj = create();
        // The holder object is shared with obj, not copied.
        newObj.viewHolder = obj.getViewHolder();
        // Copied into a set of this builder, so an empty source set stays null, as in
        // setCategories.
        for (ViewCategory category : obj.categories()) {
            newObj.addCategories(category);
        }
        return newObj;
    }

	public void rewrapCollections() {
        // Copies the categories into a new CompactLinkedHashSet and wraps it as mutable, so the
        // builder no longer holds the set it got through setCategories.
        if (categories == null) return;
        final CompactLinkedHashSet<ViewCategory> copy = new CompactLinkedHashSet<ViewCategory>();
        com.google.common.collect.Iterables.addAll(copy, this.categories);
        categories = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(copy);
    }

    @Override
	public ILegacyAbsentViewMd build() {
        // A second build returns at once, so the set is copied only on the first call.
        if (_locked) {
            return this;
        }
        if (categories != null) {
            // Swaps the working set for the copy from MdCollectionsBuilder.copySet before locking,
            // so the set handed in through setCategories is no longer the one held.
            this.categories = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.copySet(categories);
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
        // Keys are the getter names. A value of the wrong type throws ClassCastException. For
        // "categories", null throws NullPointerException, unlike setCategories, which accepts
        // null.
        if (name.equals("getViewHolder")) {
            this.viewHolder = (LegacyViewMetadataPack)obj;
            return;
        }
        if (name.equals("categories")) {
            if (((MdSet<ViewCategory>)obj).isEmpty()) {
                this.categories = null;
                return;
            }
            this.categories = (MdSet<ViewCategory>)obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    @Override
    public boolean equals(Object obj) {
        // Calling equals locks this builder, so compare only after all setters have run.
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof ILegacyAbsentViewMd)) return false;
        ILegacyAbsentViewMd other = (ILegacyAbsentViewMd) obj;

        // The view holders must be equal or both null; this holder's equals decides the match.
        if (this.getViewHolder() == null) {
            if (other.getViewHolder() != null) return false;
        } else {
            if (! this.viewHolder.equals(other.getViewHolder())) return false;
        }
        if (this.categories() == null) {
            if (other.categories() != null) return false;
        } else {
            if (other.categories() == null) return false;
            // Categories are compared as sets: equal sizes, plus every element of this set
            // contained in the other's, so {A, B} matches {B, A}.
            if (this.categories().size() != other.categories().size()) return false;
            Iterator<?> iterator = this.categories().iterator();
            while (iterator.hasNext()) {
                if (! other.categories().contains( (ILegacyViewMd.ViewCategory)iterator.next() )) return false;
            }
        }
        return true;
    }

    @Override
	public boolean equalsNoContainer(Object obj) {
        // Applies the same checks as equals, with the same locking side effect.
        build();
        if (obj == this) return true;
        if (obj == null) return false;
        if (!(obj instanceof ILegacyAbsentViewMd)) return false;
        ILegacyAbsentViewMd other = (ILegacyAbsentViewMd) obj;

        if (this.getViewHolder() == null) {
            if (other.getViewHolder() != null) return false;
        } else {
            if (! this.viewHolder.equals(other.getViewHolder())) return false;
        }
        if (this.categories() == null) {
            if (other.categories() != null) return false;
        } else {
            if (other.categories() == null) return false;
            if (this.categories().size() != other.categories().size()) return false;
            Iterator<?> iterator = this.categories().iterator();
            while (iterator.hasNext()) {
                if (! other.categories().contains( (ILegacyViewMd.ViewCategory)iterator.next() )) return false;
            }
        }
        return true;
    }

    @Override
	public int hashCode() {
        build();
        // With a holder of hash h and no categories, the result is 31*58+h = 1798+h. Each category
        // then multiplies the running value by 31 and adds its hash, so the value follows
        // iteration order.
        int result = 58;
        if (this.viewHolder != null) {
            result = 31 * result + this.viewHolder.hashCode();
        }
        if (categories != null) {
            final Iterator<?> iterator = this.categories().iterator();
            while (iterator.hasNext()) {
                result = result * 31 + java.util.Objects.hashCode(iterator.next());
            }
        }
        return result;
    }

    @Override
	public int hashCodeNoContainer() {
        build();
        // Produces the same value as hashCode.
        int result = 58;
        if (this.viewHolder != null) {
            result = 31 * result + this.viewHolder.hashCode();
        }
        if (categories != null) {
            final Iterator<?> iterator = this.categories().iterator();
            while (iterator.hasNext()) {
                result = result * 31 + java.util.Objects.hashCode(iterator.next());
            }
        }
        return result;
    }
}
