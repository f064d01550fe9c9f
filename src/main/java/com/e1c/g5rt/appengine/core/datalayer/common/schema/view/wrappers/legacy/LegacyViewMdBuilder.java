/*
 * Builds a view metadata record from a required LegacyViewMetadataPack and a set of ViewCategory
 * values, and serves as the built ILegacyViewMd once build has run. Categories live in a
 * CompactLinkedHashSet created on first add. An empty set given to setCategories or setFieldByName
 * is stored as null, so categories() falls back to MdSet.empty(). build throws
 * RtMetadataFieldNotInitializedException while the view holder is null. Because equals and
 * hashCode call build, they throw too until a holder has been set.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Iterator;

@IgnoreInDumpHash
public final class LegacyViewMdBuilder implements ILegacyViewMd, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Required: build rejects null, although setViewHolder itself accepts it.
	 */
	private LegacyViewMetadataPack viewHolder;

	private MdSet<ViewCategory> categories;

	/**
	 * Once true, every add, clear, remove and set method, and setFieldByName, throws
	 * RtMetadataLockedException.
	 */
	private boolean _locked = false;

	private LegacyViewMdBuilder() {
	}

	public LegacyViewMdBuilder setViewHolder(LegacyViewMetadataPack viewHolder) {
		checkNotLocked();
		this.viewHolder = viewHolder;
		return this;
	}

	@Override
	public LegacyViewMetadataPack getViewHolder() {
		return this.viewHolder;
	}

	public LegacyViewMdBuilder addCategories(ViewCategory categories) {
		checkNotLocked();
		if (this.categories == null) {
			this.categories = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<ViewCategory>());
		}
		this.categories.add(categories);
		return this;
	}

	public LegacyViewMdBuilder addAllCategories(Iterable<ViewCategory> categories) {
		// Only a plain Iterable argument hits this assertion; a Collection argument goes to the
		// overload below. The assertion runs before the lock check.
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

	public LegacyViewMdBuilder addAllCategories(java.util.Collection<ViewCategory> categories) {
		checkNotLocked();
		if (this.categories == null) {
			this.categories = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<ViewCategory>());
		}
		this.categories.addAll(categories);
		return this;
	}

	/**
	 * Очистка коллекций
	 */
	public LegacyViewMdBuilder clearCategories() {
		checkNotLocked();
		if (categories == null) {
			categories = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<ViewCategory>());
		}
		categories.clear();
		return this;
	}

	/**
	 * Удаление элемента из коллекций
	 */
	public LegacyViewMdBuilder removeCategories(ViewCategory categories) {
		checkNotLocked();
		if (this.categories == null) {
			return this;
		}
		this.categories.remove(categories);
		return this;
	}

	public LegacyViewMdBuilder setCategories(MdSet<ViewCategory> categories) {
		checkNotLocked();
		// A null set throws NullPointerException here; pass an empty set to clear the categories.
		if  (categories.isEmpty()) {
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

	public static LegacyViewMdBuilder create() {
		return new LegacyViewMdBuilder();
	}

	public static LegacyViewMdBuilder create(ILegacyViewMd obj) {
		LegacyViewMdBuilder newObj = create();
		// Copied by reference, so obj's holder object is shared.
		newObj.viewHolder = obj.getViewHolder();
		// Copied into a set of this builder, so an empty source set stays null, as in
		// setCategories.
		for (ViewCategory category : obj.categories()) {
			newObj.addCategories(category);
		}
		return newObj;
	}

	public void rewrapCollections() {
		// Categories that were never set stay null. Otherwise the elements move into a fresh set
		// wrapped as mutable, which cuts the link to any set passed to setCategories or
		// setFieldByName.
		if (categories == null) return;
		final CompactLinkedHashSet<ViewCategory> copy = new CompactLinkedHashSet<ViewCategory>();
		com.google.common.collect.Iterables.addAll(copy, this.categories);
		categories = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableSet(copy);
	}

	@Override
	public ILegacyViewMd build() {
		if (_locked) {
			return this;
		}
		// Checked before the copy and the lock, so a failed build leaves the builder unlocked and
		// still editable.
		if (viewHolder == null) throw new com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException("viewHolder");
		if (categories != null) {
			// Replaces the working set with the result of MdCollectionsBuilder.copySet, so the
			// caller's set from setCategories is no longer held.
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
		// Field keys match the getter names. A value of the wrong type throws ClassCastException,
		// and a null for "categories" throws NullPointerException.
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
		// Throws RtMetadataFieldNotInitializedException if no holder was set; otherwise it locks
		// this builder.
		build();
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof ILegacyViewMd)) return false;
		ILegacyViewMd other = (ILegacyViewMd) obj;

		if (this.getViewHolder() == null) {
			if (other.getViewHolder() != null) return false;
		} else {
			if (! this.viewHolder.equals(other.getViewHolder())) return false;
		}
		if (this.categories() == null) {
			if (other.categories() != null) return false;
		} else {
			if (other.categories() == null) return false;
			// Set comparison: equal sizes, and each of this set's categories present in the
			// other's, regardless of order.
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
		// Applies the same checks and side effects as equals.
		build();
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof ILegacyViewMd)) return false;
		ILegacyViewMd other = (ILegacyViewMd) obj;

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
		// Worked case: holder hash h and categories with hashes c1 and c2 give
		// ((1798+h)*31+c1)*31+c2, so the result depends on iteration order.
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
		// Produces the same value as hashCode, with the same build side effect.
		build();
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
