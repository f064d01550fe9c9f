/*
 * Builds dimension metadata and is itself the finished DimensionMetadata. Setters and add or clear
 * methods change fields until build() copies the facet lists, checks that id, nameTerm and typeSet
 * are set, and locks the object. After that, every mutator throws RtMetadataLockedException and
 * build() returns the same object. Facet lists are kept null while empty and read back as
 * MdList.empty(). setFieldByName offers the same writes keyed by name. equals, hashCode and their
 * NoContainer variants call build() first, so they lock the builder and throw if a required field
 * is unset.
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
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

@IgnoreInDumpHash
public final class DimensionMetadataBuilder implements DimensionMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	private boolean useInMainFilter;
	private boolean leading;
	/**
	 * Null stands for an empty list: the add methods create a wrapped ArrayList on first use, and
	 * the setters store an empty list as null.
	 */
	private MdList<IValueFacetRtMetadata> primaryFacets;
	private MdList<IValueFacetRtMetadata> secondaryFacets;
	private UUID id;
	private Term nameTerm;
	private G5TypeSet typeSet;
	private boolean readonly;
	private boolean override;
	private boolean collection;
	private boolean fillOnCopy;
	/**
	 * Set only by build(); once true, checkNotLocked makes every mutator and setFieldByName throw.
	 */
	private boolean _locked = /* (must not be final) */ false;

	/**
	 * All flags start false and all references null; instances come only from the create methods.
	 */
	private DimensionMetadataBuilder() {};

	/**
	 * используется в главном фильтре
	 * @param useInMainFilter use in main filter
	 */
	public DimensionMetadataBuilder setUseInMainFilter(boolean useInMainFilter) {
		// Every mutator calls checkNotLocked before writing, so after build() the call throws and
		// the stored value is left unchanged.
		checkNotLocked();
		this.useInMainFilter = useInMainFilter;
		return this;
	}
	/**
	 * используется в главном фильтре
	 */
	@Override
	public boolean useInMainFilter() {
		return useInMainFilter;
	}

	/**
	 * leading - измерение (аспект), определяющий принадлежность к определенному
	 * типу записи регистра сведений
	 * @param leading leading
	 */
	public DimensionMetadataBuilder setLeading(boolean leading) {
		checkNotLocked();
		this.leading = leading;
		return this;
	}
	/**
	 * leading - измерение (аспект), определяющий принадлежность к определенному
	 * типу записи регистра сведений
	 */
	@Override
	public boolean leading() {
		return leading;
	}

	/**
	 * Adds the item to the collection and returns this.
	 * @param primaryFacets the item to add
	 * @return this
	 */
	public DimensionMetadataBuilder addPrimaryFacets(IValueFacetRtMetadata primaryFacets) {
		checkNotLocked();
		// The list is created lazily, so a builder that never receives facets keeps null and reads
		// back MdList.empty().
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.add(primaryFacets);
		return this;
	}
	/**
	 * Adds the items to the collection and returns this.
	 * @param primaryFacets the collection to add
	 * @return this
	 */
	public DimensionMetadataBuilder addAllPrimaryFacets(Iterable<IValueFacetRtMetadata> primaryFacets) {
		// The assert runs before the lock check, so its exception wins on a locked builder. A
		// Collection argument binds to the more specific overload below, which skips this assert.
		MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (IValueFacetRtMetadata item : primaryFacets) {
			this.primaryFacets.add(item);
		}
		return this;
	}
	/**
	 * Adds the items to the collection and returns this.
	 * @param primaryFacets the collection to add
	 * @return this
	 */
	public DimensionMetadataBuilder addAllPrimaryFacets(Collection<IValueFacetRtMetadata> primaryFacets) {
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.addAll(primaryFacets);
		return this;
	}
	/**
	 * Clears the collection and returns this.
	 * @return this
	 */
	public DimensionMetadataBuilder clearPrimaryFacets() {
		checkNotLocked();
		// Clearing leaves an empty non-null list, whereas setPrimaryFacets with an empty list
		// stores null; primaryFacets() reads both as empty, and equals and hashCode treat them
		// alike.
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.clear();
		return this;
	}
	/**
	 * Sets the whole collection and returns this.
	 * @param primaryFacets the MdList to set (can be empty)
	 * @return this
	 */
	public DimensionMetadataBuilder setPrimaryFacets(MdList<IValueFacetRtMetadata> primaryFacets) {
		checkNotLocked();
		// A null argument throws NullPointerException here. A non-empty list is stored as the
		// given reference without wrapping, so later add calls act on that same list.
		if (primaryFacets.isEmpty()) {
			this.primaryFacets = null;
			return this;
		}
		this.primaryFacets = primaryFacets;
		return this;
	}
	@Override
	public MdList<IValueFacetRtMetadata> primaryFacets() {
		// Never returns null, which lets callers and equals iterate without a check.
		if (this.primaryFacets == null) {
			return MdList.empty();
		}
		return primaryFacets;
	}

	/**
	 * Adds the item to the collection and returns this.
	 * @param secondaryFacets the item to add
	 * @return this
	 */
	public DimensionMetadataBuilder addSecondaryFacets(IValueFacetRtMetadata secondaryFacets) {
		// The secondary-facet methods follow the same rules as the primary ones: lazy creation,
		// empty stored as null, and the assert only in the Iterable overload.
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.add(secondaryFacets);
		return this;
	}
	/**
	 * Adds the items to the collection and returns this.
	 * @param secondaryFacets the collection to add
	 * @return this
	 */
	public DimensionMetadataBuilder addAllSecondaryFacets(Iterable<IValueFacetRtMetadata> secondaryFacets) {
		MdCollectionsBuilder.assertCollectionIsLinked(secondaryFacets);
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (IValueFacetRtMetadata item : secondaryFacets) {
			this.secondaryFacets.add(item);
		}
		return this;
	}
	/**
	 * Adds the items to the collection and returns this.
	 * @param secondaryFacets the collection to add
	 * @return this
	 */
	public DimensionMetadataBuilder addAllSecondaryFacets(Collection<IValueFacetRtMetadata> secondaryFacets) {
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.addAll(secondaryFacets);
		return this;
	}
	/**
	 * Clears the collection and returns this.
	 * @return this
	 */
	public DimensionMetadataBuilder clearSecondaryFacets() {
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.clear();
		return this;
	}
	/**
	 * Sets the whole collection and returns this.
	 * @param secondaryFacets the MdList to set (can be empty)
	 * @return this
	 */
	public DimensionMetadataBuilder setSecondaryFacets(MdList<IValueFacetRtMetadata> secondaryFacets) {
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
		if (this.secondaryFacets == null) {
			return MdList.empty();
		}
		return secondaryFacets;
	}

	/**
	 * Идентификатор сущности
	 * @param id id
	 */
	public DimensionMetadataBuilder setId(UUID id) {
		// id, nameTerm and typeSet have no defaults; build() throws
		// RtMetadataFieldNotInitializedException for the first of them still null.
		checkNotLocked();
		this.id = id;
		return this;
	}
	/**
	 * Идентификатор сущности
	 */
	@Override
	public UUID getId() {
		return id;
	}

	/**
	 * Internal name term.
	 * @param nameTerm nameTerm
	 */
	public DimensionMetadataBuilder setNameTerm(Term nameTerm) {
		checkNotLocked();
		this.nameTerm = nameTerm;
		return this;
	}
	/**
	 * Internal name term.
	 */
	@Override
	public Term getNameTerm() {
		return nameTerm;
	}

	public DimensionMetadataBuilder setTypeSet(G5TypeSet typeSet) {
		checkNotLocked();
		this.typeSet = typeSet;
		return this;
	}
	@Override
	public G5TypeSet getTypeSet() {
		return typeSet;
	}

	/**
	 * Readonly flag.
	 * @param readonly readonly
	 */
	public DimensionMetadataBuilder setReadonly(boolean readonly) {
		checkNotLocked();
		this.readonly = readonly;
		return this;
	}
	/**
	 * Readonly flag.
	 */
	@Override
	public boolean isReadonly() {
		return readonly;
	}

	/**
	 * Override flag.
	 * @param override override
	 */
	public DimensionMetadataBuilder setOverride(boolean override) {
		checkNotLocked();
		this.override = override;
		return this;
	}
	/**
	 * Override flag.
	 */
	@Override
	public boolean isOverride() {
		return override;
	}

	/**
	 * Collection flag.
	 * @param collection collection
	 */
	public DimensionMetadataBuilder setCollection(boolean collection) {
		checkNotLocked();
		this.collection = collection;
		return this;
	}
	/**
	 * Collection flag.
	 */
	@Override
	public boolean isCollection() {
		return collection;
	}

	/**
	 * Fill on copy flag.
	 * @param fillOnCopy fillOnCopy
	 */
	public DimensionMetadataBuilder setFillOnCopy(boolean fillOnCopy) {
		checkNotLocked();
		this.fillOnCopy = fillOnCopy;
		return this;
	}
	/**
	 * Fill on copy flag.
	 */
	@Override
	public boolean isFillOnCopy() {
		return fillOnCopy;
	}

	/**
	 * Returns a new, unlocked builder with default values.
	 */
	public static DimensionMetadataBuilder create() {
		return new DimensionMetadataBuilder();
	}

	/**
	 * Copies the values of obj into a new, unlocked builder. Facet lists are copied item by item
	 * into lists of the builder's own, so an empty source list is stored as null, as in the setters.
	 */
	public static DimensionMetadataBuilder create(DimensionMetadata obj) {
		// Scalar fields are assigned directly rather than through setters. The add calls succeed
		// because the new builder is unlocked. Missing required fields are not reported here; only
		// a later build() checks them.
		DimensionMetadataBuilder newObj = DimensionMetadataBuilder.create();
		newObj.useInMainFilter = obj.useInMainFilter();
		newObj.leading = obj.leading();
		for (IValueFacetRtMetadata item : obj.primaryFacets()) {
			newObj.addPrimaryFacets(item);
		}
		for (IValueFacetRtMetadata item : obj.secondaryFacets()) {
			newObj.addSecondaryFacets(item);
		}
		newObj.id = obj.getId();
		newObj.nameTerm = obj.getNameTerm();
		newObj.typeSet = obj.getTypeSet();
		newObj.readonly = obj.isReadonly();
		newObj.override = obj.isOverride();
		newObj.collection = obj.isCollection();
		newObj.fillOnCopy = obj.isFillOnCopy();
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public DimensionMetadata build() {
		// Repeated calls are cheap and return the same locked object without copying again.
		if (this._locked) {
			return this;
		}

		// replace collections with copies
		if (this.primaryFacets != null) {
			// The copies are made before the required-field checks, so a build that throws has
			// already replaced the lists yet leaves the builder unlocked and still editable.
			this.primaryFacets = MdCollectionsBuilder.copyList(this.primaryFacets);
		}
		if (this.secondaryFacets != null) {
			this.secondaryFacets = MdCollectionsBuilder.copyList(this.secondaryFacets);
		}

		// Checks run in the order id, nameTerm, typeSet, so when several are missing the exception
		// names id.
		if (this.id == null) {
			throw new RtMetadataFieldNotInitializedException("id");
		}
		if (this.nameTerm == null) {
			throw new RtMetadataFieldNotInitializedException("nameTerm");
		}
		if (this.typeSet == null) {
			throw new RtMetadataFieldNotInitializedException("typeSet");
		}

		// The lock is set only after every check passes, so a failed build can be retried after
		// the missing field is set.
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
		checkNotLocked();
		if (name.equals("useInMainFilter")) {
			useInMainFilter = (boolean)obj;
			return;
		}
		if (name.equals("leading")) {
			leading = (boolean)obj;
			return;
		}
		if (name.equals("primaryFacets")) {
			// The cast is unchecked; as in setPrimaryFacets, an empty list is stored as null and a
			// non-empty one as given.
			MdList<IValueFacetRtMetadata> l = (MdList<IValueFacetRtMetadata>)obj;
			if (l.isEmpty()) {
				this.primaryFacets = null;
				return;
			}
			this.primaryFacets = l;
			return;
		}
		if (name.equals("secondaryFacets")) {
			MdList<IValueFacetRtMetadata> l = (MdList<IValueFacetRtMetadata>)obj;
			if (l.isEmpty()) {
				this.secondaryFacets = null;
				return;
			}
			this.secondaryFacets = l;
			return;
		}
		if (name.equals("getId")) {
			id = (UUID)obj;
			return;
		}
		if (name.equals("getNameTerm")) {
			nameTerm = (Term)obj;
			return;
		}
		if (name.equals("getTypeSet")) {
			typeSet = (G5TypeSet)obj;
			return;
		}
		if (name.equals("isReadonly")) {
			readonly = (boolean)obj;
			return;
		}
		if (name.equals("isOverride")) {
			override = (boolean)obj;
			return;
		}
		if (name.equals("isCollection")) {
			collection = (boolean)obj;
			return;
		}
		if (name.equals("isFillOnCopy")) {
			fillOnCopy = (boolean)obj;
			return;
		}
		// Any name not matched above, including a field name where an accessor name is expected
		// ("id"), ends here.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Calling build() first means that equality locks this builder and throws if id, nameTerm
		// or typeSet is unset.
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof DimensionMetadata)) {
			return false;
		}
		// The other object is read only through DimensionMetadata accessors, so any implementation
		// compares equal when every field matches.
		DimensionMetadata o = (DimensionMetadata)obj;
		if (this.useInMainFilter != o.useInMainFilter()) {
			return false;
		}
		if (this.leading != o.leading()) {
			return false;
		}

		// this.primaryFacets() returns MdList.empty() rather than null, so the iterator branch
		// runs. Items are compared pairwise with Objects.equals, and lengths must match: [a, b]
		// against [a] fails when otherIt runs out before b.
		if (this.primaryFacets() == null) {
			if (o.primaryFacets() != null) {
				return false;
			}
		} else {
			if (o.primaryFacets() == null) {
				return false;
			}
			Iterator<?> thisIt = this.primaryFacets().iterator();
			Iterator<?> otherIt = o.primaryFacets().iterator();
			while (thisIt.hasNext()) {
				if (otherIt.hasNext() == false) {
					return false;
				}
				if (!Objects.equals(thisIt.next(), otherIt.next())) {
					return false;
				}
			}
			if (otherIt.hasNext() == true) {
				return false;
			}
		}

		if (this.secondaryFacets() == null) {
			if (o.secondaryFacets() != null) {
				return false;
			}
		} else {
			if (o.secondaryFacets() == null) {
				return false;
			}
			Iterator<?> thisIt = this.secondaryFacets().iterator();
			Iterator<?> otherIt = o.secondaryFacets().iterator();
			while (thisIt.hasNext()) {
				if (otherIt.hasNext() == false) {
					return false;
				}
				if (!Objects.equals(thisIt.next(), otherIt.next())) {
					return false;
				}
			}
			if (otherIt.hasNext() == true) {
				return false;
			}
		}

		if (this.getId() == null) {
			if (o.getId() != null) {
				return false;
			}
		} else if (!this.id.equals(o.getId())) {
			return false;
		}

		if (this.getNameTerm() == null) {
			if (o.getNameTerm() != null) {
				return false;
			}
		} else if (!this.nameTerm.equals(o.getNameTerm())) {
			return false;
		}

		if (this.getTypeSet() == null) {
			if (o.getTypeSet() != null) {
				return false;
			}
		} else if (!this.typeSet.equals(o.getTypeSet())) {
			return false;
		}

		if (this.readonly != o.isReadonly()) {
			return false;
		}
		if (this.override != o.isOverride()) {
			return false;
		}
		if (this.collection != o.isCollection()) {
			return false;
		}
		if (this.fillOnCopy != o.isFillOnCopy()) {
			return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof DimensionMetadata)) {
			return false;
		}
		DimensionMetadata o = (DimensionMetadata)obj;
		if (this.useInMainFilter != o.useInMainFilter()) {
			return false;
		}
		if (this.leading != o.leading()) {
			return false;
		}

		if (this.primaryFacets() == null) {
			if (o.primaryFacets() != null) {
				return false;
			}
		} else {
			if (o.primaryFacets() == null) {
				return false;
			}
			Iterator<?> thisIt = this.primaryFacets().iterator();
			Iterator<?> otherIt = o.primaryFacets().iterator();
			while (thisIt.hasNext()) {
				if (otherIt.hasNext() == false) {
					return false;
				}
				if (!Objects.equals(thisIt.next(), otherIt.next())) {
					return false;
				}
			}
			if (otherIt.hasNext() == true) {
				return false;
			}
		}

		if (this.secondaryFacets() == null) {
			if (o.secondaryFacets() != null) {
				return false;
			}
		} else {
			if (o.secondaryFacets() == null) {
				return false;
			}
			Iterator<?> thisIt = this.secondaryFacets().iterator();
			Iterator<?> otherIt = o.secondaryFacets().iterator();
			while (thisIt.hasNext()) {
				if (otherIt.hasNext() == false) {
					return false;
				}
				if (!Objects.equals(thisIt.next(), otherIt.next())) {
					return false;
				}
			}
			if (otherIt.hasNext() == true) {
				return false;
			}
		}

		if (this.getId() == null) {
			if (o.getId() != null) {
				return false;
			}
		} else if (!this.id.equals(o.getId())) {
			return false;
		}

		if (this.getNameTerm() == null) {
			if (o.getNameTerm() != null) {
				return false;
			}
		} else if (!this.nameTerm.equals(o.getNameTerm())) {
			return false;
		}

		if (this.getTypeSet() == null) {
			if (o.getTypeSet() != null) {
				return false;
			}
		} else if (!this.typeSet.equals(o.getTypeSet())) {
			return false;
		}

		if (this.readonly != o.isReadonly()) {
			return false;
		}
		if (this.override != o.isOverride()) {
			return false;
		}
		if (this.collection != o.isCollection()) {
			return false;
		}
		if (this.fillOnCopy != o.isFillOnCopy()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		this.build();
		// The hash starts at 58 and folds each field in with factor 31. For example,
		// useInMainFilter true and leading false give 58·31+1 = 1799, then 1799·31+0 = 55769.
		int result = 58;
		result = 31 * result + (this.useInMainFilter? 1: 0);
		result = 31 * result + (this.leading? 1: 0);
		// Facet items of both lists are folded in one after another with no marker between the
		// lists. Primary [a] with secondary [] therefore hashes the same as primary [] with
		// secondary [a], although equals tells the two apart.
		if (this.primaryFacets() != null) {
			Iterator<?> it = this.primaryFacets().iterator();
			while(it.hasNext()) {
				result = result * 31 + Objects.hashCode(it.next());
			}
		}
		if (this.secondaryFacets() != null) {
			Iterator<?> it = this.secondaryFacets().iterator();
			while(it.hasNext()) {
				result = result * 31 + Objects.hashCode(it.next());
			}
		}
		// build() has already ensured that id, nameTerm and typeSet are non-null here, so each of
		// them always contributes to the hash.
		if (this.id != null) {
			result = 31 * result + this.id.hashCode();
		}
		if (this.nameTerm != null) {
			result = 31 * result + this.nameTerm.hashCode();
		}
		if (this.typeSet != null) {
			result = 31 * result + this.typeSet.hashCode();
		}
		result = 31 * result + (this.readonly? 1: 0);
		result = 31 * result + (this.override? 1: 0);
		result = 31 * result + (this.collection? 1: 0);
		result = 31 * result + (this.fillOnCopy? 1: 0);

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		this.build();
		int result = 58;
		result = 31 * result + (this.useInMainFilter? 1: 0);
		result = 31 * result + (this.leading? 1: 0);
		if (this.primaryFacets() != null) {
			Iterator<?> it = this.primaryFacets().iterator();
			while(it.hasNext()) {
				result = result * 31 + Objects.hashCode(it.next());
			}
		}
		if (this.secondaryFacets() != null) {
			Iterator<?> it = this.secondaryFacets().iterator();
			while(it.hasNext()) {
				result = result * 31 + Objects.hashCode(it.next());
			}
		}
		if (this.id != null) {
			result = 31 * result + this.id.hashCode();
		}
		if (this.nameTerm != null) {
			result = 31 * result + this.nameTerm.hashCode();
		}
		if (this.typeSet != null) {
			result = 31 * result + this.typeSet.hashCode();
		}
		result = 31 * result + (this.readonly? 1: 0);
		result = 31 * result + (this.override? 1: 0);
		result = 31 * result + (this.collection? 1: 0);
		result = 31 * result + (this.fillOnCopy? 1: 0);

		return result;
	}
}
