/*
 * Holds five sets of dependency data for a project element: collect-phase own paths, produce-phase
 * own paths, type paths, dependants and modules. The same object is both the mutable builder and,
 * after build(), the locked result read through the RtMetadataProjectElementDependency accessors.
 * Each set field stays null until it is first needed, and every accessor turns null into
 * MdSet.empty(), so readers never get null. Each mutator goes through checkNotLocked(), and
 * build() replaces each present set with the result of MdCollectionsBuilder.copySet before it sets
 * the lock. equals and hashCode call build() themselves, so comparing or hashing an instance also
 * locks it.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner.Module;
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
import java.util.Objects;

/**
 * build() returns this same instance, so code holding the builder and code holding the built value
 * share one object and one lock flag.
 */
@IgnoreInDumpHash
public final class RtMetadataProjectElementDependencyBuilder implements RtMetadataProjectElementDependency, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Null stands for an empty set, here and in the four set fields below. The add methods create
	 * the set on demand, while the setters and setFieldByName store null whenever they are handed
	 * an empty set.
	 */
	private MdSet<RtMetadataPath> collectPhaseOwnPaths;

	private MdSet<RtMetadataPath> producePhaseOwnPaths;

	private MdSet<RtMetadataPath> typesPaths;

	private MdSet<RtMetadataPath> dependants;

	private MdSet<Module> modules;

	/**
	 * False until the first build(). No code in the class sets it back to false, so locking is
	 * one-way.
	 */
	private boolean _locked = false;
	
	/**
	 * Private, so instances come only from the two create factories.
	 */
	private RtMetadataProjectElementDependencyBuilder() {
	}

	/**
	 * Creates the backing set on the first call, so a builder that never receives a collect-phase
	 * path keeps the field null. The other four sets follow the same pattern.
	 */
	public RtMetadataProjectElementDependencyBuilder addCollectPhaseOwnPaths(RtMetadataPath collectPhaseOwnPaths) {
		checkNotLocked();
		if(this.collectPhaseOwnPaths == null) {
			// A new CompactLinkedHashSet is wrapped as a mutable MdSet. Its element type matches
			// the field: RtMetadataPath here, Module for the modules set.
			this.collectPhaseOwnPaths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		this.collectPhaseOwnPaths.add(collectPhaseOwnPaths);
		return this;
	}

	/**
	 * Runs MdCollectionsBuilder.assertCollectionIsLinked on the argument before the lock check, so
	 * that assertion applies even to a locked builder. The elements are then added one at a time.
	 */
	public RtMetadataProjectElementDependencyBuilder addAllCollectPhaseOwnPaths(Iterable<RtMetadataPath> collectPhaseOwnPaths) {
		MdCollectionsBuilder.assertCollectionIsLinked(collectPhaseOwnPaths);
		checkNotLocked();
		if(this.collectPhaseOwnPaths == null) {
			this.collectPhaseOwnPaths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		for(RtMetadataPath field : collectPhaseOwnPaths) {
			this.collectPhaseOwnPaths.add(field);
		}
		return this;
	}

	/**
	 * Java picks this overload over the Iterable one whenever the argument's static type is a
	 * Collection. This path skips assertCollectionIsLinked and adds everything in one addAll call.
	 */
	public RtMetadataProjectElementDependencyBuilder addAllCollectPhaseOwnPaths(Collection<RtMetadataPath> collectPhaseOwnPaths) {
		checkNotLocked();
		if(this.collectPhaseOwnPaths == null) {
			this.collectPhaseOwnPaths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		this.collectPhaseOwnPaths.addAll(collectPhaseOwnPaths);
		return this;
	}

	/**
	 * Unlike the setter given an empty set, clearing leaves an empty, non-null set in the field,
	 * so a later add reuses it. Readers see an empty set in both states.
	 */
	public RtMetadataProjectElementDependencyBuilder clearCollectPhaseOwnPaths() {
		checkNotLocked();
		if(collectPhaseOwnPaths == null) {
			collectPhaseOwnPaths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		collectPhaseOwnPaths.clear();
		return this;
	}

	/**
	 * With no set yet there is nothing to remove, so the call returns without creating one.
	 */
	public RtMetadataProjectElementDependencyBuilder removeCollectPhaseOwnPaths(RtMetadataPath collectPhaseOwnPaths) {
		checkNotLocked();
		if(this.collectPhaseOwnPaths == null) {
			return this;
		}
		this.collectPhaseOwnPaths.remove(collectPhaseOwnPaths);
		return this;
	}

	/**
	 * Stores the given set object itself unless it is empty, in which case the field goes back to
	 * null. A null argument throws NullPointerException at isEmpty().
	 */
	public RtMetadataProjectElementDependencyBuilder setCollectPhaseOwnPaths(MdSet<RtMetadataPath> collectPhaseOwnPaths) {
		checkNotLocked();
		if(collectPhaseOwnPaths.isEmpty()) {
			this.collectPhaseOwnPaths = null;
			return this;
		}
		this.collectPhaseOwnPaths = collectPhaseOwnPaths;
		return this;
	}

	/**
	 * Hands out the field set itself, not a copy. Only a null field is replaced, by MdSet.empty().
	 */
	@Override
	public MdSet<RtMetadataPath> collectPhaseOwnPaths() {
		if(collectPhaseOwnPaths == null) {
			return MdSet.empty();
		}
		return collectPhaseOwnPaths;
	}

	/**
	 * Same lazy creation as for the collect-phase set. This first checks the lock, so after
	 * build() it throws instead of creating anything.
	 */
	public RtMetadataProjectElementDependencyBuilder addProducePhaseOwnPaths(RtMetadataPath producePhaseOwnPaths) {
		checkNotLocked();
		if(this.producePhaseOwnPaths == null) {
			this.producePhaseOwnPaths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		this.producePhaseOwnPaths.add(producePhaseOwnPaths);
		return this;
	}

	/**
	 * Same as the collect-phase Iterable overload: the linked-collection assertion runs first,
	 * then the lock check, then adding element by element.
	 */
	public RtMetadataProjectElementDependencyBuilder addAllProducePhaseOwnPaths(Iterable<RtMetadataPath> producePhaseOwnPaths) {
		MdCollectionsBuilder.assertCollectionIsLinked(producePhaseOwnPaths);
		checkNotLocked();
		if(this.producePhaseOwnPaths == null) {
			this.producePhaseOwnPaths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		for(RtMetadataPath field : producePhaseOwnPaths) {
			this.producePhaseOwnPaths.add(field);
		}
		return this;
	}

	/**
	 * Bulk form chosen for Collection arguments, without the linked-collection assertion.
	 */
	public RtMetadataProjectElementDependencyBuilder addAllProducePhaseOwnPaths(Collection<RtMetadataPath> producePhaseOwnPaths) {
		checkNotLocked();
		if(this.producePhaseOwnPaths == null) {
			this.producePhaseOwnPaths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		this.producePhaseOwnPaths.addAll(producePhaseOwnPaths);
		return this;
	}

	/**
	 * Leaves an empty set in place rather than null, which only affects the raw field, not what
	 * producePhaseOwnPaths() returns.
	 */
	public RtMetadataProjectElementDependencyBuilder clearProducePhaseOwnPaths() {
		checkNotLocked();
		if(producePhaseOwnPaths == null) {
			producePhaseOwnPaths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		producePhaseOwnPaths.clear();
		return this;
	}

	/**
	 * A null field means nothing to remove, so no set is created.
	 */
	public RtMetadataProjectElementDependencyBuilder removeProducePhaseOwnPaths(RtMetadataPath producePhaseOwnPaths) {
		checkNotLocked();
		if(this.producePhaseOwnPaths == null) {
			return this;
		}
		this.producePhaseOwnPaths.remove(producePhaseOwnPaths);
		return this;
	}

	/**
	 * Same null-for-empty rule as setCollectPhaseOwnPaths. The argument must be non-null, because
	 * isEmpty() is called on it.
	 */
	public RtMetadataProjectElementDependencyBuilder setProducePhaseOwnPaths(MdSet<RtMetadataPath> producePhaseOwnPaths) {
		checkNotLocked();
		if(producePhaseOwnPaths.isEmpty()) {
			this.producePhaseOwnPaths = null;
			return this;
		}
		this.producePhaseOwnPaths = producePhaseOwnPaths;
		return this;
	}

	/**
	 * Never returns null. An absent set comes back as MdSet.empty().
	 */
	@Override
	public MdSet<RtMetadataPath> producePhaseOwnPaths() {
		if(producePhaseOwnPaths == null) {
			return MdSet.empty();
		}
		return producePhaseOwnPaths;
	}

	/**
	 * First call creates the type-path set, and later calls add to that same set.
	 */
	public RtMetadataProjectElementDependencyBuilder addTypesPaths(RtMetadataPath typesPaths) {
		checkNotLocked();
		if(this.typesPaths == null) {
			this.typesPaths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		this.typesPaths.add(typesPaths);
		return this;
	}

	/**
	 * Asserts on the argument before the lock check, as the other Iterable overloads do.
	 */
	public RtMetadataProjectElementDependencyBuilder addAllTypesPaths(Iterable<RtMetadataPath> typesPaths) {
		MdCollectionsBuilder.assertCollectionIsLinked(typesPaths);
		checkNotLocked();
		if(this.typesPaths == null) {
			this.typesPaths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		for(RtMetadataPath field : typesPaths) {
			this.typesPaths.add(field);
		}
		return this;
	}

	/**
	 * Collection overload that adds through addAll without the linked-collection assertion.
	 */
	public RtMetadataProjectElementDependencyBuilder addAllTypesPaths(Collection<RtMetadataPath> typesPaths) {
		checkNotLocked();
		if(this.typesPaths == null) {
			this.typesPaths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		this.typesPaths.addAll(typesPaths);
		return this;
	}

	/**
	 * Creates the set only so it can be cleared, so the field ends up non-null and empty.
	 */
	public RtMetadataProjectElementDependencyBuilder clearTypesPaths() {
		checkNotLocked();
		if(typesPaths == null) {
			typesPaths = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		typesPaths.clear();
		return this;
	}

	/**
	 * Returns early when no type-path set exists yet.
	 */
	public RtMetadataProjectElementDependencyBuilder removeTypesPaths(RtMetadataPath typesPaths) {
		checkNotLocked();
		if(this.typesPaths == null) {
			return this;
		}
		this.typesPaths.remove(typesPaths);
		return this;
	}

	/**
	 * An empty set argument resets the field to null instead of storing it.
	 */
	public RtMetadataProjectElementDependencyBuilder setTypesPaths(MdSet<RtMetadataPath> typesPaths) {
		checkNotLocked();
		if(typesPaths.isEmpty()) {
			this.typesPaths = null;
			return this;
		}
		this.typesPaths = typesPaths;
		return this;
	}

	@Override
	public MdSet<RtMetadataPath> typesPaths() {
		if(typesPaths == null) {
			return MdSet.empty();
		}
		return typesPaths;
	}

	/**
	 * Dependants use the same RtMetadataPath element type and the same lazy creation as the three
	 * path sets above.
	 */
	public RtMetadataProjectElementDependencyBuilder addDependants(RtMetadataPath dependants) {
		checkNotLocked();
		if(this.dependants == null) {
			this.dependants = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		this.dependants.add(dependants);
		return this;
	}

	/**
	 * Iterable overload: asserts, checks the lock, then adds each element in iteration order.
	 */
	public RtMetadataProjectElementDependencyBuilder addAllDependants(Iterable<RtMetadataPath> dependants) {
		MdCollectionsBuilder.assertCollectionIsLinked(dependants);
		checkNotLocked();
		if(this.dependants == null) {
			this.dependants = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		for(RtMetadataPath field : dependants) {
			this.dependants.add(field);
		}
		return this;
	}

	/**
	 * Collection overload, so a List or Set argument lands here rather than in the Iterable
	 * version.
	 */
	public RtMetadataProjectElementDependencyBuilder addAllDependants(Collection<RtMetadataPath> dependants) {
		checkNotLocked();
		if(this.dependants == null) {
			this.dependants = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		this.dependants.addAll(dependants);
		return this;
	}

	/**
	 * Like the other clear methods, this leaves an empty, non-null set behind.
	 */
	public RtMetadataProjectElementDependencyBuilder clearDependants() {
		checkNotLocked();
		if(dependants == null) {
			dependants = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<RtMetadataPath>());
		}
		dependants.clear();
		return this;
	}

	/**
	 * No-op when the dependants set was never created.
	 */
	public RtMetadataProjectElementDependencyBuilder removeDependants(RtMetadataPath dependants) {
		checkNotLocked();
		if(this.dependants == null) {
			return this;
		}
		this.dependants.remove(dependants);
		return this;
	}

	/**
	 * Stores a non-empty argument by reference and stores null for an empty one.
	 */
	public RtMetadataProjectElementDependencyBuilder setDependants(MdSet<RtMetadataPath> dependants) {
		checkNotLocked();
		if(dependants.isEmpty()) {
			this.dependants = null;
			return this;
		}
		this.dependants = dependants;
		return this;
	}

	@Override
	public MdSet<RtMetadataPath> dependants() {
		if(dependants == null) {
			return MdSet.empty();
		}
		return dependants;
	}

	/**
	 * Same lazy creation, but the set holds Module values instead of paths.
	 */
	public RtMetadataProjectElementDependencyBuilder addModules(Module modules) {
		checkNotLocked();
		if(this.modules == null) {
			this.modules = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<Module>());
		}
		this.modules.add(modules);
		return this;
	}

	/**
	 * Module variant of the Iterable overload, with the assertion run before the lock check.
	 */
	public RtMetadataProjectElementDependencyBuilder addAllModules(Iterable<Module> modules) {
		MdCollectionsBuilder.assertCollectionIsLinked(modules);
		checkNotLocked();
		if(this.modules == null) {
			this.modules = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<Module>());
		}
		for(Module field : modules) {
			this.modules.add(field);
		}
		return this;
	}

	/**
	 * Module variant of the Collection overload.
	 */
	public RtMetadataProjectElementDependencyBuilder addAllModules(Collection<Module> modules) {
		checkNotLocked();
		if(this.modules == null) {
			this.modules = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<Module>());
		}
		this.modules.addAll(modules);
		return this;
	}

	/**
	 * Leaves an empty, non-null Module set in the field.
	 */
	public RtMetadataProjectElementDependencyBuilder clearModules() {
		checkNotLocked();
		if(modules == null) {
			modules = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<Module>());
		}
		modules.clear();
		return this;
	}

	/**
	 * Returns early when no Module set exists.
	 */
	public RtMetadataProjectElementDependencyBuilder removeModules(Module modules) {
		checkNotLocked();
		if(this.modules == null) {
			return this;
		}
		this.modules.remove(modules);
		return this;
	}

	/**
	 * Null-for-empty rule as in the other setters. A null argument throws NullPointerException.
	 */
	public RtMetadataProjectElementDependencyBuilder setModules(MdSet<Module> modules) {
		checkNotLocked();
		if(modules.isEmpty()) {
			this.modules = null;
			return this;
		}
		this.modules = modules;
		return this;
	}

	/**
	 * Returns MdSet.empty() for an absent Module set, so callers can iterate without a null check.
	 */
	@Override
	public MdSet<Module> modules() {
		if(modules == null) {
			return MdSet.empty();
		}
		return modules;
	}

	/**
	 * Returns an unlocked builder whose five set fields are all null.
	 */
	public static RtMetadataProjectElementDependencyBuilder create() {
		return new RtMetadataProjectElementDependencyBuilder();
	}

	/**
	 * Reads each set through obj's accessors and stores it without copying it here, so the new
	 * builder starts unlocked even if obj is locked, and it can share set objects with obj until
	 * rewrapCollections() or build() replaces them. Because the accessors return MdSet.empty() for
	 * absent sets, the fields filled here are never null, unlike the null-for-empty rule the
	 * setters keep.
	 */
	public static RtMetadataProjectElementDependencyBuilder create(RtMetadataProjectElementDependency obj) {
		RtMetadataProjectElementDependencyBuilder newObj = create();
		newObj.collectPhaseOwnPaths = obj.collectPhaseOwnPaths();
		newObj.producePhaseOwnPaths = obj.producePhaseOwnPaths();
		newObj.typesPaths = obj.typesPaths();
		newObj.dependants = obj.dependants();
		newObj.modules = obj.modules();
		return newObj;
	}

	/**
	 * Replaces each non-null set with a new CompactLinkedHashSet holding the same elements,
	 * wrapped again as a mutable set, so later add, remove and clear calls act on sets this
	 * builder created itself. Null fields stay null. It does not call checkNotLocked().
	 */
	public void rewrapCollections() {
		if(collectPhaseOwnPaths != null) {
			CompactLinkedHashSet<RtMetadataPath> collectPhaseOwnPathsCopy = new CompactLinkedHashSet<>();
			// Iterables.addAll copies element by element from any Iterable, so it works whatever
			// kind of MdSet the field currently holds.
			Iterables.addAll(collectPhaseOwnPathsCopy, collectPhaseOwnPaths);
			collectPhaseOwnPaths = MdCollectionsBuilder.wrapMutableSet(collectPhaseOwnPathsCopy);
		}

		if(producePhaseOwnPaths != null) {
			CompactLinkedHashSet<RtMetadataPath> producePhaseOwnPathsCopy = new CompactLinkedHashSet<>();
			Iterables.addAll(producePhaseOwnPathsCopy, producePhaseOwnPaths);
			producePhaseOwnPaths = MdCollectionsBuilder.wrapMutableSet(producePhaseOwnPathsCopy);
		}

		if(typesPaths != null) {
			CompactLinkedHashSet<RtMetadataPath> typesPathsCopy = new CompactLinkedHashSet<>();
			Iterables.addAll(typesPathsCopy, typesPaths);
			typesPaths = MdCollectionsBuilder.wrapMutableSet(typesPathsCopy);
		}

		if(dependants != null) {
			CompactLinkedHashSet<RtMetadataPath> dependantsCopy = new CompactLinkedHashSet<>();
			Iterables.addAll(dependantsCopy, dependants);
			dependants = MdCollectionsBuilder.wrapMutableSet(dependantsCopy);
		}

		if(modules != null) {
			CompactLinkedHashSet<Module> modulesCopy = new CompactLinkedHashSet<>();
			Iterables.addAll(modulesCopy, modules);
			modules = MdCollectionsBuilder.wrapMutableSet(modulesCopy);
		}
	}

	/**
	 * Returns at once once locked, without copying again, which lets equals and hashCode call it
	 * on every use.
	 */
	@Override
	public RtMetadataProjectElementDependency build() {
		if(_locked) return this;
		// Each present set is replaced by the result of MdCollectionsBuilder.copySet. Null fields
		// stay null, so absent sets are still absent in the built value.
		if(collectPhaseOwnPaths != null) {
			collectPhaseOwnPaths = MdCollectionsBuilder.copySet(collectPhaseOwnPaths);
		}
		if(producePhaseOwnPaths != null) {
			producePhaseOwnPaths = MdCollectionsBuilder.copySet(producePhaseOwnPaths);
		}
		if(typesPaths != null) {
			typesPaths = MdCollectionsBuilder.copySet(typesPaths);
		}
		if(dependants != null) {
			dependants = MdCollectionsBuilder.copySet(dependants);
		}
		if(modules != null) {
			modules = MdCollectionsBuilder.copySet(modules);
		}
		// Set last, after all five sets are replaced. From here on, checkNotLocked() makes every
		// mutator throw RtMetadataLockedException.
		_locked = true;
		return this;
	}

	/**
	 * Guard called by every add, addAll, clear, remove and set method and by setFieldByName.
	 * rewrapCollections() and build() do not call it.
	 */
	private void checkNotLocked() {
		if(_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Sets one of the five sets by field name, with the same null-for-empty rule as the typed
	 * setters. For example, name "modules" with an empty set leaves modules null, while "Modules",
	 * with different case, matches no branch and throws IllegalArgumentException. The cast is
	 * unchecked, so at run time only the fact that obj is an MdSet is checked. A null obj throws
	 * NullPointerException at isEmpty().
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if(name.equals("collectPhaseOwnPaths")) {
			@SuppressWarnings("unchecked")
			MdSet<RtMetadataPath> casted = (MdSet<RtMetadataPath>)obj;
			if(casted.isEmpty()) {
				this.collectPhaseOwnPaths = null;
				return;
			}
			this.collectPhaseOwnPaths = casted;
		} else if(name.equals("producePhaseOwnPaths")) {
			@SuppressWarnings("unchecked")
			MdSet<RtMetadataPath> casted = (MdSet<RtMetadataPath>)obj;
			if(casted.isEmpty()) {
				this.producePhaseOwnPaths = null;
				return;
			}
			this.producePhaseOwnPaths = casted;
		} else if(name.equals("typesPaths")) {
			@SuppressWarnings("unchecked")
			MdSet<RtMetadataPath> casted = (MdSet<RtMetadataPath>)obj;
			if(casted.isEmpty()) {
				this.typesPaths = null;
				return;
			}
			this.typesPaths = casted;
		} else if(name.equals("dependants")) {
			@SuppressWarnings("unchecked")
			MdSet<RtMetadataPath> casted = (MdSet<RtMetadataPath>)obj;
			if(casted.isEmpty()) {
				this.dependants = null;
				return;
			}
			this.dependants = casted;
		} else if(name.equals("modules")) {
			@SuppressWarnings("unchecked")
			MdSet<Module> casted = (MdSet<Module>)obj;
			if(casted.isEmpty()) {
				this.modules = null;
				return;
			}
			this.modules = casted;
		} else {
			throw new IllegalArgumentException("Unknown field: " + name);
		}
	}

	/**
	 * Calls build() first, so comparing locks this builder. The other object is read only through
	 * its accessors and is not built here.
	 */
	@Override
	public boolean equals(Object obj) {
		build();
		if(obj == this) return true;
		if(obj == null) return false;
		if(!(obj instanceof RtMetadataProjectElementDependency)) return false;
		RtMetadataProjectElementDependency o = (RtMetadataProjectElementDependency)obj;
		// Sets are read through the accessors, so a null field and a cleared, empty set both
		// compare as MdSet.empty() and count as equal.
		if (this.collectPhaseOwnPaths() == null) {
			if (o.collectPhaseOwnPaths() != null) {
				return false;
			}
		} else {
			if (o.collectPhaseOwnPaths() == null) {
				return false;
			}
			// The size check plus containment of each of this set's elements in the other gives
			// order-insensitive set equality. {a, b} equals {b, a}, while {a, b} against {a, c}
			// fails at the contains test for b.
			if (this.collectPhaseOwnPaths().size() != o.collectPhaseOwnPaths().size()) {
				return false;
			}
			for(Object val : this.collectPhaseOwnPaths()) {
				if (!o.collectPhaseOwnPaths().contains((RtMetadataPath)val)) {
					return false;
				}
			}
		}
		// Produce-phase paths get the same size-and-containment test. All five sets must match for
		// the result to be true.
		if (this.producePhaseOwnPaths() == null) {
			if (o.producePhaseOwnPaths() != null) {
				return false;
			}
		} else {
			if (o.producePhaseOwnPaths() == null) {
				return false;
			}
			if (this.producePhaseOwnPaths().size() != o.producePhaseOwnPaths().size()) {
				return false;
			}
			for(Object val : this.producePhaseOwnPaths()) {
				if (!o.producePhaseOwnPaths().contains((RtMetadataPath)val)) {
					return false;
				}
			}
		}
		// Type paths: same test, reached only if both earlier sets matched.
		if (this.typesPaths() == null) {
			if (o.typesPaths() != null) {
				return false;
			}
		} else {
			if (o.typesPaths() == null) {
				return false;
			}
			if (this.typesPaths().size() != o.typesPaths().size()) {
				return false;
			}
			for(Object val : this.typesPaths()) {
				if (!o.typesPaths().contains((RtMetadataPath)val)) {
					return false;
				}
			}
		}
		// Dependants: same test again.
		if (this.dependants() == null) {
			if (o.dependants() != null) {
				return false;
			}
		} else {
			if (o.dependants() == null) {
				return false;
			}
			if (this.dependants().size() != o.dependants().size()) {
				return false;
			}
			for(Object val : this.dependants()) {
				if (!o.dependants().contains((RtMetadataPath)val)) {
					return false;
				}
			}
		}
		if (this.modules() == null) {
			if (o.modules() != null) {
				return false;
			}
		} else {
			if (o.modules() == null) {
				return false;
			}
			if (this.modules().size() != o.modules().size()) {
				return false;
			}
			// Module elements are checked with the same containment test, with the cast to Module
			// instead of RtMetadataPath.
			for(Object val : this.modules()) {
				if (!o.modules().contains((Module)val)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Runs the same five set comparisons as equals, one for one, and also calls build() first.
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if(obj == this) return true;
		if(obj == null) return false;
		if(!(obj instanceof RtMetadataProjectElementDependency)) return false;
		RtMetadataProjectElementDependency o = (RtMetadataProjectElementDependency)obj;
		if (this.collectPhaseOwnPaths() == null) {
			if (o.collectPhaseOwnPaths() != null) {
				return false;
			}
		} else {
			if (o.collectPhaseOwnPaths() == null) {
				return false;
			}
			if (this.collectPhaseOwnPaths().size() != o.collectPhaseOwnPaths().size()) {
				return false;
			}
			for(Object val : this.collectPhaseOwnPaths()) {
				if (!o.collectPhaseOwnPaths().contains((RtMetadataPath)val)) {
					return false;
				}
			}
		}
		if (this.producePhaseOwnPaths() == null) {
			if (o.producePhaseOwnPaths() != null) {
				return false;
			}
		} else {
			if (o.producePhaseOwnPaths() == null) {
				return false;
			}
			if (this.producePhaseOwnPaths().size() != o.producePhaseOwnPaths().size()) {
				return false;
			}
			for(Object val : this.producePhaseOwnPaths()) {
				if (!o.producePhaseOwnPaths().contains((RtMetadataPath)val)) {
					return false;
				}
			}
		}
		if (this.typesPaths() == null) {
			if (o.typesPaths() != null) {
				return false;
			}
		} else {
			if (o.typesPaths() == null) {
				return false;
			}
			if (this.typesPaths().size() != o.typesPaths().size()) {
				return false;
			}
			for(Object val : this.typesPaths()) {
				if (!o.typesPaths().contains((RtMetadataPath)val)) {
					return false;
				}
			}
		}
		if (this.dependants() == null) {
			if (o.dependants() != null) {
				return false;
			}
		} else {
			if (o.dependants() == null) {
				return false;
			}
			if (this.dependants().size() != o.dependants().size()) {
				return false;
			}
			for(Object val : this.dependants()) {
				if (!o.dependants().contains((RtMetadataPath)val)) {
					return false;
				}
			}
		}
		if (this.modules() == null) {
			if (o.modules() != null) {
				return false;
			}
		} else {
			if (o.modules() == null) {
				return false;
			}
			if (this.modules().size() != o.modules().size()) {
				return false;
			}
			for(Object val : this.modules()) {
				if (!o.modules().contains((Module)val)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Locks this builder as equals does, so the mutators can no longer change the hash
		// afterwards.
		build();
		// The hash starts at 58, and the hash of every element of every non-null set is added to
		// it, so element order does not matter. With all sets empty the result stays 58. With
		// one element whose hash is h, it is 58 + h. int overflow wraps silently.
		int result = 58;
		// Tests the raw field for null, and an empty non-null set adds nothing, so null and empty
		// hash alike. That matches equals, which also treats them as equal.
		if (this.collectPhaseOwnPaths != null) {
			for(Object val : this.collectPhaseOwnPaths()) {
				result += Objects.hashCode(val);
			}
		}
		if (this.producePhaseOwnPaths != null) {
			for(Object val : this.producePhaseOwnPaths()) {
				result += Objects.hashCode(val);
			}
		}
		if (this.typesPaths != null) {
			for(Object val : this.typesPaths()) {
				result += Objects.hashCode(val);
			}
		}
		if (this.dependants != null) {
			for(Object val : this.dependants()) {
				result += Objects.hashCode(val);
			}
		}
		if (this.modules != null) {
			// Module hashes go into the same sum as the path hashes, so moving the same value from
			// one set to another would not change the result.
			for(Object val : this.modules()) {
				result += Objects.hashCode(val);
			}
		}
		return result;
	}

	/**
	 * Computes exactly the same sum as hashCode, and like hashCode it calls build() first, so it
	 * locks the instance too.
	 */
	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (this.collectPhaseOwnPaths != null) {
			for(Object val : this.collectPhaseOwnPaths()) {
				result += Objects.hashCode(val);
			}
		}
		if (this.producePhaseOwnPaths != null) {
			for(Object val : this.producePhaseOwnPaths()) {
				result += Objects.hashCode(val);
			}
		}
		if (this.typesPaths != null) {
			for(Object val : this.typesPaths()) {
				result += Objects.hashCode(val);
			}
		}
		if (this.dependants != null) {
			for(Object val : this.dependants()) {
				result += Objects.hashCode(val);
			}
		}
		if (this.modules != null) {
			for(Object val : this.modules()) {
				result += Objects.hashCode(val);
			}
		}
		return result;
	}

}
