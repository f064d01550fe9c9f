/*
 * Builds an IViewMd value, a required ViewMetadata plus an optional set of ViewCategory values, in
 * one object that is the mutable builder before build() and the locked result after it. A null
 * category field means no categories: categories() maps it to MdSet.empty(), and the add methods
 * create the set on first use. build() throws RtMetadataFieldNotInitializedException when
 * viewMetadata is missing; otherwise it replaces the set with the result of
 * MdCollectionsBuilder.copySet and locks, after which setters throw RtMetadataLockedException.
 * equals, hashCode and the NoContainer variants all call build() first, so they lock the builder
 * and fail on one without view metadata.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

@IgnoreInDumpHash
public final class ViewMdBuilder implements IViewMd, IRtMetadataBuilder, IRtMetadataBuilt {

	private ViewMetadata viewMetadata;
	/**
	 * Null stands for no categories. setCategories and setFieldByName store null for an empty set,
	 * while clearCategories and removeCategories can leave an empty non-null set.
	 */
	private MdSet<ViewCategory> categories;
	private boolean _locked = false;

	private ViewMdBuilder() {
	}

	/**
	 * Accepts null here, but build() then rejects the builder.
	 */
	public ViewMdBuilder setViewMetadata(ViewMetadata viewMetadata) {
		this.checkNotLocked();
		this.viewMetadata = viewMetadata;
		return this;
	}

	@Override
	public ViewMetadata getViewMetadata() {
		return this.viewMetadata;
	}

	public ViewMdBuilder addCategories(ViewCategory categories) {
		this.checkNotLocked();
		if (this.categories == null) {
			this.categories = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.categories.add(categories);
		return this;
	}

	public ViewMdBuilder addAllCategories(Iterable<ViewCategory> categories) {
		// Any Collection argument resolves to the Collection overload below, so only an Iterable
		// that is not a Collection passes through this assertion, which runs before the lock
		// check.
		MdCollectionsBuilder.assertCollectionIsLinked(categories);
		this.checkNotLocked();
		if (this.categories == null) {
			this.categories = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		for (ViewCategory category : categories) {
			this.categories.add(category);
		}
		return this;
	}

	public ViewMdBuilder addAllCategories(Collection<ViewCategory> categories) {
		this.checkNotLocked();
		if (this.categories == null) {
			this.categories = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.categories.addAll(categories);
		return this;
	}

	/**
	 * Leaves an empty set object rather than null, and creates one if the field was still null.
	 */
	public ViewMdBuilder clearCategories() {
		this.checkNotLocked();
		if (this.categories == null) {
			this.categories = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.categories.clear();
		return this;
	}

	/**
	 * Does nothing when no set exists and does not create one.
	 */
	public ViewMdBuilder removeCategories(ViewCategory categories) {
		this.checkNotLocked();
		if (this.categories == null) {
			return this;
		}
		this.categories.remove(categories);
		return this;
	}

	public ViewMdBuilder setCategories(MdSet<ViewCategory> categories) {
		this.checkNotLocked();
		// A null argument throws NullPointerException here. An empty set resets the field to null,
		// and a non-empty set is stored as passed, so the caller's later changes show up until
		// build().
		if (categories.isEmpty()) {
			this.categories = null;
			return this;
		}
		this.categories = categories;
		return this;
	}

	@Override
	public MdSet<ViewCategory> categories() {
		if (this.categories == null) {
			return MdSet.empty();
		}
		return this.categories;
	}

	public static ViewMdBuilder create() {
		return new ViewMdBuilder();
	}

	public static ViewMdBuilder create(IViewMd obj) {
		ViewMdBuilder newObj = ViewMdBuilder.create();
		newObj.viewMetadata = obj.getViewMetadata();
		// Copies obj's categories into a set of this builder, so an empty set stays null, as in
		// setCategories.
		for (ViewCategory category : obj.categories()) {
			newObj.addCategories(category);
		}
		return newObj;
	}

	/**
	 * Copies the categories into a new CompactLinkedHashSet and wraps it as mutable again, without
	 * a lock check; it does nothing while the field is null.
	 */
	public void rewrapCollections() {
		if (this.categories == null) {
			return;
		}
		CompactLinkedHashSet<ViewCategory> loc_categories = new CompactLinkedHashSet<>();
		Iterables.addAll(loc_categories, this.categories);
		this.categories = MdCollectionsBuilder.wrapMutableSet(loc_categories);
	}

	@Override
	public IViewMd build() {
		if (this._locked) {
			return this;
		}
		// The check comes before locking, so after a failed build the builder stays open for
		// setViewMetadata and another build attempt.
		if (viewMetadata == null) {
			throw new RtMetadataFieldNotInitializedException("viewMetadata");
		}
		if (this.categories != null) {
			this.categories = MdCollectionsBuilder.copySet(this.categories);
		}
		this._locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		this.checkNotLocked();
		// The keys are "getViewMetadata" and "categories"; for "categories", obj must be a
		// non-null MdSet because isEmpty is called on it.
		if (name.equals("getViewMetadata")) {
			this.viewMetadata = (ViewMetadata)obj;
			return;
		}
		if (name.equals("categories")) {
			if (((MdSet<?>)obj).isEmpty()) {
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
		// Locks this builder and throws RtMetadataFieldNotInitializedException if viewMetadata was
		// never set.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IViewMd)) {
			return false;
		}
		IViewMd o = (IViewMd)obj;
		if (getViewMetadata() == null) {
			if (o.getViewMetadata() != null) {
				return false;
			}
		} else if (!viewMetadata.equals(o.getViewMetadata())) {
			return false;
		}
		if (categories() == null) {
			if (o.categories() != null) {
				return false;
			}
		} else {
			if (o.categories() == null) {
				return false;
			}
			// Categories are compared as sets, first by size and then by containment, so their
			// order does not affect the result.
			if (categories().size() != o.categories().size()) {
				return false;
			}
			for (Iterator<?> iterator = categories().iterator(); iterator.hasNext();) {
				if (!o.categories().contains((ViewCategory)iterator.next())) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		// Same test as equals, with the same locking and the same failure when viewMetadata is
		// missing.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IViewMd)) {
			return false;
		}
		IViewMd o = (IViewMd)obj;
		if (getViewMetadata() == null) {
			if (o.getViewMetadata() != null) {
				return false;
			}
		} else if (!viewMetadata.equals(o.getViewMetadata())) {
			return false;
		}
		if (categories() == null) {
			if (o.categories() != null) {
				return false;
			}
		} else {
			if (o.categories() == null) {
				return false;
			}
			if (categories().size() != o.categories().size()) {
				return false;
			}
			for (Iterator<?> iterator = categories().iterator(); iterator.hasNext();) {
				if (!o.categories().contains((ViewCategory)iterator.next())) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		this.build();
		// With a metadata hash of 4 and no categories, the result is 31 * 58 + 4 = 1802; each
		// category then multiplies the running value by 31 and adds its own hash.
		int result = 58;
		if (viewMetadata != null) {
			result = 31 * result + viewMetadata.hashCode();
		}
		if (categories != null) {
			for (Iterator iterator = categories().iterator(); iterator.hasNext();) {
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Same value as hashCode, and it also locks the builder.
		this.build();
		int result = 58;
		if (viewMetadata != null) {
			result = 31 * result + viewMetadata.hashCode();
		}
		if (categories != null) {
			for (Iterator iterator = categories().iterator(); iterator.hasNext();) {
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}
		return result;
	}

}
