/*
 * Collects the fields of an ITimerRtMetadata through chained setters, then freezes them in
 * build(). The fields are period, repeat count, id, name, description, an optional metricsUpdate
 * string and an ordered list of updating metrics. build() checks the required fields, rewraps the
 * metrics list and sets the lock that every mutator checks first; it returns the same object as
 * the built result. equals, equalsNoContainer, hashCode and hashCodeNoContainer all call build()
 * first, so they lock the object, or throw while a required field is still null. An empty metrics
 * list is kept as null and read back as MdList.empty().
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

@IgnoreInDumpHash
public final class TimerRtMetadataBuilder
	implements ITimerRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

	//
	// Fields
	//


	private IDataBindingRtMetadata period;
	
	/**
	 * Required by build(), as period above is; either may hold the nested builder returned by
	 * buildPeriod or buildRepeatCount, which equals and hashCode cast to IRtMetadataBuilt.
	 */
	private IDataBindingRtMetadata repeatCount;
	
	/**
	 * id, name and description must also be non-null when build() runs; build() checks the fields
	 * in declaration order and reports only the first one missing.
	 */
	private UUID id;

	
	private String name;

	
	private String description;

	
	/**
	 * Optional: build() accepts null here, equals treats two nulls as equal, and hashCode adds no
	 * term for it.
	 */
	private String metricsUpdate;

	/**
	 * Null stands for no metrics: the add methods create the list lazily, an empty list passed to
	 * setUpdatingMetrics or setFieldByName resets it to null, and build() replaces it with what
	 * MdCollectionsBuilder.copyList returns.
	 */
	private MdList<IUpdatingMetricRtMetadata> updatingMetrics;

	/**
	 * Set only by build(); once true, checkNotLocked makes every setter and setFieldByName throw
	 * RtMetadataLockedException, and build() returns at once.
	 */
	private boolean _locked = false;


	//
	// Methods
	//
	
	/**
	 * Creates a new 'DataBindingRtMetadataBuilder' and sets it to the property 'period'.
	 * @return Builder of newly created 'IDataBindingRtMetadata' object.
	 */
	public DataBindingRtMetadataBuilder buildPeriod() {
		// Fails after build(); otherwise the new nested builder replaces any earlier period, and
		// the caller fills it through the returned reference, which this object holds too.
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		period = builder;
		return builder;
	}

	/**
	 * Sets the specified 'IDataBindingRtMetadata' object to the property 'period'.
	 * @param period 'IDataBindingRtMetadata' object to set.
	 */
	public TimerRtMetadataBuilder setPeriod(IDataBindingRtMetadata period) {
		// Accepts null without complaint; a null period is caught only later, by build().
		checkNotLocked();
		this.period = period;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getPeriod() {
		return period;
	}
	
	/**
	 * Creates a new 'DataBindingRtMetadataBuilder' and sets it to the property 'repeatCount'.
	 * @return Builder of newly created 'IDataBindingRtMetadata' object.
	 */
	public DataBindingRtMetadataBuilder buildRepeatCount() {
		// Same pattern as buildPeriod: the returned builder is stored by reference, so values set
		// on it later are what repeatCount reads.
		checkNotLocked();
		DataBindingRtMetadataBuilder builder = DataBindingRtMetadataBuilder.create();
		repeatCount = builder;
		return builder;
	}

	/**
	 * Sets the specified 'IDataBindingRtMetadata' object to the property 'repeatCount'.
	 * @param repeatCount 'IDataBindingRtMetadata' object to set.
	 */
	public TimerRtMetadataBuilder setRepeatCount(IDataBindingRtMetadata repeatCount) {
		checkNotLocked();
		this.repeatCount = repeatCount;
		return this;
	}

	@Override
	public IDataBindingRtMetadata getRepeatCount() {
		return repeatCount;
	}
	
	/**
	 * Only the lock is checked here; a null id is rejected by build(), not by this setter.
	 */
	public TimerRtMetadataBuilder setId(UUID id) {
		checkNotLocked();
		this.id = id;
		return this;
	}

	@Override
	public UUID getId() {
		return id;
	}
	
	public TimerRtMetadataBuilder setName(String name) {
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public String getName() {
		return name;
	}
	
	public TimerRtMetadataBuilder setDescription(String description) {
		checkNotLocked();
		this.description = description;
		return this;
	}

	@Override
	public String getDescription() {
		return description;
	}
	
	/**
	 * Sets the specified 'String' object to the property 'metricsUpdate'.
	 * @param metricsUpdate 'String' object to set. Can be ''null''.
	 */
	public TimerRtMetadataBuilder setMetricsUpdate(@Nullable String metricsUpdate) {
		// Null is allowed and survives build(); it only affects equals and hashCode, where a null
		// field is skipped.
		checkNotLocked();
		this.metricsUpdate = metricsUpdate;
		return this;
	}

	@Override
	public String getMetricsUpdate() {
		return metricsUpdate;
	}
	
	/**
	 * Returns a fresh metric builder already appended to the list, so the caller fills it in
	 * place; the first add creates the list by wrapping a new ArrayList.
	 */
	public UpdatingMetricRtMetadataBuilder addUpdatingMetrics() {
		checkNotLocked();
    	if (updatingMetrics == null) {
    		updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());
    	}
    	
		UpdatingMetricRtMetadataBuilder updatingMetric = UpdatingMetricRtMetadataBuilder.create();
		
		updatingMetrics.add(updatingMetric);
		
		return updatingMetric;
	}
	
	/**
	 * Appends obj as given after the same lazy list creation; repeated calls keep order and
	 * duplicates, and that order is what equals and hashCode compare.
	 */
	public TimerRtMetadataBuilder addUpdatingMetrics(IUpdatingMetricRtMetadata obj) {
		checkNotLocked();
		if (updatingMetrics == null) {
			updatingMetrics = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUpdatingMetricRtMetadata>());
		}
		
		updatingMetrics.add(obj);
		
		return this;
	}
	
	public TimerRtMetadataBuilder setUpdatingMetrics(MdList<IUpdatingMetricRtMetadata> updatingMetrics) {
		checkNotLocked();
		
		// An empty list is stored as null so that none and empty are one state; a null argument
		// throws NullPointerException at isEmpty. A non-empty list is kept by reference, not
		// copied, until build().
		if (updatingMetrics.isEmpty()) {
			this.updatingMetrics = null;
			return this;
		}

		this.updatingMetrics = updatingMetrics;
		return this;
	}

	@Override
	public MdList<IUpdatingMetricRtMetadata> getUpdatingMetrics() {
		// Never returns null: an absent list reads as MdList.empty(), so callers and
		// create(ITimerRtMetadata) can iterate without a check.
		if (updatingMetrics == null) {
			return MdList.empty();
		}

		return updatingMetrics;
	}


	//
	// Constructors
	//

	private TimerRtMetadataBuilder() {
	}


	//
	// Generated methods
	//

	public static TimerRtMetadataBuilder create() {
		// The constructor is private, so this and the copying overload are the only ways to get an
		// instance.
		return new TimerRtMetadataBuilder();
	}

	public static TimerRtMetadataBuilder create(ITimerRtMetadata obj) {
		// Copies references only, so period and repeatCount are shared with obj; the metrics are
		// added to a new list of the copy's own. The copy starts unlocked and must be built again.
		// As in setUpdatingMetrics, no metrics leave the list null.
		TimerRtMetadataBuilder newObj = create();
		newObj.period = obj.getPeriod();
		newObj.repeatCount = obj.getRepeatCount();
		newObj.id = obj.getId();
		newObj.name = obj.getName();
		newObj.description = obj.getDescription();
		newObj.metricsUpdate = obj.getMetricsUpdate();
		for (IUpdatingMetricRtMetadata metric : obj.getUpdatingMetrics()) {
			newObj.addUpdatingMetrics(metric);
		}
		return newObj;
	}

	public void rewrapCollections() {
		
	}

	@Override
	public ITimerRtMetadata build() {
		// Repeated calls do nothing, which is what lets equals and hashCode call build() every
		// time.
		if (_locked) {
			return this;
		}

		// Required field period, but its value is null
		if (this.period == null) {
			// Checks run in field order, so with both period and id null the exception names
			// period.
			throw new RtMetadataFieldNotInitializedException("period");
		}

		// Required field repeatCount, but its value is null
		if (this.repeatCount == null) {
			throw new RtMetadataFieldNotInitializedException("repeatCount");
		}

		// Required field id, but its value is null
		if (this.id == null) {
			throw new RtMetadataFieldNotInitializedException("id");
		}

		// Required field name, but its value is null
		if (this.name == null) {
			throw new RtMetadataFieldNotInitializedException("name");
		}

		// Required field description, but its value is null
		if (this.description == null) {
			throw new RtMetadataFieldNotInitializedException("description");
		}

		// Optional field metricsUpdate, its value may be null

		// Collection field updatingMetrics, optional, it's not empty, so need rewrap it inside "MdCollectionsBuilder.copyList"
		if (this.updatingMetrics != null) {
			// The list held while building is swapped for the one copyList returns before the lock
			// is set.
			this.updatingMetrics = MdCollectionsBuilder.copyList(this.updatingMetrics);
		}

		// Reached only after every check passed: if a required field threw above, the object stays
		// unlocked and can be completed and built again.
		_locked = true;
		return this;
	}

	/**
	 * Every mutator calls this before touching a field, so a rejected call leaves the object
	 * unchanged.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();

		// Keys are getter names such as getPeriod, not field names. Values are cast unchecked, so
		// a wrong type throws ClassCastException, a null name throws NullPointerException and an
		// unknown key throws IllegalArgumentException, with no field changed.
		if (name.equals("getPeriod")) {
			this.period = (IDataBindingRtMetadata) obj;
		} else 		if (name.equals("getRepeatCount")) {
			this.repeatCount = (IDataBindingRtMetadata) obj;
		} else 		if (name.equals("getId")) {
			this.id = (UUID) obj;
		} else 		if (name.equals("getName")) {
			this.name = (String) obj;
		} else 		if (name.equals("getDescription")) {
			this.description = (String) obj;
		} else 		if (name.equals("getMetricsUpdate")) {
			this.metricsUpdate = (String) obj;
		} else 		if (name.equals("getUpdatingMetrics")) {
			// Удаляем коллекцию, если она пустая
			if (((MdList<IUpdatingMetricRtMetadata>) obj).isEmpty()) {
				this.updatingMetrics = null;
				return;
			}

			this.updatingMetrics = (MdList<IUpdatingMetricRtMetadata>) obj;
		} else {
			throw new IllegalArgumentException("Unknown field: " + name);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Locks this object first, so comparing an unfinished builder throws
		// RtMetadataFieldNotInitializedException and a successful call freezes it.
		this.build();
		if (obj == this) return true;
		if (obj == null) return false;
		// Any ITimerRtMetadata implementation can match, since only getter values are compared,
		// not classes.
		if (!(obj instanceof ITimerRtMetadata)) {
			return false;
		}

		ITimerRtMetadata o = (ITimerRtMetadata) obj;

		// Nested values are compared by calling equalsNoContainer on this object's period, so
		// period must implement IRtMetadataBuilt or the cast throws ClassCastException; the same
		// holds for repeatCount.
		if (getPeriod() == null) {
			if (o.getPeriod() != null) return false;
		} else if (!((IRtMetadataBuilt)(this.period)).equalsNoContainer(o.getPeriod())) {
			return false;
		}
		if (getRepeatCount() == null) {
			if (o.getRepeatCount() != null) return false;
		} else if (!((IRtMetadataBuilt)(this.repeatCount)).equalsNoContainer(o.getRepeatCount())) {
			return false;
		}
		if (getId() == null) {
			if (o.getId() != null) return false;
		} else if (!this.id.equals(o.getId())) {
			return false;
		}
		if (getName() == null) {
			if (o.getName() != null) return false;
		} else if (!this.name.equals(o.getName())) {
			return false;
		}
		if (getDescription() == null) {
			if (o.getDescription() != null) return false;
		} else if (!this.description.equals(o.getDescription())) {
			return false;
		}
		if (getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) return false;
		} else if (!this.metricsUpdate.equals(o.getMetricsUpdate())) {
			return false;
		}
		if (getUpdatingMetrics() == null) {
			if (o.getUpdatingMetrics() != null) return false;
		} else {
			if (o.getUpdatingMetrics() == null) { return false; }
			// Compares metrics pairwise in list order: lists [a, b] and [b, a] differ, and an
			// extra element on either side fails at the hasNext checks.
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) return false;
			}
			if (otherIterator.hasNext()) return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		// Same comparison as equals, field for field, with equalsNoContainer for nested values in
		// both, so the two methods give the same answer for this type.
		this.build();
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof ITimerRtMetadata)) {
			return false;
		}

		ITimerRtMetadata o = (ITimerRtMetadata) obj;

		if (getPeriod() == null) {
			if (o.getPeriod() != null) return false;
		} else if (!((IRtMetadataBuilt)(this.period)).equalsNoContainer(o.getPeriod())) {
			return false;
		}
		if (getRepeatCount() == null) {
			if (o.getRepeatCount() != null) return false;
		} else if (!((IRtMetadataBuilt)(this.repeatCount)).equalsNoContainer(o.getRepeatCount())) {
			return false;
		}
		if (getId() == null) {
			if (o.getId() != null) return false;
		} else if (!this.id.equals(o.getId())) {
			return false;
		}
		if (getName() == null) {
			if (o.getName() != null) return false;
		} else if (!this.name.equals(o.getName())) {
			return false;
		}
		if (getDescription() == null) {
			if (o.getDescription() != null) return false;
		} else if (!this.description.equals(o.getDescription())) {
			return false;
		}
		if (getMetricsUpdate() == null) {
			if (o.getMetricsUpdate() != null) return false;
		} else if (!this.metricsUpdate.equals(o.getMetricsUpdate())) {
			return false;
		}
		if (getUpdatingMetrics() == null) {
			if (o.getUpdatingMetrics() != null) return false;
		} else {
			if (o.getUpdatingMetrics() == null) { return false; }
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			Iterator<?> otherIterator = o.getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), otherIterator.next())) return false;
			}
			if (otherIterator.hasNext()) return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Also locks via build(). Starts at 58 and folds in each non-null field as result = 31 *
		// result + hash, with int overflow wrapping; a null field adds nothing rather than a zero
		// term.
		this.build();
		final int prime = 31;
		int result = 58;

		if (period != null) {
			result = prime * result + ((IRtMetadataBuilt) period).hashCodeNoContainer();
		}
		if (repeatCount != null) {
			result = prime * result + ((IRtMetadataBuilt) repeatCount).hashCodeNoContainer();
		}
		if (id != null) {
			result = prime * result + id.hashCode();
		}
		if (name != null) {
			result = prime * result + name.hashCode();
		}
		if (description != null) {
			result = prime * result + description.hashCode();
		}
		if (metricsUpdate != null) {
			result = prime * result + metricsUpdate.hashCode();
		}
		if (getUpdatingMetrics() != null) {
			// Metric hashes fold in list order: from a running value r, hashes 1 then 2 give (r *
			// 31 + 1) * 31 + 2, while 2 then 1 give (r * 31 + 2) * 31 + 1, matching the
			// order-sensitive equals.
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {
				result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
			}
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Identical computation to hashCode, so hashCode and hashCodeNoContainer return the same
		// value for the same state.
		this.build();
		final int prime = 31;
		int result = 58;

		if (period != null) {
			result = prime * result + ((IRtMetadataBuilt) period).hashCodeNoContainer();
		}
		if (repeatCount != null) {
			result = prime * result + ((IRtMetadataBuilt) repeatCount).hashCodeNoContainer();
		}
		if (id != null) {
			result = prime * result + id.hashCode();
		}
		if (name != null) {
			result = prime * result + name.hashCode();
		}
		if (description != null) {
			result = prime * result + description.hashCode();
		}
		if (metricsUpdate != null) {
			result = prime * result + metricsUpdate.hashCode();
		}
		if (getUpdatingMetrics() != null) {
			Iterator<?> thisIterator = getUpdatingMetrics().iterator();
			while (thisIterator.hasNext()) {
				result = result * prime + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) thisIterator.next());
			}
		}

		return result;
	}
}
