/*
 * Builds an IDeprecatedFeatureAbsentViewMd value, an optional ViewMetadata plus a set of
 * IViewMd.ViewCategory values, in one object that is the mutable builder before build() and the
 * locked result after it. Categories are created lazily: a null field means no categories,
 * categories() maps that null to MdSet.empty(), and the add methods create a
 * CompactLinkedHashSet-backed set on first use. build() replaces the set with the result of
 * MdCollectionsBuilder.copySet and sets _locked, after which every setter throws
 * RtMetadataLockedException. equals and hashCode call build() first, so they lock the object as
 * well.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

@IgnoreInDumpHash
public final class DeprecatedFeatureAbsentViewMdBuilder
		implements IDeprecatedFeatureAbsentViewMd, IRtMetadataBuilder, IRtMetadataBuilt {

	private ViewMetadata viewMetadata;
	/**
	 * Null stands for no categories. setCategories and setFieldByName turn an empty set into null,
	 * but clearCategories and removeCategories can leave an empty non-null set, which hashCode
	 * scores the same as null because its loop adds nothing.
	 */
	private MdSet<IViewMd.ViewCategory> categories;
	private boolean _locked = false;

	private DeprecatedFeatureAbsentViewMdBuilder() {
	}

	/**
	 * Nullable, and build() does not require it, so a builder with no view metadata still builds.
	 */
	public DeprecatedFeatureAbsentViewMdBuilder setViewMetadata(@Nullable ViewMetadata viewMetadata) {
		this.checkNotLocked();
		this.viewMetadata = viewMetadata;
		return this;
	}

	@Override
	public ViewMetadata getViewMetadata() {
		return this.viewMetadata;
	}

	/**
	 * The set is created on the first add, so a builder that never receives a category keeps the
	 * field null.
	 */
	public DeprecatedFeatureAbsentViewMdBuilder addCategories(IViewMd.ViewCategory categories) {
		this.checkNotLocked();
		if (this.categories == null) {
			this.categories = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.categories.add(categories);
		return this;
	}

	public DeprecatedFeatureAbsentViewMdBuilder addAllCategories(Iterable<IViewMd.ViewCategory> categories) {
		// Calls MdCollectionsBuilder.assertCollectionIsLinked before the lock check. Java picks
		// the Collection overload below for any Collection argument, so only an Iterable that is
		// not a Collection reaches this assertion.
		MdCollectionsBuilder.assertCollectionIsLinked(categories);
		this.checkNotLocked();
		if (this.categories == null) {
			this.categories = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		for (IViewMd.ViewCategory category : categories) {
			this.categories.add(category);
		}
		return this;
	}

	public DeprecatedFeatureAbsentViewMdBuilder addAllCategories(Collection<IViewMd.ViewCategory> categories) {
		this.checkNotLocked();
		if (this.categories == null) {
			this.categories = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.categories.addAll(categories);
		return this;
	}

	/**
	 * Unlike setCategories, this leaves an empty set object rather than null, and it creates one
	 * if none existed.
	 */
	public DeprecatedFeatureAbsentViewMdBuilder clearCategories() {
		this.checkNotLocked();
		if (this.categories == null) {
			this.categories = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.categories.clear();
		return this;
	}

	/**
	 * Removing from a builder that has no set does nothing and does not create one.
	 */
	public DeprecatedFeatureAbsentViewMdBuilder removeCategories(IViewMd.ViewCategory categories) {
		this.checkNotLocked();
		if (this.categories == null) {
			return this;
		}
		this.categories.remove(categories);
		return this;
	}

	/**
	 * Stores the caller's set itself, so changes the caller makes to it before build() show up
	 * here; a null or an empty set resets the field to null.
	 */
	public DeprecatedFeatureAbsentViewMdBuilder setCategories(@Nullable MdSet<IViewMd.ViewCategory> categories) {
		this.checkNotLocked();
		if (categories == null || categories.isEmpty()) {
			this.categories = null;
			return this;
		}
		this.categories = categories;
		return this;
	}

	@Override
	public MdSet<IViewMd.ViewCategory> categories() {
		if (this.categories == null) {
			return MdSet.empty();
		}
		return this.categories;
	}

	public static DeprecatedFeatureAbsentViewMdBuilder create() {
		return new DeprecatedFeatureAbsentViewMdBuilder();
	}

	public static DeprecatedFeatureAbsentViewMdBuilder create(IDeprecatedFeatureAbsentViewMd obj) {
		DeprecatedFeatureAbsentViewMdBuilder newObj = DeprecatedFeatureAbsentViewMdBuilder.create();
		newObj.viewMetadata = obj.getViewMetadata();
		// Copies obj's categories into a set of this builder, so an empty set stays null, as in
		// setCategories.
		for (IViewMd.ViewCategory category : obj.categories()) {
			newObj.addCategories(category);
		}
		return newObj;
	}

	/**
	 * Copies the current categories into a new CompactLinkedHashSet and wraps it as mutable again.
	 * It does no lock check and does nothing while categories is null.
	 */
	public void rewrapCollections() {
		if (this.categories == null) {
			return;
		}
		CompactLinkedHashSet<IViewMd.ViewCategory> loc_categories = new CompactLinkedHashSet<>();
		Iterables.addAll(loc_categories, this.categories);
		this.categories = MdCollectionsBuilder.wrapMutableSet(loc_categories);
	}

	@Override
	public IDeprecatedFeatureAbsentViewMd build() {
		if (this._locked) {
			return this;
		}
		if (this.categories != null) {
			// Runs before _locked is set, so the locked object holds the set returned by copySet
			// rather than the one the setters filled.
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
		// The keys are "getViewMetadata" and "categories". For categories, obj must be a non-null
		// MdSet, because isEmpty is called on it to map an empty set to null.
		if (name.equals("getViewMetadata")) {
			this.viewMetadata = (ViewMetadata)obj;
			return;
		}
		if (name.equals("categories")) {
			if (((MdSet<?>)obj).isEmpty()) {
				this.categories = null;
				return;
			}
			this.categories = (MdSet<IViewMd.ViewCategory>)obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Comparing locks this builder. viewMetadata is compared with equals, and categories are
		// compared as sets, first by size and then by containment, so their order does not matter.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IDeprecatedFeatureAbsentViewMd)) {
			return false;
		}
		IDeprecatedFeatureAbsentViewMd o = (IDeprecatedFeatureAbsentViewMd)obj;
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
			// Another implementation may return null from categories(), and that counts as not
			// equal to this builder's set.
			if (o.categories() == null) {
				return false;
			}
			if (categories().size() != o.categories().size()) {
				return false;
			}
			for (Iterator<?> iterator = categories().iterator(); iterator.hasNext();) {
				if (!o.categories().contains((IViewMd.ViewCategory)iterator.next())) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		// Same test as equals, including the build() call that locks this object.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IDeprecatedFeatureAbsentViewMd)) {
			return false;
		}
		IDeprecatedFeatureAbsentViewMd o = (IDeprecatedFeatureAbsentViewMd)obj;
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
				if (!o.categories().contains((IViewMd.ViewCategory)iterator.next())) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		this.build();
		// Starts at 58, adds the view metadata hash, then folds in each category hash in iteration
		// order. With a metadata hash of 2 and one category hashing to 3, the result is (31 * 58 +
		// 2) * 31 + 3 = 55803.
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
		// Computes the same value as hashCode and also locks the builder.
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
