package com.e1c.g5rt.appengine.informationregister.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Implements {@link InformationRegisterPeriodMetadata} interface as fluent reference type.
 * <p>
 * Provides real mechanisms of building structures of such objects.
 * Such real mechanisms are hidden from the target edt user: they all are wrapped into {@link InformationRegisterPeriodMetadata} interface.
 * </p>
 * <p>
 * This builder object is implemented so both bulk construction and instance reusage are available.
 * Once {@code build} function is executed, structurally constructed object state will be fixated.
 * After that any attempts to modify it will result in an exception.
 * </p><p>
 * To obtain new structurally constructed object after {@code build} function is invoked, you need to create a new {@link InformationRegisterPeriodMetadataBuilder} instance.
 * </p><p>
 * In addition, for this builder the {@code periodicity} field must have a non-null value to be valid.
 * </p>
 * @see InformationRegisterPeriodMetadata
 */
@IgnoreInDumpHash
public final class InformationRegisterPeriodMetadataBuilder
	implements InformationRegisterPeriodMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	
	/**
	 * Required: build() throws RtMetadataFieldNotInitializedException while this is null, and the
	 * builder stays unlocked and editable.
	 */
	private InformationRegisterPeriodMetadata.Periodicity periodicity;
	
	private boolean useInMainFilter;
	
	private MdList<IValueFacetRtMetadata> primaryFacets;
	
	private MdList<IValueFacetRtMetadata> secondaryFacets;
	
	
	/**
	 * <i>For internal use only.</i>
	 * <p>
	 * Please use {@link #create()} to instantiate new object.
	 * </p>
	 * @see #create()
	 */
	private InformationRegisterPeriodMetadataBuilder() {
		
	}
	
	
	// Fields =========================================
	
	private boolean _locked = false;
	
	/**
	 * Sets value for the {@code getPeriodicity} field.
	 * @param periodicity
	 * @return Current builder
	 * @see #periodicity
	 */
	public InformationRegisterPeriodMetadataBuilder setPeriodicity(InformationRegisterPeriodMetadata.Periodicity periodicity) {
		checkNotLocked();
		this.periodicity = periodicity;
		return this;
	}
	
	/**
	 * Returns value of the {@code getPeriodicity} field
	 * @return Field value
	 * @see #setPeriodicity(InformationRegisterPeriodMetadata.Periodicity)
	 */
	@Override
	public InformationRegisterPeriodMetadata.Periodicity getPeriodicity() {
		return periodicity;
	}
	
	/**
	 * Sets value for the {@code useInMainFilter} field.
	 * @param useInMainFilter
	 * @return Current builder
	 * @see #useInMainFilter
	 */
	public InformationRegisterPeriodMetadataBuilder setUseInMainFilter(boolean useInMainFilter) {
		checkNotLocked();
		this.useInMainFilter = useInMainFilter;
		return this;
	}
	
	/**
	 * Returns value of the {@code useInMainFilter} field
	 * @return Field value
	 * @see #setUseInMainFilter(boolean)
	 */
	@Override
	public boolean useInMainFilter() {
		return useInMainFilter;
	}
	
	/**
	 * Appends given element to collection the {@code primaryFacets} field.
	 * @param primaryFacets
	 * @return Current builder
	 * @see #primaryFacets
	 */
	public InformationRegisterPeriodMetadataBuilder addPrimaryFacets(IValueFacetRtMetadata primaryFacets) {
		checkNotLocked();
		// The list is created lazily; an unset field stays null until the first add.
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.add(primaryFacets);
		return this;
	}
	
	/**
	 * Appends all given elements to collection the {@code primaryFacets} field.
	 * @param primaryFacets
	 * @return Current builder
	 * @see #primaryFacets
	 */
	public InformationRegisterPeriodMetadataBuilder addAllPrimaryFacets(Iterable<IValueFacetRtMetadata> primaryFacets) {
		// Runs before the lock check, so its failure takes precedence over
		// RtMetadataLockedException.
		MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (IValueFacetRtMetadata facet : primaryFacets) {
			this.primaryFacets.add(facet);
		}
		return this;
	}
	
	/**
	 * Appends all given elements to collection the {@code primaryFacets} field.
	 * @param primaryFacets
	 * @return Current builder
	 * @see #primaryFacets
	 */
	public InformationRegisterPeriodMetadataBuilder addAllPrimaryFacets(Collection<IValueFacetRtMetadata> primaryFacets) {
		// A Collection argument selects this overload over the Iterable one, so
		// assertCollectionIsLinked is not run for it.
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.addAll(primaryFacets);
		return this;
	}
	
	/**
	 * Clears collection of the {@code primaryFacets} field.
	 * @return Current builder
	 * @see #primaryFacets
	 */
	public InformationRegisterPeriodMetadataBuilder clearPrimaryFacets() {
		// Leaves an empty list rather than null, unlike setPrimaryFacets with an empty list; both
		// read as empty through primaryFacets().
		checkNotLocked();
		if (primaryFacets == null) {
			primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		primaryFacets.clear();
		return this;
	}
	
	/**
	 * Sets collection the {@code primaryFacets} field to the given list.
	 * @param primaryFacets
	 * @return Current builder
	 * @see #primaryFacets
	 */
	public InformationRegisterPeriodMetadataBuilder setPrimaryFacets(MdList<IValueFacetRtMetadata> primaryFacets) {
		checkNotLocked();
		// An empty list is stored as null, and primaryFacets() then answers MdList.empty(); a null
		// argument throws NullPointerException at isEmpty().
		if (primaryFacets.isEmpty()) {
			this.primaryFacets = null;
			return this;
		}
		this.primaryFacets = primaryFacets;
		return this;
	}
	
	/**
	 * Returns value of the {@code primaryFacets} field, or an empty list if it is not set.
	 * @return Field value
	 * @see #setPrimaryFacets(MdList)
	 */
	@Override
	public MdList<IValueFacetRtMetadata> primaryFacets() {
		if (primaryFacets == null) {
			return MdList.empty();
		}
		return primaryFacets;
	}
	
	/**
	 * Appends given element to collection the {@code secondaryFacets} field.
	 * @param secondaryFacets
	 * @return Current builder
	 * @see #secondaryFacets
	 */
	public InformationRegisterPeriodMetadataBuilder addSecondaryFacets(IValueFacetRtMetadata secondaryFacets) {
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.add(secondaryFacets);
		return this;
	}
	
	/**
	 * Appends all given elements to collection the {@code secondaryFacets} field.
	 * @param secondaryFacets
	 * @return Current builder
	 * @see #secondaryFacets
	 */
	public InformationRegisterPeriodMetadataBuilder addAllSecondaryFacets(Iterable<IValueFacetRtMetadata> secondaryFacets) {
		MdCollectionsBuilder.assertCollectionIsLinked(secondaryFacets);
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (IValueFacetRtMetadata facet : secondaryFacets) {
			this.secondaryFacets.add(facet);
		}
		return this;
	}
	
	/**
	 * Appends all given elements to collection the {@code secondaryFacets} field.
	 * @param secondaryFacets
	 * @return Current builder
	 * @see #secondaryFacets
	 */
	public InformationRegisterPeriodMetadataBuilder addAllSecondaryFacets(Collection<IValueFacetRtMetadata> secondaryFacets) {
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.addAll(secondaryFacets);
		return this;
	}
	
	/**
	 * Clears collection of the {@code secondaryFacets} field.
	 * @return Current builder
	 * @see #secondaryFacets
	 */
	public InformationRegisterPeriodMetadataBuilder clearSecondaryFacets() {
		checkNotLocked();
		if (secondaryFacets == null) {
			secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		secondaryFacets.clear();
		return this;
	}
	
	/**
	 * Sets collection the {@code secondaryFacets} field to the given list.
	 * @param secondaryFacets
	 * @return Current builder
	 * @see #secondaryFacets
	 */
	public InformationRegisterPeriodMetadataBuilder setSecondaryFacets(MdList<IValueFacetRtMetadata> secondaryFacets) {
		checkNotLocked();
		// Same empty-to-null rule as setPrimaryFacets.
		if (secondaryFacets.isEmpty()) {
			this.secondaryFacets = null;
			return this;
		}
		this.secondaryFacets = secondaryFacets;
		return this;
	}
	
	/**
	 * Returns value of the {@code secondaryFacets} field, or an empty list if it is not set.
	 * @return Field value
	 * @see #setSecondaryFacets(MdList)
	 */
	@Override
	public MdList<IValueFacetRtMetadata> secondaryFacets() {
		if (secondaryFacets == null) {
			return MdList.empty();
		}
		return secondaryFacets;
	}
	
	// Build functions ================================
	
	/**
	 * Creates a new {@link InformationRegisterPeriodMetadataBuilder} instance.
	 * <p>
	 * After {@code build} function is invoked, state of the built static structure will be fixated.
	 * Any attempts to call setter functions after that will result in an exception.
	 * </p><p>
	 * To obtain new structurally constructed object after {@code build} function is invoked, you need to create a new {@link InformationRegisterPeriodMetadataBuilder} instance.
	 * </p>
	 * @return New {@link InformationRegisterPeriodMetadataBuilder} instance
	 */
	public static InformationRegisterPeriodMetadataBuilder create() {
		return new InformationRegisterPeriodMetadataBuilder();
	};
	
	/**
	 * Creates a new {@link InformationRegisterPeriodMetadataBuilder} instance and initializes its fields by values extracted from the given object.
	 * <p>
	 * After {@code build} function is invoked, state of the built static structure will be fixated.
	 * Any attempts to call setter functions after that will result in an exception.
	 * </p><p>
	 * To obtain new structurally constructed object after {@code build} function is invoked, you need to create a new {@link InformationRegisterPeriodMetadataBuilder} instance.
	 * </p>
	 * @param obj InformationRegisterPeriodMetadata object which field values will be extracted and passed to the new constructed instance 
	 * @return New {@link InformationRegisterPeriodMetadataBuilder} instance.
	 */
	public static InformationRegisterPeriodMetadataBuilder create(InformationRegisterPeriodMetadata obj) {
		InformationRegisterPeriodMetadataBuilder newObj = create();
		// Fields are assigned directly, without the setters' empty-to-null handling; each list is
		// copied into a new mutable list, which may be empty rather than null.
		newObj.periodicity = obj.getPeriodicity();
		newObj.useInMainFilter = obj.useInMainFilter();
		newObj.primaryFacets  = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		for (IValueFacetRtMetadata facet : obj.primaryFacets()) {
			newObj.primaryFacets.add(facet);
		}
		newObj.secondaryFacets  = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		for (IValueFacetRtMetadata facet : obj.secondaryFacets()) {
			newObj.secondaryFacets.add(facet);
		}
		return newObj;
	};
	
	/**
	 * <i>For internal use only.</i>
	 * <p>
	 * Does nothing for this builder.
	 * </p>
	 */
	public void rewrapCollections() {
		
	}
	
	/**
	 * Valides and locks object's fields.
	 * <p>
	 * After this function is executed, field values within this builder cannot be modified.
	 * </p><p>
	 * Any sublequent calls of this function cause no effects and will neither throw an error nor return different value.
	 * </p>
	 * @return New {@link InformationRegisterPeriodMetadata} instance as current builder object
	 */
	@SuppressWarnings("unchecked")
	@Override
	public InformationRegisterPeriodMetadata build() {
		// Repeat calls return this unchanged, which makes build() cheap enough for equals and
		// hashCode to call on every use.
		if (_locked) {
			return this;
		}
		
		// Check fields are initialized
		if (periodicity == null) {
			throw new RtMetadataFieldNotInitializedException("periodicity");
		}
		
		
		// Each list is replaced by the one MdCollectionsBuilder.copyList returns, so the locked
		// builder does not keep the list passed to setPrimaryFacets, setFieldByName or
		// create(obj).
		if (primaryFacets != null) {
			this.primaryFacets = MdCollectionsBuilder.copyList(primaryFacets);
		}
		
		if (secondaryFacets != null) {
			this.secondaryFacets = MdCollectionsBuilder.copyList(secondaryFacets);
		}
		
		// Lock only after every check has passed, so a failed build leaves the builder editable
		// and the call can be retried.
		_locked = true;
		return this;
	}
	
	/* ================================================
	 * Auxiliary functions
	 * ================================================ */
	
	/**
	 * <i>For internal use only.</i>
	 * @throws RtMetadataLockedException
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		// The periodicity key is the getter name "getPeriodicity", while the other keys are field
		// names; any other name throws IllegalArgumentException.
		if (name.equals("getPeriodicity")) {
			this.periodicity = (InformationRegisterPeriodMetadata.Periodicity) obj;
			return;
		}
		if (name.equals("useInMainFilter")) {
			// Unboxing cast: obj must be a non-null Boolean.
			this.useInMainFilter = (boolean) obj;
			return;
		}
		if (name.equals("primaryFacets")) {
			// Mirrors setPrimaryFacets: empty becomes null, and a null obj throws
			// NullPointerException here.
			if (((MdList<IValueFacetRtMetadata>) obj).isEmpty()) {
				this.primaryFacets = null;
				return;
			}
			this.primaryFacets = (MdList<IValueFacetRtMetadata>) obj;
			return;
		}
		if (name.equals("secondaryFacets")) {
			if (((MdList<IValueFacetRtMetadata>) obj).isEmpty()) {
				this.secondaryFacets = null;
				return;
			}
			this.secondaryFacets = (MdList<IValueFacetRtMetadata>) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	/* ================================================
	 * Object functions generation templates
	 * ================================================ */
	
	@Override
	public boolean equals(Object obj) {
		// Comparing locks this builder, and throws if periodicity is unset; an unbuilt builder
		// cannot be compared and then modified.
		this.build();

		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Any InformationRegisterPeriodMetadata implementation can be equal to this builder, not
		// only another builder.
		if (!(obj instanceof InformationRegisterPeriodMetadata)) {
			return false;
		}
		final InformationRegisterPeriodMetadata o = (InformationRegisterPeriodMetadata) obj;
		
		// getPeriodicity
		if (getPeriodicity() == null) {
			if (o.getPeriodicity() != null) {
				return false;
			}
		}
		else if (!this.periodicity.equals(o.getPeriodicity())) {
			return false;
		};
		
		// useInMainFilter
		if (this.useInMainFilter != o.useInMainFilter()) {
			return false;
		};
		
		//primaryFacets
		if (primaryFacets() == null) {
			if (o.primaryFacets() != null) {
				return false;
			}
		}
		else {
			if (o.primaryFacets() == null) {
				return false;
			}
			// Element-wise and order-sensitive: [a, b] is not equal to [b, a], and a longer list
			// on either side fails the length checks.
			final java.util.Iterator<?> i1 = primaryFacets().iterator();
			final java.util.Iterator<?> i2 = o.primaryFacets().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!Objects.equals(i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		
		//secondaryFacets
		if (secondaryFacets() == null) {
			if (o.secondaryFacets() != null) {
				return false;
			}
		}
		else {
			if (o.secondaryFacets() == null) {
				return false;
			}
			final java.util.Iterator<?> i1 = secondaryFacets().iterator();
			final java.util.Iterator<?> i2 = o.secondaryFacets().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!Objects.equals(i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Returns 'true' if the given object has equal values in all fields of this builder,
	 * otherwise 'false'.
	 * <p><i>
	 * For internal use only.
	 * </i></p>
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Same checks as equals, field for field.
		this.build();

		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof InformationRegisterPeriodMetadata)) {
			return false;
		}
		final InformationRegisterPeriodMetadata o = (InformationRegisterPeriodMetadata) obj;
		
		// getPeriodicity
		if (getPeriodicity() == null) {
			if (o.getPeriodicity() != null) {
				return false;
			}
		}
		else if (!this.periodicity.equals(o.getPeriodicity())) {
			return false;
		};
		
		// useInMainFilter
		if (this.useInMainFilter != o.useInMainFilter()) {
			return false;
		};
		
		//primaryFacets
		if (primaryFacets() == null) {
			if (o.primaryFacets() != null) {
				return false;
			}
		}
		else {
			if (o.primaryFacets() == null) {
				return false;
			}
			final java.util.Iterator<?> i1 = primaryFacets().iterator();
			final java.util.Iterator<?> i2 = o.primaryFacets().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!Objects.equals(i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		
		//secondaryFacets
		if (secondaryFacets() == null) {
			if (o.secondaryFacets() != null) {
				return false;
			}
		}
		else {
			if (o.secondaryFacets() == null) {
				return false;
			}
			final java.util.Iterator<?> i1 = secondaryFacets().iterator();
			final java.util.Iterator<?> i2 = o.secondaryFacets().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				if (!Objects.equals(i1.next(), i2.next())) {
					return false;
				}
			}
			if (i2.hasNext()) {
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public int hashCode() {
		// Hashing locks the builder just as equals does, so objects used as map keys cannot change
		// afterwards.
		this.build();

		// Worked number: periodicity hash p, useInMainFilter true, no facets gives 31 * (31 * 58 +
		// p) + 1 = 55739 + 31p; int overflow wraps silently.
		int result = 58;
		
		// getPeriodicity
		if (this.periodicity != null) {
			result = 31 * result + periodicity.hashCode();
		};
		
		// useInMainFilter
		result = 31 * result + (this.useInMainFilter ? 1 : 0);
		
		//primaryFacets
		if (primaryFacets() != null) {
			// Facet hashes are folded in order, primary then secondary, with no separator; primary
			// [a] with secondary [] hashes like [] with [a], and only equals tells them apart.
			final java.util.Iterator<?> i1 = primaryFacets().iterator();
			while (i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}
		
		//secondaryFacets
		if (secondaryFacets() != null) {
			final java.util.Iterator<?> i1 = secondaryFacets().iterator();
			while (i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}
		
		return result;
	}
	
	
	/**
	 * Returns hash code for this object computed from all fields of this builder.
	 * <p><i>
	 * For internal use only.
	 * </i></p>
	 */
	@Override
	public int hashCodeNoContainer() {
		// Same value as hashCode for the same state.
		this.build();

		int result = 58;
		
		// getPeriodicity
		if (this.periodicity != null) {
			result = 31 * result + periodicity.hashCode();
		};
		
		// useInMainFilter
		result = 31 * result + (this.useInMainFilter ? 1 : 0);
		
		//primaryFacets
		if (primaryFacets() != null) {
			final java.util.Iterator<?> i1 = primaryFacets().iterator();
			while (i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}
		
		//secondaryFacets
		if (secondaryFacets() != null) {
			final java.util.Iterator<?> i1 = secondaryFacets().iterator();
			while (i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}
		
		return result;
	}
	
}
