/*
 * Holds the dependency data for one runtime metadata path: an optional main owner object and five
 * sets of paths or owners, each kept null until first needed. Callers fill it through chained add,
 * remove, clear and set methods, then call build(), which replaces each present set via
 * MdCollectionsBuilder.copySet and sets a lock flag. Once locked, every mutator throws
 * RtMetadataLockedException, while the getters keep working and report an absent set as
 * MdSet.empty(). The same object is returned from build(), so builder and built value are one
 * instance, and equals and hashCode lock it before comparing.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Serves both as the mutable builder and, after build(), as the finished RtMetadataPathDependency.
 * Instances come only from the static create methods because the constructor is private.
 */
@IgnoreInDumpHash
public final class RtMetadataPathDependencyBuilder implements RtMetadataPathDependency, 
		IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Compared with equals in equals() and mixed into the hash with a factor of 31; null is
	 * allowed and stays distinct from any non-null owner.
	 */
	private @Nullable RtMetadataOwner mainCfgObject;
	/**
	 * Null means the set was never created or was set to an empty set; pathDependants() hides this
	 * by returning MdSet.empty().
	 */
	private @Nullable MdSet<RtMetadataPath> pathDependants;
	private @Nullable MdSet<RtMetadataPath> hierarchyDependants;
	/**
	 * The only set holding RtMetadataOwner elements; the other four hold RtMetadataPath values and
	 * follow the same null-until-needed rule.
	 */
	private @Nullable MdSet<RtMetadataOwner> cfgObjDependencies;
	private @Nullable MdSet<RtMetadataPath> pathDependencies;
	private @Nullable MdSet<RtMetadataPath> hierarchyDependencies;

	/**
	 * Set once by build() and never cleared, so a builder can be locked but not unlocked again.
	 */
	private boolean _locked = false;

	private RtMetadataPathDependencyBuilder() {
	}

	/**
	 * Replaces the owner outright, including with null, and fails if the builder is already
	 * locked.
	 */
	public RtMetadataPathDependencyBuilder setMainCfgObject(@Nullable RtMetadataOwner mainCfgObject) {
		this.checkNotLocked();

		this.mainCfgObject = mainCfgObject;
		return this;
	}

	@Override public RtMetadataOwner mainCfgObject() {
		return mainCfgObject;
	}

	/**
	 * Creates the backing set on first use, so a builder that never receives a dependant keeps the
	 * field null. Adding a path already present leaves a single entry, as the backing store is a
	 * set.
	 */
	public RtMetadataPathDependencyBuilder addPathDependants(RtMetadataPath pathDependants) {
		this.checkNotLocked();

		if (this.pathDependants == null) {
			this.pathDependants = MdCollectionsBuilder.wrapMutableSet(
					new CompactLinkedHashSet<>());
		}

		this.pathDependants.add(pathDependants);
		return this;
	}

	/**
	 * Runs assertCollectionIsLinked before the lock check, so for a locked builder that assertion
	 * is reached first. Elements are added one by one in the iterable's order.
	 */
	public RtMetadataPathDependencyBuilder addAllPathDependants(Iterable<RtMetadataPath> pathDependants) {
		MdCollectionsBuilder.<RtMetadataPath>assertCollectionIsLinked(pathDependants);
		this.checkNotLocked();

		if (this.pathDependants == null) {
			this.pathDependants = MdCollectionsBuilder.wrapMutableSet(
					new CompactLinkedHashSet<>());
		}

		for (RtMetadataPath pathDependant : pathDependants) {
			this.pathDependants.add(pathDependant);
		}
		return this;
	}

	/**
	 * A caller whose argument has the static type Collection gets this overload, which skips
	 * assertCollectionIsLinked and adds through addAll instead of a loop.
	 */
	public RtMetadataPathDependencyBuilder addAllPathDependants(Collection<RtMetadataPath> pathDependants) {
		this.checkNotLocked();

		if (this.pathDependants == null) {
			this.pathDependants = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}

		this.pathDependants.addAll(pathDependants);
		return this;
	}

	/**
	 * Unlike the set methods, clearing allocates an empty set if none exists, so afterwards the
	 * field is non-null but empty; the getter and equals treat this the same as null.
	 */
	public RtMetadataPathDependencyBuilder clearPathDependants() {
		this.checkNotLocked();

		if (this.pathDependants == null) {
			this.pathDependants = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}

		this.pathDependants.clear();
		return this;
	}

	/**
	 * Removing from a set that was never created is a no-op and does not allocate one.
	 */
	public RtMetadataPathDependencyBuilder removePathDependants(RtMetadataPath pathDependants) {
		this.checkNotLocked();

		if (this.pathDependants == null) {
			return this;
		}

		this.pathDependants.remove(pathDependants);
		return this;
	}

	/**
	 * An empty argument is stored as null rather than kept, so setting MdSet.empty() and never
	 * adding anything leave the same state. A non-empty argument is stored as given, so later
	 * changes made through this builder go into that same set object.
	 */
	public RtMetadataPathDependencyBuilder setPathDependants(MdSet<RtMetadataPath> pathDependants) {
		this.checkNotLocked();

		if (pathDependants.isEmpty()) {
			this.pathDependants = null;
			return this;
		}

		this.pathDependants = pathDependants;
		return this;
	}

	/**
	 * Never returns null: for an absent set it returns MdSet.empty(), which lets callers and
	 * equals() iterate without a null check.
	 */
	@Override public MdSet<RtMetadataPath> pathDependants() {
		if (this.pathDependants == null) {
			return MdSet.empty();
		}

		return this.pathDependants;
	}

	/**
	 * Follows the same lazy-create and lock rules as addPathDependants, applied to the hierarchy
	 * dependants set.
	 */
	public RtMetadataPathDependencyBuilder addHierarchyDependants(RtMetadataPath hierarchyDependants) {
		this.checkNotLocked();

		if (this.hierarchyDependants == null) {
			this.hierarchyDependants = MdCollectionsBuilder.wrapMutableSet(
					new CompactLinkedHashSet<>());
		}

		this.hierarchyDependants.add(hierarchyDependants);
		return this;
	}

	/**
	 * The linked-collection assertion again precedes the lock check.
	 */
	public RtMetadataPathDependencyBuilder addAllHierarchyDependants(Iterable<RtMetadataPath> hierarchyDependants) {
		MdCollectionsBuilder.<RtMetadataPath>assertCollectionIsLinked(hierarchyDependants);
		this.checkNotLocked();

		if (this.hierarchyDependants == null) {
			this.hierarchyDependants = MdCollectionsBuilder.wrapMutableSet(
					new CompactLinkedHashSet<>());
		}

		for (RtMetadataPath hierarchyDependant : hierarchyDependants) {
			this.hierarchyDependants.add(hierarchyDependant);
		}
		return this;
	}

	public RtMetadataPathDependencyBuilder addAllHierarchyDependants(Collection<RtMetadataPath> hierarchyDependants) {
		this.checkNotLocked();

		if (this.hierarchyDependants == null) {
			this.hierarchyDependants = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}

		this.hierarchyDependants.addAll(hierarchyDependants);
		return this;
	}

	public RtMetadataPathDependencyBuilder clearHierarchyDependants() {
		this.checkNotLocked();

		if (this.hierarchyDependants == null) {
			this.hierarchyDependants = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}

		this.hierarchyDependants.clear();
		return this;
	}

	public RtMetadataPathDependencyBuilder removeHierarchyDependants(RtMetadataPath hierarchyDependants) {
		this.checkNotLocked();

		if (this.hierarchyDependants == null) {
			return this;
		}

		this.hierarchyDependants.remove(hierarchyDependants);
		return this;
	}

	/**
	 * An empty argument clears the field to null; a non-empty one is stored as given.
	 */
	public RtMetadataPathDependencyBuilder setHierarchyDependants(MdSet<RtMetadataPath> hierarchyDependants) {
		this.checkNotLocked();

		if (hierarchyDependants.isEmpty()) {
			this.hierarchyDependants = null;
			return this;
		}

		this.hierarchyDependants = hierarchyDependants;
		return this;
	}

	@Override public MdSet<RtMetadataPath> hierarchyDependants() {
		if (this.hierarchyDependants == null) {
			return MdSet.empty();
		}

		return this.hierarchyDependants;
	}

	/**
	 * Same pattern as the path methods, but elements are RtMetadataOwner objects rather than
	 * paths.
	 */
	public RtMetadataPathDependencyBuilder addCfgObjDependencies(RtMetadataOwner cfgObjDependencies) {
		this.checkNotLocked();

		if (this.cfgObjDependencies == null) {
			this.cfgObjDependencies = MdCollectionsBuilder.wrapMutableSet(
					new CompactLinkedHashSet<>());
		}

		this.cfgObjDependencies.add(cfgObjDependencies);
		return this;
	}

	public RtMetadataPathDependencyBuilder addAllCfgObjDependencies(Iterable<RtMetadataOwner> cfgObjDependencies) {
		MdCollectionsBuilder.<RtMetadataOwner>assertCollectionIsLinked(cfgObjDependencies);
		this.checkNotLocked();

		if (this.cfgObjDependencies == null) {
			this.cfgObjDependencies = MdCollectionsBuilder.wrapMutableSet(
					new CompactLinkedHashSet<>());
		}

		for (RtMetadataOwner cfgObjDependency : cfgObjDependencies) {
			this.cfgObjDependencies.add(cfgObjDependency);
		}
		return this;
	}

	public RtMetadataPathDependencyBuilder addAllCfgObjDependencies(Collection<RtMetadataOwner> cfgObjDependencies) {
		this.checkNotLocked();

		if (this.cfgObjDependencies == null) {
			this.cfgObjDependencies = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}

		this.cfgObjDependencies.addAll(cfgObjDependencies);
		return this;
	}

	public RtMetadataPathDependencyBuilder clearCfgObjDependencies() {
		this.checkNotLocked();

		if (this.cfgObjDependencies == null) {
			this.cfgObjDependencies = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}

		this.cfgObjDependencies.clear();
		return this;
	}

	public RtMetadataPathDependencyBuilder removeCfgObjDependencies(RtMetadataOwner cfgObjDependencies) {
		this.checkNotLocked();

		if (this.cfgObjDependencies == null) {
			return this;
		}

		this.cfgObjDependencies.remove(cfgObjDependencies);
		return this;
	}

	/**
	 * As with the other setters, an empty set is turned into null here.
	 */
	public RtMetadataPathDependencyBuilder setCfgObjDependencies(MdSet<RtMetadataOwner> cfgObjDependencies) {
		this.checkNotLocked();

		if (cfgObjDependencies.isEmpty()) {
			this.cfgObjDependencies = null;
			return this;
		}

		this.cfgObjDependencies = cfgObjDependencies;
		return this;
	}

	@Override public MdSet<RtMetadataOwner> cfgObjDependencies() {
		if (this.cfgObjDependencies == null) {
			return MdSet.empty();
		}

		return this.cfgObjDependencies;
	}

	/**
	 * Lazily creates the path dependencies set and adds one path, failing if the builder is
	 * locked.
	 */
	public RtMetadataPathDependencyBuilder addPathDependencies(RtMetadataPath pathDependencies) {
		this.checkNotLocked();

		if (this.pathDependencies == null) {
			this.pathDependencies = MdCollectionsBuilder.wrapMutableSet(
					new CompactLinkedHashSet<>());
		}

		this.pathDependencies.add(pathDependencies);
		return this;
	}

	public RtMetadataPathDependencyBuilder addAllPathDependencies(Iterable<RtMetadataPath> pathDependencies) {
		MdCollectionsBuilder.<RtMetadataPath>assertCollectionIsLinked(pathDependencies);
		this.checkNotLocked();

		if (this.pathDependencies == null) {
			this.pathDependencies = MdCollectionsBuilder.wrapMutableSet(
					new CompactLinkedHashSet<>());
		}

		for (RtMetadataPath pathDependency : pathDependencies) {
			this.pathDependencies.add(pathDependency);
		}
		return this;
	}

	public RtMetadataPathDependencyBuilder addAllPathDependencies(Collection<RtMetadataPath> pathDependencies) {
		this.checkNotLocked();

		if (this.pathDependencies == null) {
			this.pathDependencies = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}

		this.pathDependencies.addAll(pathDependencies);
		return this;
	}

	public RtMetadataPathDependencyBuilder clearPathDependencies() {
		this.checkNotLocked();

		if (this.pathDependencies == null) {
			this.pathDependencies = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}

		this.pathDependencies.clear();
		return this;
	}

	public RtMetadataPathDependencyBuilder removePathDependencies(RtMetadataPath pathDependencies) {
		this.checkNotLocked();

		if (this.pathDependencies == null) {
			return this;
		}

		this.pathDependencies.remove(pathDependencies);
		return this;
	}

	public RtMetadataPathDependencyBuilder setPathDependencies(MdSet<RtMetadataPath> pathDependencies) {
		this.checkNotLocked();

		if (pathDependencies.isEmpty()) {
			this.pathDependencies = null;
			return this;
		}

		this.pathDependencies = pathDependencies;
		return this;
	}

	@Override public MdSet<RtMetadataPath> pathDependencies() {
		if (this.pathDependencies == null) {
			return MdSet.empty();
		}

		return this.pathDependencies;
	}

	/**
	 * Lazily creates the hierarchy dependencies set and adds one path, failing if the builder is
	 * locked.
	 */
	public RtMetadataPathDependencyBuilder addHierarchyDependencies(RtMetadataPath hierarchyDependencies) {
		this.checkNotLocked();

		if (this.hierarchyDependencies == null) {
			this.hierarchyDependencies = MdCollectionsBuilder.wrapMutableSet(
					new CompactLinkedHashSet<>());
		}

		this.hierarchyDependencies.add(hierarchyDependencies);
		return this;
	}

	public RtMetadataPathDependencyBuilder addAllHierarchyDependencies(Iterable<RtMetadataPath> hierarchyDependencies) {
		MdCollectionsBuilder.<RtMetadataPath>assertCollectionIsLinked(hierarchyDependencies);
		this.checkNotLocked();

		if (this.hierarchyDependencies == null) {
			this.hierarchyDependencies = MdCollectionsBuilder.wrapMutableSet(
					new CompactLinkedHashSet<>());
		}

		for (RtMetadataPath hierarchyDependency : hierarchyDependencies) {
			this.hierarchyDependencies.add(hierarchyDependency);
		}
		return this;
	}

	public RtMetadataPathDependencyBuilder addAllHierarchyDependencies(Collection<RtMetadataPath> hierarchyDependencies) {
		this.checkNotLocked();

		if (this.hierarchyDependencies == null) {
			this.hierarchyDependencies = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}

		this.hierarchyDependencies.addAll(hierarchyDependencies);
		return this;
	}

	public RtMetadataPathDependencyBuilder clearHierarchyDependencies() {
		this.checkNotLocked();

		if (this.hierarchyDependencies == null) {
			this.hierarchyDependencies = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}

		this.hierarchyDependencies.clear();
		return this;
	}

	public RtMetadataPathDependencyBuilder removeHierarchyDependencies(RtMetadataPath hierarchyDependencies) {
		this.checkNotLocked();

		if (this.hierarchyDependencies == null) {
			return this;
		}

		this.hierarchyDependencies.remove(hierarchyDependencies);
		return this;
	}

	/**
	 * An empty argument becomes null, matching the other four setters.
	 */
	public RtMetadataPathDependencyBuilder setHierarchyDependencies(MdSet<RtMetadataPath> hierarchyDependencies) {
		this.checkNotLocked();

		if (hierarchyDependencies.isEmpty()) {
			this.hierarchyDependencies = null;
			return this;
		}

		this.hierarchyDependencies = hierarchyDependencies;
		return this;
	}

	@Override public MdSet<RtMetadataPath> hierarchyDependencies() {
		if (this.hierarchyDependencies == null) {
			return MdSet.empty();
		}

		return this.hierarchyDependencies;
	}

	/**
	 * Returns an unlocked builder with no owner and all five sets null.
	 */
	public static RtMetadataPathDependencyBuilder create() {
		return new RtMetadataPathDependencyBuilder();
	}

	/**
	 * Copies field by field from any RtMetadataPathDependency, reading it through its getters. The
	 * sets are assigned as the references those getters return, with no copying here, and the new
	 * builder is unlocked even if obj was built.
	 */
	public static RtMetadataPathDependencyBuilder create(
			RtMetadataPathDependency obj) {
		RtMetadataPathDependencyBuilder newObj = RtMetadataPathDependencyBuilder.create();

		newObj.mainCfgObject = obj.mainCfgObject();
		// obj.pathDependants() may return MdSet.empty() for an absent set, so after this step the
		// field can be non-null where obj's own field was null.
		newObj.pathDependants = obj.pathDependants();
		newObj.hierarchyDependants = obj.hierarchyDependants();
		newObj.cfgObjDependencies = obj.cfgObjDependencies();
		newObj.pathDependencies = obj.pathDependencies();
		newObj.hierarchyDependencies = obj.hierarchyDependencies();

		return newObj;
	}

	/**
	 * Replaces each present set with a fresh CompactLinkedHashSet, filled by Iterables.addAll with
	 * the current elements and wrapped via wrapMutableSet. Later add and remove calls then change
	 * only this new set, not one that may be shared, for example after create(obj). It does not
	 * check the lock.
	 */
	public void rewrapCollections() {
		if (this.pathDependants != null) {
			CompactLinkedHashSet pathDependantsCopy = new CompactLinkedHashSet();
			Iterables.addAll(pathDependantsCopy, this.pathDependants);
			this.pathDependants = MdCollectionsBuilder.wrapMutableSet(pathDependantsCopy);
		}

		if (this.hierarchyDependants != null) {
			CompactLinkedHashSet hierarchyDependantsCopy = new CompactLinkedHashSet();
			Iterables.addAll(hierarchyDependantsCopy, this.hierarchyDependants);
			this.hierarchyDependants = MdCollectionsBuilder.wrapMutableSet(hierarchyDependantsCopy);
		}

		if (this.cfgObjDependencies != null) {
			CompactLinkedHashSet cfgObjDependenciesCopy = new CompactLinkedHashSet();
			Iterables.addAll(cfgObjDependenciesCopy, this.cfgObjDependencies);
			this.cfgObjDependencies = MdCollectionsBuilder.wrapMutableSet(cfgObjDependenciesCopy);
		}

		if (this.pathDependencies != null) {
			CompactLinkedHashSet pathDependenciesCopy = new CompactLinkedHashSet();
			Iterables.addAll(pathDependenciesCopy, this.pathDependencies);
			this.pathDependencies = MdCollectionsBuilder.wrapMutableSet(pathDependenciesCopy);
		}

		if (this.hierarchyDependencies != null) {
			CompactLinkedHashSet hierarchyDependenciesCopy = new CompactLinkedHashSet();
			Iterables.addAll(hierarchyDependenciesCopy, this.hierarchyDependencies);
			this.hierarchyDependencies = MdCollectionsBuilder.wrapMutableSet(hierarchyDependenciesCopy);
		}
	}

	/**
	 * Idempotent: the second and later calls return this at once without copying again.
	 */
	@Override
	public RtMetadataPathDependency build() {
		if (this._locked) {
			return this;
		}

		// Each present set is swapped for the result of copySet before locking, so the built value
		// no longer refers to the set a caller passed to setPathDependants or setFieldByName.
		if (this.pathDependants != null) {
			this.pathDependants = MdCollectionsBuilder.copySet(
					this.pathDependants);
		}

		if (this.hierarchyDependants != null) {
			this.hierarchyDependants = MdCollectionsBuilder.copySet(
					this.hierarchyDependants);
		}

		if (this.cfgObjDependencies != null) {
			this.cfgObjDependencies = MdCollectionsBuilder.copySet(
					this.cfgObjDependencies);
		}

		if (this.pathDependencies != null) {
			this.pathDependencies = MdCollectionsBuilder.copySet(
					this.pathDependencies);
		}

		if (this.hierarchyDependencies != null) {
			this.hierarchyDependencies = MdCollectionsBuilder.copySet(
					this.hierarchyDependencies);
		}

		// From here on checkNotLocked throws, so any mutator call on the returned object fails.
		this._locked = true;
		return this;
	}

	/**
	 * Guard called first by every mutator except rewrapCollections; it throws
	 * RtMetadataLockedException once build() has run.
	 */
	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Sets a field from its name as a string, with the same empty-to-null rule as the typed
	 * setters. The casts are unchecked: a value of the wrong type fails with ClassCastException,
	 * and a null value for any set field fails on isEmpty(). Only mainCfgObject accepts null.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		this.checkNotLocked();

		if (name.equals("mainCfgObject")) {
			this.mainCfgObject = (RtMetadataOwner)obj;
			return;
		}

		if (name.equals("pathDependants")) {
			// An empty MdSet is stored as null, just as setPathDependants does.
			if (((MdSet<?>)obj).isEmpty()) {
				this.pathDependants = null;
				return;
			}

			this.pathDependants = (MdSet<RtMetadataPath>)obj;
			return;
		}

		if (name.equals("hierarchyDependants")) {
			if (((MdSet<?>)obj).isEmpty()) {
				this.hierarchyDependants = null;
				return;
			}

			this.hierarchyDependants = (MdSet<RtMetadataPath>)obj;
			return;
		}

		if (name.equals("cfgObjDependencies")) {
			if (((MdSet<?>)obj).isEmpty()) {
				this.cfgObjDependencies = null;
				return;
			}

			this.cfgObjDependencies = (MdSet<RtMetadataOwner>)obj;
			return;
		}

		if (name.equals("pathDependencies")) {
			if (((MdSet<?>)obj).isEmpty()) {
				this.pathDependencies = null;
				return;
			}

			this.pathDependencies = (MdSet<RtMetadataPath>)obj;
			return;
		}

		if (name.equals("hierarchyDependencies")) {
			if (((MdSet<?>)obj).isEmpty()) {
				this.hierarchyDependencies = null;
				return;
			}

			this.hierarchyDependencies = (MdSet<RtMetadataPath>)obj;
			return;
		}

		// Any name other than the six field names listed above ends here.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Calls build() first, so comparing an unlocked builder locks it and makes any later mutator
	 * throw. Each of the five sets is compared by size and then by checking that o contains every
	 * element of this set, which ignores iteration order.
	 */
	@Override
	public boolean equals(Object obj) {
		this.build();

		// The identity check comes after build(), so even comparing a builder with itself locks
		// it.
		if(obj == this) {
			return true;
		}

		if(obj == null) {
			return false;
		}

		if(!(obj instanceof RtMetadataPathDependency)) {
			return false;
		}

		RtMetadataPathDependency o = (RtMetadataPathDependency) obj;


		// Both owners null counts as equal; otherwise this owner's equals decides.
		if(this.mainCfgObject() == null) {
			if(o.mainCfgObject() != null) {
				return false;
			}
		} else if(!this.mainCfgObject.equals(o.mainCfgObject())) {
			return false;
		}

		// Because pathDependants() returns MdSet.empty() for a null field, an absent set and an
		// empty set compare equal. For example, a builder with the field null and one holding a
		// cleared set both give size 0 here.
		if(this.pathDependants() == null) {
			if(o.pathDependants() != null) {
				return false;
			}
		} else {
			if(o.pathDependants() == null) {
				return false;
			}

			// Equal sizes plus every element of this set being found in o means the two sets hold
			// the same elements, since neither side can hold duplicates.
			if(this.pathDependants().size() != o.pathDependants().size()) {
				return false;
			}

			// The element is cast to RtMetadataPath before the contains call on o's set.
			for(Iterator<?> iterator = this.pathDependants().iterator(); iterator.hasNext();) {
				if(!o.pathDependants().contains((RtMetadataPath)iterator.next())) {
					return false;
				}
			}
		}

		if(this.hierarchyDependants() == null) {
			if(o.hierarchyDependants() != null) {
				return false;
			}
		} else {
			if(o.hierarchyDependants() == null) {
				return false;
			}

			if(this.hierarchyDependants().size() != o.hierarchyDependants().size()) {
				return false;
			}

			for(Iterator<?> iterator = this.hierarchyDependants().iterator(); iterator.hasNext();) {
				if(!o.hierarchyDependants().contains((RtMetadataPath)iterator.next())) {
					return false;
				}
			}
		}

		// The owner set uses the same size-plus-containment comparison as the path sets.
		if(this.cfgObjDependencies() == null) {
			if(o.cfgObjDependencies() != null) {
				return false;
			}
		} else {
			if(o.cfgObjDependencies() == null) {
				return false;
			}

			if(this.cfgObjDependencies().size() != o.cfgObjDependencies().size()) {
				return false;
			}

			for(Iterator<?> iterator = this.cfgObjDependencies().iterator(); iterator.hasNext();) {
				if(!o.cfgObjDependencies().contains((RtMetadataOwner)iterator.next())) {
					return false;
				}
			}
		}

		if(this.pathDependencies() == null) {
			if(o.pathDependencies() != null) {
				return false;
			}
		} else {
			if(o.pathDependencies() == null) {
				return false;
			}

			if(this.pathDependencies().size() != o.pathDependencies().size()) {
				return false;
			}

			for(Iterator<?> iterator = this.pathDependencies().iterator(); iterator.hasNext();) {
				if(!o.pathDependencies().contains((RtMetadataPath)iterator.next())) {
					return false;
				}
			}
		}

		if(this.hierarchyDependencies() == null) {
			if(o.hierarchyDependencies() != null) {
				return false;
			}
		} else {
			if(o.hierarchyDependencies() == null) {
				return false;
			}

			if(this.hierarchyDependencies().size() != o.hierarchyDependencies().size()) {
				return false;
			}

			for(Iterator<?> iterator = this.hierarchyDependencies().iterator(); iterator.hasNext();) {
				if(!o.hierarchyDependencies().contains((RtMetadataPath)iterator.next())) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Runs exactly the same checks as equals(), including the call to build(), and so returns the
	 * same result for any argument.
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		this.build();

		if(obj == this) {
			return true;
		}

		if(obj == null) {
			return false;
		}

		if(!(obj instanceof RtMetadataPathDependency)) {
			return false;
		}

		RtMetadataPathDependency o = (RtMetadataPathDependency) obj;


		if(this.mainCfgObject() == null) {
			if(o.mainCfgObject() != null) {
				return false;
			}
		} else if(!this.mainCfgObject.equals(o.mainCfgObject())) {
			return false;
		}

		if(this.pathDependants() == null) {
			if(o.pathDependants() != null) {
				return false;
			}
		} else {
			if(o.pathDependants() == null) {
				return false;
			}

			if(this.pathDependants().size() != o.pathDependants().size()) {
				return false;
			}

			for(Iterator<?> iterator = this.pathDependants().iterator(); iterator.hasNext();) {
				if(!o.pathDependants().contains((RtMetadataPath)iterator.next())) {
					return false;
				}
			}
		}

		if(this.hierarchyDependants() == null) {
			if(o.hierarchyDependants() != null) {
				return false;
			}
		} else {
			if(o.hierarchyDependants() == null) {
				return false;
			}

			if(this.hierarchyDependants().size() != o.hierarchyDependants().size()) {
				return false;
			}

			for(Iterator<?> iterator = this.hierarchyDependants().iterator(); iterator.hasNext();) {
				if(!o.hierarchyDependants().contains((RtMetadataPath)iterator.next())) {
					return false;
				}
			}
		}

		if(this.cfgObjDependencies() == null) {
			if(o.cfgObjDependencies() != null) {
				return false;
			}
		} else {
			if(o.cfgObjDependencies() == null) {
				return false;
			}

			if(this.cfgObjDependencies().size() != o.cfgObjDependencies().size()) {
				return false;
			}

			for(Iterator<?> iterator = this.cfgObjDependencies().iterator(); iterator.hasNext();) {
				if(!o.cfgObjDependencies().contains((RtMetadataOwner)iterator.next())) {
					return false;
				}
			}
		}

		if(this.pathDependencies() == null) {
			if(o.pathDependencies() != null) {
				return false;
			}
		} else {
			if(o.pathDependencies() == null) {
				return false;
			}

			if(this.pathDependencies().size() != o.pathDependencies().size()) {
				return false;
			}

			for(Iterator<?> iterator = this.pathDependencies().iterator(); iterator.hasNext();) {
				if(!o.pathDependencies().contains((RtMetadataPath)iterator.next())) {
					return false;
				}
			}
		}

		if(this.hierarchyDependencies() == null) {
			if(o.hierarchyDependencies() != null) {
				return false;
			}
		} else {
			if(o.hierarchyDependencies() == null) {
				return false;
			}

			if(this.hierarchyDependencies().size() != o.hierarchyDependencies().size()) {
				return false;
			}

			for(Iterator<?> iterator = this.hierarchyDependencies().iterator(); iterator.hasNext();) {
				if(!o.hierarchyDependencies().contains((RtMetadataPath)iterator.next())) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Locks the builder through build() before hashing, so hashing an unfinished builder also ends
	 * its mutable phase.
	 */
	@Override
	public int hashCode() {
		this.build();

		// With no main object and all sets absent or empty, the result stays 58. With only a main
		// object whose hash is h, it is 31 * 58 + h = 1798 + h. Each element's hash is then added
		// to result, so iteration order does not matter, with all five sets summed into one value.
		int result = 58;

		// The owner is the only value multiplied by 31; all set elements are added afterwards
		// without a multiplier.
		if(this.mainCfgObject != null) {
			result = 31 * result + this.mainCfgObject.hashCode();
		}

		// The field is tested for null, but the loop reads through the getter; for a non-null
		// field the getter returns the field itself.
		if(this.pathDependants != null) {
			for(Iterator<?> iterator = this.pathDependants().iterator(); iterator.hasNext();) {
				// Objects.hashCode gives 0 for a null element. Since all sets add into one sum, an
				// element with hash 5 yields the same result whether it sits in pathDependants or
				// pathDependencies, even though equals() tells the two apart.
				result += Objects.hashCode(iterator.next());
			}
		}

		if(this.hierarchyDependants != null) {
			for(Iterator<?> iterator = this.hierarchyDependants().iterator(); iterator.hasNext();) {
				result += Objects.hashCode(iterator.next());
			}
		}

		if(this.cfgObjDependencies != null) {
			for(Iterator<?> iterator = this.cfgObjDependencies().iterator(); iterator.hasNext();) {
				result += Objects.hashCode(iterator.next());
			}
		}

		if(this.pathDependencies != null) {
			for(Iterator<?> iterator = this.pathDependencies().iterator(); iterator.hasNext();) {
				result += Objects.hashCode(iterator.next());
			}
		}

		if(this.hierarchyDependencies != null) {
			for(Iterator<?> iterator = this.hierarchyDependencies().iterator(); iterator.hasNext();) {
				result += Objects.hashCode(iterator.next());
			}
		}

		return result;
	}

	/**
	 * Produces the same value as hashCode(), locking the builder first in the same way.
	 */
	@Override
	public int hashCodeNoContainer() {
		this.build();

		// Same starting constant as hashCode(), so for an owner with hash h and no set elements
		// both return 1798 + h.
		int result = 58;

		if(this.mainCfgObject != null) {
			result = 31 * result + this.mainCfgObject.hashCode();
		}

		if(this.pathDependants != null) {
			for(Iterator<?> iterator = this.pathDependants().iterator(); iterator.hasNext();) {
				result += Objects.hashCode(iterator.next());
			}
		}

		if(this.hierarchyDependants != null) {
			for(Iterator<?> iterator = this.hierarchyDependants().iterator(); iterator.hasNext();) {
				result += Objects.hashCode(iterator.next());
			}
		}

		if(this.cfgObjDependencies != null) {
			for(Iterator<?> iterator = this.cfgObjDependencies().iterator(); iterator.hasNext();) {
				result += Objects.hashCode(iterator.next());
			}
		}

		if(this.pathDependencies != null) {
			for(Iterator<?> iterator = this.pathDependencies().iterator(); iterator.hasNext();) {
				result += Objects.hashCode(iterator.next());
			}
		}

		if(this.hierarchyDependencies != null) {
			for(Iterator<?> iterator = this.hierarchyDependencies().iterator(); iterator.hasNext();) {
				result += Objects.hashCode(iterator.next());
			}
		}

		return result;
	}

}
