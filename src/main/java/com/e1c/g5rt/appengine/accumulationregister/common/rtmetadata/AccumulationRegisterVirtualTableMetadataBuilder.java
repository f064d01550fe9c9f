/*
 * Builds and then freezes the runtime metadata of an accumulation register virtual table: one
 * object is both the mutable builder and, after build(), the read-only
 * IAccumulationRegisterVirtualTableMetadata. Callers take an instance from create(), set the term,
 * name set and main view name, and optionally the totals view name, then fill the dimension and
 * resource aggregate sets. build() checks the three required values, copies the sets and sets
 * _locked. After that every setter, adder, clearer, remover and setFieldByName throws
 * RtMetadataLockedException. equals, hashCode and their NoContainer variants call build()
 * themselves, so comparing or hashing also locks the object.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Objects;

@IgnoreInDumpHash
public final class AccumulationRegisterVirtualTableMetadataBuilder
		implements
		IAccumulationRegisterVirtualTableMetadata,
		IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * Required by build(), like qNames and mainViewName.
	 */
	private Term virtualTableTerm;
	private QNames qNames;
	private QName mainViewName;
	private QName currentTotalsViewName;
	/**
	 * Both sets stay null until a first add or clear, or a set call with a non-empty set; the
	 * getters return MdSet.empty() while a field is null, so readers never see null.
	 */
	private MdSet<Term> dimensions;
	private MdSet<Term> resourceAggregates;
	
	/**
	 * Only build() sets this, and nothing in this class resets it, so checkNotLocked turns it into
	 * a one-way guard.
	 */
	private boolean _locked = false;
	
	/**
	 * Private, so instances come only from the two create factories.
	 */
	private AccumulationRegisterVirtualTableMetadataBuilder() {
		
	}
	
	public AccumulationRegisterVirtualTableMetadataBuilder setVirtualTableTerm(Term virtualTableTerm) {
		checkNotLocked();
		this.virtualTableTerm = virtualTableTerm;
		return this;
	}
	@Override public Term getVirtualTableTerm() {
		return virtualTableTerm;
	}
	
	public AccumulationRegisterVirtualTableMetadataBuilder setQNames(QNames qNames) {
		checkNotLocked();
		this.qNames = qNames;
		return this;
	}
	@Override public QNames getQNames() {
		return qNames;
	}
	
	public AccumulationRegisterVirtualTableMetadataBuilder setMainViewName(QName mainViewName) {
		checkNotLocked();
		this.mainViewName = mainViewName;
		return this;
	}
	@Override public QName getMainViewName() {
		return mainViewName;
	}
	
	/**
	 * The only optional value: build() does not require it, and null remains a valid final state.
	 */
	public AccumulationRegisterVirtualTableMetadataBuilder setCurrentTotalsViewName(@Nullable QName currentTotalsViewName) {
		checkNotLocked();
		this.currentTotalsViewName = currentTotalsViewName;
		return this;
	}
	@Override public QName getCurrentTotalsViewName() {
		return currentTotalsViewName;
	}
	
	/**
	 * The set is created on first use; as with any Set, adding a term that is already present
	 * leaves a single entry.
	 */
	public AccumulationRegisterVirtualTableMetadataBuilder addDimensions(Term dimensions) {
		checkNotLocked();
		if (this.dimensions == null) {
			this.dimensions = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		
		this.dimensions.add(dimensions);
		
		return this;
	}
	/**
	 * Passes the input to MdCollectionsBuilder.assertCollectionIsLinked before the lock check,
	 * then adds terms one at a time in the order the iterable yields them.
	 */
	public AccumulationRegisterVirtualTableMetadataBuilder addAllDimensions(Iterable<Term> dimensions) {
		MdCollectionsBuilder.assertCollectionIsLinked(dimensions);

		checkNotLocked();
		if (this.dimensions == null) {
			this.dimensions = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		
		for (Term i : dimensions) {
			this.dimensions.add(i);
		}
		
		return this;
	}
	/**
	 * Like the Iterable overload but without the assertCollectionIsLinked call, adding everything
	 * in one addAll.
	 */
	public AccumulationRegisterVirtualTableMetadataBuilder addAllDimensions(Collection<Term> dimensions) {
		checkNotLocked();
		if (this.dimensions == null) {
			this.dimensions = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		
		this.dimensions.addAll(dimensions);
		
		return this;
	}
	
	/**
	 * Leaves a non-null empty set, whereas setDimensions with an empty set leaves null;
	 * getDimensions, equals and hashCode treat the two states alike.
	 */
	public AccumulationRegisterVirtualTableMetadataBuilder clearDimensions() {
		checkNotLocked();
		if (dimensions == null) {
			dimensions = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		
		dimensions.clear();
		return this;
	}
	
	/**
	 * Returns unchanged when no set exists yet, so removing from a fresh builder does nothing.
	 */
	public AccumulationRegisterVirtualTableMetadataBuilder removeDimensions(Term dimensions) {
		checkNotLocked();
		if (this.dimensions == null) {
			return this;
		}
		
		this.dimensions.remove(dimensions);
		return this;
	}
	/**
	 * An empty argument resets the field to null, and a null argument throws NullPointerException
	 * at isEmpty. A non-empty argument is stored as the given reference until build() replaces it
	 * with MdCollectionsBuilder.copySet's result.
	 */
	public AccumulationRegisterVirtualTableMetadataBuilder setDimensions(MdSet<Term> dimensions) {
		checkNotLocked();
		if (dimensions.isEmpty()) {
			this.dimensions = null;
			return this;
		}
		
		this.dimensions = dimensions;
		return this;
	}
		
	/**
	 * Never returns null: a missing set reads as MdSet.empty().
	 */
	@Override
	public MdSet<Term> getDimensions() {
		if (dimensions == null) {
			return MdSet.empty();
		}
		
		return dimensions;
	}
	
	
	/**
	 * Mirrors addDimensions for the resource aggregate set: the set is created on first add and a
	 * duplicate term is kept only once.
	 */
	public AccumulationRegisterVirtualTableMetadataBuilder addResourceAggregates(Term resourceAggregates) {
		checkNotLocked();
		if (this.resourceAggregates == null) {
			this.resourceAggregates = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		
		this.resourceAggregates.add(resourceAggregates);
		
		return this;
	}
	/**
	 * Like the Iterable form of addAllDimensions, it checks the input with
	 * assertCollectionIsLinked before adding terms one at a time.
	 */
	public AccumulationRegisterVirtualTableMetadataBuilder addAllResourceAggregates(Iterable<Term> resourceAggregates) {
		MdCollectionsBuilder.assertCollectionIsLinked(resourceAggregates);

		checkNotLocked();
		if (this.resourceAggregates == null) {
			this.resourceAggregates = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		
		for (Term i : resourceAggregates) {
			this.resourceAggregates.add(i);
		}
		
		return this;
	}
	public AccumulationRegisterVirtualTableMetadataBuilder addAllResourceAggregates(Collection<Term> resourceAggregates) {
		checkNotLocked();
		if (this.resourceAggregates == null) {
			this.resourceAggregates = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		
		this.resourceAggregates.addAll(resourceAggregates);
		
		return this;
	}
	
	/**
	 * As with clearDimensions, this leaves an empty non-null set, which reads and hashes the same
	 * as null.
	 */
	public AccumulationRegisterVirtualTableMetadataBuilder clearResourceAggregates() {
		checkNotLocked();
		if (resourceAggregates == null) {
			resourceAggregates = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		
		resourceAggregates.clear();
		return this;
	}
	
	public AccumulationRegisterVirtualTableMetadataBuilder removeResourceAggregates(Term resourceAggregates) {
		checkNotLocked();
		if (this.resourceAggregates == null) {
			return this;
		}
		
		this.resourceAggregates.remove(resourceAggregates);
		return this;
	}
	/**
	 * As in setDimensions, empty input resets the field to null, and non-empty input is held by
	 * reference until build() copies it.
	 */
	public AccumulationRegisterVirtualTableMetadataBuilder setResourceAggregates(MdSet<Term> resourceAggregates) {
		checkNotLocked();
		if (resourceAggregates.isEmpty()) {
			this.resourceAggregates = null;
			return this;
		}
		
		this.resourceAggregates = resourceAggregates;
		return this;
	}
		
	@Override
	public MdSet<Term> getResourceAggregates() {
		if (resourceAggregates == null) {
			return MdSet.empty();
		}
		
		return resourceAggregates;
	}
	
	
	
	/**
	 * Returns a fresh unlocked builder with every field null.
	 */
	public static AccumulationRegisterVirtualTableMetadataBuilder create() {
		return new AccumulationRegisterVirtualTableMetadataBuilder();
	}
	
	/**
	 * Copies obj's values without validating them, leaving the new builder unlocked. The sets are
	 * copied into sets of this builder; unlike setDimensions, an empty set read from obj stays
	 * non-null.
	 */
	public static AccumulationRegisterVirtualTableMetadataBuilder create(IAccumulationRegisterVirtualTableMetadata obj) {
		AccumulationRegisterVirtualTableMetadataBuilder newObj;
		
		newObj = AccumulationRegisterVirtualTableMetadataBuilder.create();
		
		newObj.virtualTableTerm = obj.getVirtualTableTerm();
		newObj.qNames = obj.getQNames();
		newObj.mainViewName = obj.getMainViewName();
		newObj.currentTotalsViewName = obj.getCurrentTotalsViewName();
		newObj.addAllDimensions(obj.getDimensions());
		newObj.addAllResourceAggregates(obj.getResourceAggregates());
		
		
		return newObj;
	}
	
	/**
	 * Replaces each non-null set with a new CompactLinkedHashSet holding the same terms, filled in
	 * the current iteration order and wrapped as a mutable MdSet; a null set stays null.
	 */
	public void rewrapCollections() {
		if (dimensions != null) {
			CompactLinkedHashSet<Term> linkedDimensions = new CompactLinkedHashSet<>();
			Iterables.addAll(linkedDimensions, dimensions);
			dimensions = MdCollectionsBuilder.wrapMutableSet(linkedDimensions);
		}
		if (resourceAggregates != null) {
			CompactLinkedHashSet<Term> linkedResourceAggregates = new CompactLinkedHashSet<>();
			Iterables.addAll(linkedResourceAggregates, resourceAggregates);
			resourceAggregates = MdCollectionsBuilder.wrapMutableSet(linkedResourceAggregates);
		}
	}
	
	@Override
	public IAccumulationRegisterVirtualTableMetadata build() {
		// Repeated calls are cheap and return the same object, which lets equals and hashCode call
		// build() every time.
		if (_locked) {
			return this;
		}
		
		// Only these three values are required. A missing one throws
		// RtMetadataFieldNotInitializedException naming the field, and then nothing is copied or
		// locked.
		if (virtualTableTerm == null) {
			throw new RtMetadataFieldNotInitializedException("virtualTableTerm");
		}
		if (qNames == null) {
			throw new RtMetadataFieldNotInitializedException("qNames");
		}
		if (mainViewName == null) {
			throw new RtMetadataFieldNotInitializedException("mainViewName");
		}
		
		// Each non-null set is swapped for MdCollectionsBuilder.copySet's result, so a set handed
		// to setDimensions or setFieldByName is no longer the one held after build.
		if (dimensions != null) {
			dimensions = MdCollectionsBuilder.copySet(dimensions);
		}
		if (resourceAggregates != null) {
			resourceAggregates = MdCollectionsBuilder.copySet(resourceAggregates);
		}
		
		// This is set last, so a failing check above leaves the builder still editable.
		_locked = true;
		
		return this;
	}
	
	/**
	 * Shared guard of every mutator: it passes before build() and throws RtMetadataLockedException
	 * afterwards.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Sets one field, keyed by the interface's getter name; an empty set becomes null, as in
	 * setDimensions. Example: setFieldByName("getMainViewName", q) sets mainViewName, while the
	 * key "mainViewName" throws IllegalArgumentException. A value of the wrong type fails with
	 * ClassCastException at the cast, but the element type of an MdSet is not checked there.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		
		if (name.equals("getVirtualTableTerm")) {
			virtualTableTerm = (Term) obj;
			return;
		}
		
		if (name.equals("getQNames")) {
			qNames = (QNames) obj;
			return;
		}
		
		if (name.equals("getMainViewName")) {
			mainViewName = (QName) obj;
			return;
		}
		
		if (name.equals("getCurrentTotalsViewName")) {
			currentTotalsViewName = (QName) obj;
			return;
		}
		
		if (name.equals("getDimensions")) {
			// A null obj throws NullPointerException here instead of clearing the set.
			if (((MdSet<?>) obj).isEmpty()) {
				dimensions = null;
				return;
			}
			
			dimensions = (MdSet<Term>) obj;
			return;
		}
		
		if (name.equals("getResourceAggregates")) {
			if (((MdSet<?>) obj).isEmpty()) {
				resourceAggregates = null;
				return;
			}
			
			resourceAggregates = (MdSet<Term>) obj;
			return;
		}
		
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	/**
	 * Calls build() first, so comparing an incomplete builder throws
	 * RtMetadataFieldNotInitializedException and comparing a complete one locks it. Any
	 * IAccumulationRegisterVirtualTableMetadata implementation can compare equal, not only this
	 * class.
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
		
		if (!(obj instanceof IAccumulationRegisterVirtualTableMetadata)) {
			return false;
		}
		
		IAccumulationRegisterVirtualTableMetadata o = (IAccumulationRegisterVirtualTableMetadata) obj;
		
		if (getVirtualTableTerm() == null) {
			if (o.getVirtualTableTerm() != null) {
				return false;
			}
		} else if (!virtualTableTerm.equals(o.getVirtualTableTerm())) {
			return false;
		}
		if (getQNames() == null) {
			if (o.getQNames() != null) {
				return false;
			}
		} else if (!qNames.equals(o.getQNames())) {
			return false;
		}
		if (getMainViewName() == null) {
			if (o.getMainViewName() != null) {
				return false;
			}
		} else if (!mainViewName.equals(o.getMainViewName())) {
			return false;
		}
		if (getCurrentTotalsViewName() == null) {
			if (o.getCurrentTotalsViewName() != null) {
				return false;
			}
		} else if (!currentTotalsViewName.equals(o.getCurrentTotalsViewName())) {
			return false;
		}
		if (getDimensions() == null) {
			if (o.getDimensions() != null) {
				return false;
			}
		} else {
			if (o.getDimensions() == null) {
				return false;
			}
			// Sets are compared by size and then by membership, so order does not matter:
			// dimensions {a, b} equal {b, a}, while {a, b} against {a, b, c} fails on sizes 2 and
			// 3.
			if (getDimensions().size() != o.getDimensions().size()) {
				return false;
			}
			
			for (Object i : getDimensions()) {
				if (!o.getDimensions().contains((Term) i)) {
					return false;
				}
			}
		}
		if (getResourceAggregates() == null) {
			if (o.getResourceAggregates() != null) {
				return false;
			}
		} else {
			if (o.getResourceAggregates() == null) {
				return false;
			}
			if (getResourceAggregates().size() != o.getResourceAggregates().size()) {
				return false;
			}
			
			for (Object i : getResourceAggregates()) {
				if (!o.getResourceAggregates().contains((Term) i)) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Runs the same field-by-field checks as equals, including the build() call.
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		
		if (!(obj instanceof IAccumulationRegisterVirtualTableMetadata)) {
			return false;
		}
		
		IAccumulationRegisterVirtualTableMetadata o = (IAccumulationRegisterVirtualTableMetadata) obj;
		
		if (getVirtualTableTerm() == null) {
			if (o.getVirtualTableTerm() != null) {
				return false;
			}
		} else if (!virtualTableTerm.equals(o.getVirtualTableTerm())) {
			return false;
		}
		if (getQNames() == null) {
			if (o.getQNames() != null) {
				return false;
			}
		} else if (!qNames.equals(o.getQNames())) {
			return false;
		}
		if (getMainViewName() == null) {
			if (o.getMainViewName() != null) {
				return false;
			}
		} else if (!mainViewName.equals(o.getMainViewName())) {
			return false;
		}
		if (getCurrentTotalsViewName() == null) {
			if (o.getCurrentTotalsViewName() != null) {
				return false;
			}
		} else if (!currentTotalsViewName.equals(o.getCurrentTotalsViewName())) {
			return false;
		}
		if (getDimensions() == null) {
			if (o.getDimensions() != null) {
				return false;
			}
		} else {
			if (o.getDimensions() == null) {
				return false;
			}
			if (getDimensions().size() != o.getDimensions().size()) {
				return false;
			}
			
			for (Object i : getDimensions()) {
				if (!o.getDimensions().contains((Term) i)) {
					return false;
				}
			}
		}
		if (getResourceAggregates() == null) {
			if (o.getResourceAggregates() != null) {
				return false;
			}
		} else {
			if (o.getResourceAggregates() == null) {
				return false;
			}
			if (getResourceAggregates().size() != o.getResourceAggregates().size()) {
				return false;
			}
			
			for (Object i : getResourceAggregates()) {
				if (!o.getResourceAggregates().contains((Term) i)) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Also calls build(). Each present field is folded in declaration order as result*31 + hash,
	 * with int overflow wrapping; set element hashes are then added, so their order does not
	 * matter. Example: with only the three required
	 * fields, hashed a, b and c, the result is ((1798 + a)*31 + b)*31 + c, since 58*31 = 1798. A
	 * null set adds nothing and an empty set adds nothing, so both give the same hash.
	 */
	@Override
	public int hashCode() {
		build();
		
		int result = 58;
		
		if (virtualTableTerm != null) {
			result = result * 31 + virtualTableTerm.hashCode();
		}
		if (qNames != null) {
			result = result * 31 + qNames.hashCode();
		}
		if (mainViewName != null) {
			result = result * 31 + mainViewName.hashCode();
		}
		if (currentTotalsViewName != null) {
			result = result * 31 + currentTotalsViewName.hashCode();
		}
		// Summing the element hashes keeps hashCode consistent with equals, which also ignores set
		// order.
		if (dimensions != null) {
			for (Object i : getDimensions()) {
				result += Objects.hashCode(i);
			}
		}
		if (resourceAggregates != null) {
			for (Object i : getResourceAggregates()) {
				result += Objects.hashCode(i);
			}
		}
		
		return result;
	}
	
	/**
	 * Yields the same value as hashCode, which keeps it consistent with equalsNoContainer.
	 */
	@Override
	public int hashCodeNoContainer() {
		build();
		
		int result = 58;
		
		if (virtualTableTerm != null) {
			result = result * 31 + virtualTableTerm.hashCode();
		}
		if (qNames != null) {
			result = result * 31 + qNames.hashCode();
		}
		if (mainViewName != null) {
			result = result * 31 + mainViewName.hashCode();
		}
		if (currentTotalsViewName != null) {
			result = result * 31 + currentTotalsViewName.hashCode();
		}
		if (dimensions != null) {
			for (Object i : getDimensions()) {
				result += Objects.hashCode(i);
			}
		}
		if (resourceAggregates != null) {
			for (Object i : getResourceAggregates()) {
				result += Objects.hashCode(i);
			}
		}
		
		return result;
	}
}
