/*
 * Stores the values read through IMonthlyScheduleRtMetadata: a required startAt time, four
 * optional sets (months, days in month, weeks of month, week days), optional beginTime and
 * endMoment instants, an optional endTime and a required executeSkipped flag. The same object is
 * both the builder and the built result. While it is unlocked, the setters and the add, clear and
 * remove methods change fields, and each returns this for chaining. build() checks the two
 * required fields, replaces each present set with copySet's result and sets the lock, after which
 * every method that calls checkNotLocked throws. equals and hashCode call build() themselves, so
 * comparing or hashing an object also validates and locks it.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

/**
 * build() returns this rather than a new object, so code holding the builder and code holding the
 * built result share one instance and see the same field values.
 */
@IgnoreInDumpHash
public final class MonthlyScheduleRtMetadataBuilder
        implements IMonthlyScheduleRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	
// ==================================================
//             Fields
	
	private LocalTime startAt;
	/**
	 * Each set field stays null until the first add or clear creates it. Null and empty read the
	 * same: the getters return MdSet.empty() for null, and the set-style setters store null when
	 * given an empty set.
	 */
	private MdSet<MonthG5Enum> months;
	private MdSet<Integer> daysInMonth;
	private MdSet<WeekOfMonthG5Enum> weeksOfMonth;
	private MdSet<DayOfWeekG5Enum> weekDays;
	private Instant beginTime;
	private Instant endMoment;
	private LocalTime endTime;
	/**
	 * Boxed so that an unset flag is null, which build() rejects; startAt is the only other field
	 * that build() requires.
	 */
	private Boolean executeSkipped;
	
	/**
	 * Set only by build() and never cleared, so once a build succeeds each method that calls
	 * checkNotLocked throws RtMetadataLockedException.
	 */
	private boolean _locked = false;
	
// ==================================================
//             Constructor
	
	private MonthlyScheduleRtMetadataBuilder() {
	}
	
// ==================================================
//             Field startAt
	
	public MonthlyScheduleRtMetadataBuilder setStartAt(LocalTime startAt) {
		// A null argument is stored as it is; build() rejects a null startAt later, not here.
		checkNotLocked();
		this.startAt = startAt;
		return this;
	}

	@Override
	public LocalTime startAt() {
		return startAt;
	}
	
// ==================================================
//             Field months
	
	public MonthlyScheduleRtMetadataBuilder addMonths(MonthG5Enum months) {
		checkNotLocked();
		if (this.months == null) {
			// Created lazily, so a builder that never receives a month keeps null, and months()
			// reads it as MdSet.empty().
			this.months = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<MonthG5Enum>());
		}
		this.months.add(months);
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder addAllMonths(Iterable<MonthG5Enum> months) {
		// The linked-collection check runs before the lock check, so an argument it rejects fails
		// there whether or not the builder is locked.
		MdCollectionsBuilder.<MonthG5Enum>assertCollectionIsLinked(months);
		checkNotLocked();
		if (this.months == null) {
			this.months = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<MonthG5Enum>());
		}
		// Each element goes through the set's own add, the same path that addMonths uses.
		for (MonthG5Enum e : months) {
			this.months.add(e);
		}
		return this;
	}

	/**
	 * Java picks this overload over the Iterable one whenever the argument's static type is a
	 * Collection, so this path skips the linked-collection check.
	 */
	public MonthlyScheduleRtMetadataBuilder addAllMonths(Collection<MonthG5Enum> months) {
		checkNotLocked();
		if (this.months == null) {
			this.months = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<MonthG5Enum>());
		}
		this.months.addAll(months);
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder clearMonths() {
		checkNotLocked();
		if (this.months == null) {
			// Clearing a field that was never filled creates an empty set instead of leaving null;
			// both read as empty, and an empty set adds nothing to hashCode.
			this.months = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<MonthG5Enum>());
		}
		this.months.clear();
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder removeMonths(MonthG5Enum months) {
		checkNotLocked();
		// An absent set has nothing to remove, and no set is created for it.
		if (this.months == null) {
			return this;
		}
		this.months.remove(months);
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder setMonths(MdSet<MonthG5Enum> months) {
		checkNotLocked();
		// An empty argument is stored as null, the same state as a builder that never had months;
		// a null argument throws NullPointerException from isEmpty. A non-empty set is stored by
		// reference, not copied, until build() replaces it with copySet's result.
		if (months.isEmpty()) {
			this.months = null;
			return this;
		}
		this.months = months;
		return this;
	}

	@Override
	public MdSet<MonthG5Enum> months() {
		// Never returns null: an absent set reads as MdSet.empty(), and that is what equals and
		// create(obj) receive.
		if (months == null) {
			return MdSet.empty();
		}
		return months;
	}

// ==================================================
//             Field daysInMonth
	
	public MonthlyScheduleRtMetadataBuilder addDaysInMonth(Integer daysInMonth) {
		checkNotLocked();
		if (this.daysInMonth == null) {
			// Same lazy creation as for months; days are plain Integers, and no range or sign is
			// checked anywhere in this class.
			this.daysInMonth = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<Integer>());
		}
		this.daysInMonth.add(daysInMonth);
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder addAllDaysInMonth(Iterable<Integer> daysInMonth) {
		MdCollectionsBuilder.<Integer>assertCollectionIsLinked(daysInMonth);
		checkNotLocked();
		if (this.daysInMonth == null) {
			this.daysInMonth = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<Integer>());
		}
		for (Integer e : daysInMonth) {
			this.daysInMonth.add(e);
		}
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder addAllDaysInMonth(Collection<Integer> daysInMonth) {
		checkNotLocked();
		if (this.daysInMonth == null) {
			this.daysInMonth = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<Integer>());
		}
		this.daysInMonth.addAll(daysInMonth);
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder clearDaysInMonth() {
		checkNotLocked();
		if (this.daysInMonth == null) {
			this.daysInMonth = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<Integer>());
		}
		this.daysInMonth.clear();
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder removeDaysInMonth(Integer daysInMonth) {
		checkNotLocked();
		if (this.daysInMonth == null) {
			return this;
		}
		this.daysInMonth.remove(daysInMonth);
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder setDaysInMonth(MdSet<Integer> daysInMonth) {
		checkNotLocked();
		// Same rule as setMonths: an empty set becomes null, a null argument throws, and a
		// non-empty set is kept until build().
		if (daysInMonth.isEmpty()) {
			this.daysInMonth = null;
			return this;
		}
		this.daysInMonth = daysInMonth;
		return this;
	}

	@Override
	public MdSet<Integer> daysInMonth() {
		if (daysInMonth == null) {
			return MdSet.empty();
		}
		return daysInMonth;
	}

// ==================================================
//             Field weeksOfMonth
	
	public MonthlyScheduleRtMetadataBuilder addWeeksOfMonth(WeekOfMonthG5Enum weeksOfMonth) {
		checkNotLocked();
		if (this.weeksOfMonth == null) {
			this.weeksOfMonth = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<WeekOfMonthG5Enum>());
		}
		this.weeksOfMonth.add(weeksOfMonth);
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder addAllWeeksOfMonth(Iterable<WeekOfMonthG5Enum> weeksOfMonth) {
		// As for months and days, the Iterable overload checks its argument before the lock, while
		// the Collection overload below does not check it.
		MdCollectionsBuilder.<WeekOfMonthG5Enum>assertCollectionIsLinked(weeksOfMonth);
		checkNotLocked();
		if (this.weeksOfMonth == null) {
			this.weeksOfMonth = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<WeekOfMonthG5Enum>());
		}
		for (WeekOfMonthG5Enum e : weeksOfMonth) {
			this.weeksOfMonth.add(e);
		}
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder addAllWeeksOfMonth(Collection<WeekOfMonthG5Enum> weeksOfMonth) {
		checkNotLocked();
		if (this.weeksOfMonth == null) {
			this.weeksOfMonth = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<WeekOfMonthG5Enum>());
		}
		this.weeksOfMonth.addAll(weeksOfMonth);
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder clearWeeksOfMonth() {
		checkNotLocked();
		if (this.weeksOfMonth == null) {
			this.weeksOfMonth = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<WeekOfMonthG5Enum>());
		}
		this.weeksOfMonth.clear();
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder removeWeeksOfMonth(WeekOfMonthG5Enum weeksOfMonth) {
		checkNotLocked();
		if (this.weeksOfMonth == null) {
			return this;
		}
		this.weeksOfMonth.remove(weeksOfMonth);
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder setWeeksOfMonth(MdSet<WeekOfMonthG5Enum> weeksOfMonth) {
		checkNotLocked();
		if (weeksOfMonth.isEmpty()) {
			this.weeksOfMonth = null;
			return this;
		}
		this.weeksOfMonth = weeksOfMonth;
		return this;
	}

	@Override
	public MdSet<WeekOfMonthG5Enum> weeksOfMonth() {
		if (weeksOfMonth == null) {
			return MdSet.empty();
		}
		return weeksOfMonth;
	}

// ==================================================
//             Field weekDays
	
	public MonthlyScheduleRtMetadataBuilder addWeekDays(DayOfWeekG5Enum weekDays) {
		checkNotLocked();
		if (this.weekDays == null) {
			this.weekDays = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<DayOfWeekG5Enum>());
		}
		this.weekDays.add(weekDays);
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder addAllWeekDays(Iterable<DayOfWeekG5Enum> weekDays) {
		MdCollectionsBuilder.<DayOfWeekG5Enum>assertCollectionIsLinked(weekDays);
		checkNotLocked();
		if (this.weekDays == null) {
			this.weekDays = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<DayOfWeekG5Enum>());
		}
		for (DayOfWeekG5Enum e : weekDays) {
			this.weekDays.add(e);
		}
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder addAllWeekDays(Collection<DayOfWeekG5Enum> weekDays) {
		checkNotLocked();
		if (this.weekDays == null) {
			this.weekDays = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<DayOfWeekG5Enum>());
		}
		this.weekDays.addAll(weekDays);
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder clearWeekDays() {
		checkNotLocked();
		if (this.weekDays == null) {
			this.weekDays = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<DayOfWeekG5Enum>());
		}
		// Afterwards the field is a non-null empty set, which build() still passes to copySet and
		// equals still reads as empty.
		this.weekDays.clear();
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder removeWeekDays(DayOfWeekG5Enum weekDays) {
		checkNotLocked();
		if (this.weekDays == null) {
			return this;
		}
		this.weekDays.remove(weekDays);
		return this;
	}

	public MonthlyScheduleRtMetadataBuilder setWeekDays(MdSet<DayOfWeekG5Enum> weekDays) {
		checkNotLocked();
		// Same empty-to-null rule as the other set setters.
		if (weekDays.isEmpty()) {
			this.weekDays = null;
			return this;
		}
		this.weekDays = weekDays;
		return this;
	}

	@Override
	public MdSet<DayOfWeekG5Enum> weekDays() {
		if (weekDays == null) {
			return MdSet.empty();
		}
		return weekDays;
	}

// ==================================================
//             Field beginTime
	
	public MonthlyScheduleRtMetadataBuilder setBeginTime(@Nullable Instant beginTime) {
		checkNotLocked();
		// beginTime, endMoment and endTime are all optional: build() accepts null for each, and no
		// order between them or against startAt is checked.
		this.beginTime = beginTime;
		return this;
	}

	@Override
	public Instant beginTime() {
		return beginTime;
	}
	
// ==================================================
//             Field endMoment
	
	public MonthlyScheduleRtMetadataBuilder setEndMoment(@Nullable Instant endMoment) {
		checkNotLocked();
		this.endMoment = endMoment;
		return this;
	}

	@Override
	public Instant endMoment() {
		return endMoment;
	}
	
// ==================================================
//             Field endTime
	
	public MonthlyScheduleRtMetadataBuilder setEndTime(@Nullable LocalTime endTime) {
		checkNotLocked();
		this.endTime = endTime;
		return this;
	}

	@Override
	public LocalTime endTime() {
		return endTime;
	}
	
// ==================================================
//             Field executeSkipped
	
	public MonthlyScheduleRtMetadataBuilder setExecuteSkipped(Boolean executeSkipped) {
		checkNotLocked();
		// A null value is accepted while building but makes build() throw
		// RtMetadataFieldNotInitializedException.
		this.executeSkipped = executeSkipped;
		return this;
	}

	@Override
	public Boolean executeSkipped() {
		return executeSkipped;
	}
	
// ==================================================
//             Builder newType
	
	public static MonthlyScheduleRtMetadataBuilder create() {
		// Starts unlocked with every field null, so startAt and executeSkipped must be set before
		// build() succeeds.
		return new MonthlyScheduleRtMetadataBuilder();
	}
	
	public static MonthlyScheduleRtMetadataBuilder create(IMonthlyScheduleRtMetadata obj) {
		// Fields are assigned directly and bypass the setters' empty-to-null rule, so a set field
		// takes whatever the source getter returns; for a source of this class, an absent set
		// arrives as MdSet.empty() rather than null. The new builder is unlocked even when the
		// source was built, and it holds the same set objects, so call rewrapCollections before
		// changing them.
		MonthlyScheduleRtMetadataBuilder newObj = MonthlyScheduleRtMetadataBuilder.create();
		newObj.startAt = obj.startAt();
		newObj.months = obj.months();
		newObj.daysInMonth = obj.daysInMonth();
		newObj.weeksOfMonth = obj.weeksOfMonth();
		newObj.weekDays = obj.weekDays();
		newObj.beginTime = obj.beginTime();
		newObj.endMoment = obj.endMoment();
		newObj.endTime = obj.endTime();
		newObj.executeSkipped = obj.executeSkipped();
		return newObj;
	}
	
// ==================================================
//             MetaProps
	
	@SuppressWarnings("unchecked")
	public void rewrapCollections() {
		// Replaces each present set with a new mutable CompactLinkedHashSet that holds the same
		// elements in the old set's iteration order, so later adds and removes change only this
		// builder's own set. Absent sets stay null. This method does not call checkNotLocked.
		if (months != null) {
			CompactLinkedHashSet<MonthG5Enum> monthsCopy = new CompactLinkedHashSet<MonthG5Enum>();
			Iterables.addAll(monthsCopy, months);
			months = MdCollectionsBuilder.wrapMutableSet(monthsCopy);
		}
		if (daysInMonth != null) {
			CompactLinkedHashSet<Integer> daysInMonthCopy = new CompactLinkedHashSet<Integer>();
			Iterables.addAll(daysInMonthCopy, daysInMonth);
			daysInMonth = MdCollectionsBuilder.wrapMutableSet(daysInMonthCopy);
		}
		if (weeksOfMonth != null) {
			CompactLinkedHashSet<WeekOfMonthG5Enum> weeksOfMonthCopy = new CompactLinkedHashSet<WeekOfMonthG5Enum>();
			Iterables.addAll(weeksOfMonthCopy, weeksOfMonth);
			weeksOfMonth = MdCollectionsBuilder.wrapMutableSet(weeksOfMonthCopy);
		}
		if (weekDays != null) {
			CompactLinkedHashSet<DayOfWeekG5Enum> weekDaysCopy = new CompactLinkedHashSet<DayOfWeekG5Enum>();
			Iterables.addAll(weekDaysCopy, weekDays);
			weekDays = MdCollectionsBuilder.wrapMutableSet(weekDaysCopy);
		}
	}
	
	@Override
	public IMonthlyScheduleRtMetadata build() {
		// Returns at once when locked, so the repeated calls from equals and hashCode neither
		// check fields again nor call copySet again.
		if (_locked) {
			return this;
		}
		// Checked before any set is touched, so a missing startAt leaves every field unchanged.
		if (startAt == null) {
			throw new RtMetadataFieldNotInitializedException("startAt");
		}
		if (months != null) {
			// Done only for present sets; absent ones stay null and still read as empty.
			months = MdCollectionsBuilder.copySet(months);
		}
		if (daysInMonth != null) {
			daysInMonth = MdCollectionsBuilder.copySet(daysInMonth);
		}
		if (weeksOfMonth != null) {
			weeksOfMonth = MdCollectionsBuilder.copySet(weeksOfMonth);
		}
		if (weekDays != null) {
			weekDays = MdCollectionsBuilder.copySet(weekDays);
		}
		if (executeSkipped == null) {
			// This check runs after the sets have been replaced, so a builder that fails here
			// keeps the replaced sets and stays unlocked; setting executeSkipped and calling
			// build() again completes it.
			throw new RtMetadataFieldNotInitializedException("executeSkipped");
		}
		// From here on, each mutator except rewrapCollections throws, and further build() calls
		// return at the first check.
		_locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void setFieldByName(String name, Object obj) {
		// The name-based counterpart of the setters, with the same lock check and the same
		// empty-to-null rule for the four sets.
		checkNotLocked();
		if (name.equals("startAt")) {
			startAt = (LocalTime)obj;
			return;
		}
		if (name.equals("months")) {
			// The cast is unchecked, so element types are not verified. A value that is not an
			// MdSet throws ClassCastException, and null throws NullPointerException from isEmpty.
			if (((MdSet<MonthG5Enum>)obj).isEmpty()) {
				months = null;
				return;
			}
			months = ((MdSet<MonthG5Enum>)obj);
			return;
		}
		if (name.equals("daysInMonth")) {
			if (((MdSet<Integer>)obj).isEmpty()) {
				daysInMonth = null;
				return;
			}
			daysInMonth = ((MdSet<Integer>)obj);
			return;
		}
		if (name.equals("weeksOfMonth")) {
			if (((MdSet<WeekOfMonthG5Enum>)obj).isEmpty()) {
				weeksOfMonth = null;
				return;
			}
			weeksOfMonth = ((MdSet<WeekOfMonthG5Enum>)obj);
			return;
		}
		if (name.equals("weekDays")) {
			if (((MdSet<DayOfWeekG5Enum>)obj).isEmpty()) {
				weekDays = null;
				return;
			}
			weekDays = ((MdSet<DayOfWeekG5Enum>)obj);
			return;
		}
		if (name.equals("beginTime")) {
			// Scalar fields take null without complaint; for startAt or executeSkipped the failure
			// only comes later, at build().
			beginTime = (Instant)obj;
			return;
		}
		if (name.equals("endMoment")) {
			endMoment = (Instant)obj;
			return;
		}
		if (name.equals("endTime")) {
			endTime = (LocalTime)obj;
			return;
		}
		if (name.equals("executeSkipped")) {
			executeSkipped = (Boolean)obj;
			return;
		}
		// Names match exactly, with case, so any other string, including a misspelled field name,
		// is rejected here.
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
// ==================================================
//             StdProps
	
	@SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
	@Override
	public boolean equals(Object obj) {
		// Because build() runs first, equals throws RtMetadataFieldNotInitializedException on an
		// incomplete object and locks a complete one as a side effect.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Any implementation of IMonthlyScheduleRtMetadata can be equal to this one, whatever its
		// class; only the getter values are compared.
		if (!(obj instanceof IMonthlyScheduleRtMetadata)) {
			return false;
		}
		IMonthlyScheduleRtMetadata o = (IMonthlyScheduleRtMetadata)obj;
		if (startAt() == null) {
			if (o.startAt() != null) {
				return false;
			}
		}
		else {
			if (!startAt.equals(o.startAt())) {
				return false;
			}
		}
		if (months() == null) {
			if (o.months() != null) {
				return false;
			}
		}
		else {
			if (o.months() == null) {
				return false;
			}
			// Sets compare without regard to order: the sizes must match and every element of this
			// set must be contained in the other. For example, {A, B} and {B, A} are equal, while
			// {A} and {A, B} fail on size before any lookup.
			if (months().size() != o.months().size()) {
				return false;
			}
			for (Object _e1 : months()) {
				if (!o.months().contains(((MonthG5Enum)_e1))) {
					return false;
				}
			}
		}
		if (daysInMonth() == null) {
			if (o.daysInMonth() != null) {
				return false;
			}
		}
		else {
			if (o.daysInMonth() == null) {
				return false;
			}
			if (daysInMonth().size() != o.daysInMonth().size()) {
				return false;
			}
			for (Object _e1 : daysInMonth()) {
				if (!o.daysInMonth().contains(((Integer)_e1))) {
					return false;
				}
			}
		}
		if (weeksOfMonth() == null) {
			if (o.weeksOfMonth() != null) {
				return false;
			}
		}
		else {
			if (o.weeksOfMonth() == null) {
				return false;
			}
			if (weeksOfMonth().size() != o.weeksOfMonth().size()) {
				return false;
			}
			for (Object _e1 : weeksOfMonth()) {
				if (!o.weeksOfMonth().contains(((WeekOfMonthG5Enum)_e1))) {
					return false;
				}
			}
		}
		if (weekDays() == null) {
			if (o.weekDays() != null) {
				return false;
			}
		}
		else {
			if (o.weekDays() == null) {
				return false;
			}
			if (weekDays().size() != o.weekDays().size()) {
				return false;
			}
			for (Object _e1 : weekDays()) {
				if (!o.weekDays().contains(((DayOfWeekG5Enum)_e1))) {
					return false;
				}
			}
		}
		if (beginTime() == null) {
			if (o.beginTime() != null) {
				return false;
			}
		}
		else {
			if (!beginTime.equals(o.beginTime())) {
				return false;
			}
		}
		if (endMoment() == null) {
			if (o.endMoment() != null) {
				return false;
			}
		}
		else {
			if (!endMoment.equals(o.endMoment())) {
				return false;
			}
		}
		if (endTime() == null) {
			if (o.endTime() != null) {
				return false;
			}
		}
		else {
			if (!endTime.equals(o.endTime())) {
				return false;
			}
		}
		if (executeSkipped() == null) {
			if (o.executeSkipped() != null) {
				return false;
			}
		}
		else {
			if (!executeSkipped.equals(o.executeSkipped())) {
				return false;
			}
		}
		return true;
	}
	
	@SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
	@Override
	public boolean equalsNoContainer(Object obj) {
		// Runs the same build() and the same field-by-field checks as equals, so the two methods
		// give the same answer for the same argument.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IMonthlyScheduleRtMetadata)) {
			return false;
		}
		IMonthlyScheduleRtMetadata o = (IMonthlyScheduleRtMetadata)obj;
		if (startAt() == null) {
			if (o.startAt() != null) {
				return false;
			}
		}
		else {
			if (!startAt.equals(o.startAt())) {
				return false;
			}
		}
		if (months() == null) {
			if (o.months() != null) {
				return false;
			}
		}
		else {
			if (o.months() == null) {
				return false;
			}
			if (months().size() != o.months().size()) {
				return false;
			}
			for (Object _e1 : months()) {
				if (!o.months().contains(((MonthG5Enum)_e1))) {
					return false;
				}
			}
		}
		if (daysInMonth() == null) {
			if (o.daysInMonth() != null) {
				return false;
			}
		}
		else {
			if (o.daysInMonth() == null) {
				return false;
			}
			if (daysInMonth().size() != o.daysInMonth().size()) {
				return false;
			}
			for (Object _e1 : daysInMonth()) {
				if (!o.daysInMonth().contains(((Integer)_e1))) {
					return false;
				}
			}
		}
		if (weeksOfMonth() == null) {
			if (o.weeksOfMonth() != null) {
				return false;
			}
		}
		else {
			if (o.weeksOfMonth() == null) {
				return false;
			}
			if (weeksOfMonth().size() != o.weeksOfMonth().size()) {
				return false;
			}
			for (Object _e1 : weeksOfMonth()) {
				if (!o.weeksOfMonth().contains(((WeekOfMonthG5Enum)_e1))) {
					return false;
				}
			}
		}
		if (weekDays() == null) {
			if (o.weekDays() != null) {
				return false;
			}
		}
		else {
			if (o.weekDays() == null) {
				return false;
			}
			if (weekDays().size() != o.weekDays().size()) {
				return false;
			}
			for (Object _e1 : weekDays()) {
				if (!o.weekDays().contains(((DayOfWeekG5Enum)_e1))) {
					return false;
				}
			}
		}
		if (beginTime() == null) {
			if (o.beginTime() != null) {
				return false;
			}
		}
		else {
			if (!beginTime.equals(o.beginTime())) {
				return false;
			}
		}
		if (endMoment() == null) {
			if (o.endMoment() != null) {
				return false;
			}
		}
		else {
			if (!endMoment.equals(o.endMoment())) {
				return false;
			}
		}
		if (endTime() == null) {
			if (o.endTime() != null) {
				return false;
			}
		}
		else {
			if (!endTime.equals(o.endTime())) {
				return false;
			}
		}
		if (executeSkipped() == null) {
			if (o.executeSkipped() != null) {
				return false;
			}
		}
		else {
			if (!executeSkipped.equals(o.executeSkipped())) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// As in equals, hashing validates and locks the object through build() before reading any
		// field.
		build();
		// The seed is 58, and each present non-set value multiplies the total by 31 before adding;
		// set elements are only added, so their order does not matter, as in equals. For
		// example, with only startAt and executeSkipped set, the result is 31 * (31 * 58 +
		// startAt.hashCode()) + executeSkipped.hashCode(), and 31 * 58 = 1798. Null fields and
		// empty sets add nothing.
		int result = 0 + 58;
		if (startAt != null) {
			result = 31 * result + startAt.hashCode();
		}
		if (months != null) {
			for (Object _e1 : months()) {
				result += Objects.hashCode(_e1);
			}
		}
		if (daysInMonth != null) {
			for (Object _e1 : daysInMonth()) {
				result += Objects.hashCode(_e1);
			}
		}
		if (weeksOfMonth != null) {
			for (Object _e1 : weeksOfMonth()) {
				result += Objects.hashCode(_e1);
			}
		}
		if (weekDays != null) {
			for (Object _e1 : weekDays()) {
				result += Objects.hashCode(_e1);
			}
		}
		if (beginTime != null) {
			// Each later non-set field multiplies the running total by 31, so the set sums already
			// added are scaled as well; only the order of elements inside a set has no effect.
			result = 31 * result + beginTime.hashCode();
		}
		if (endMoment != null) {
			result = 31 * result + endMoment.hashCode();
		}
		if (endTime != null) {
			result = 31 * result + endTime.hashCode();
		}
		if (executeSkipped != null) {
			result = 31 * result + executeSkipped.hashCode();
		}
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		build();
		// Uses the same formula as hashCode, field for field, to go with equalsNoContainer's copy
		// of the equals checks.
		int result = 0 + 58;
		if (startAt != null) {
			result = 31 * result + startAt.hashCode();
		}
		if (months != null) {
			for (Object _e1 : months()) {
				result += Objects.hashCode(_e1);
			}
		}
		if (daysInMonth != null) {
			for (Object _e1 : daysInMonth()) {
				result += Objects.hashCode(_e1);
			}
		}
		if (weeksOfMonth != null) {
			for (Object _e1 : weeksOfMonth()) {
				result += Objects.hashCode(_e1);
			}
		}
		if (weekDays != null) {
			for (Object _e1 : weekDays()) {
				result += Objects.hashCode(_e1);
			}
		}
		if (beginTime != null) {
			result = 31 * result + beginTime.hashCode();
		}
		if (endMoment != null) {
			result = 31 * result + endMoment.hashCode();
		}
		if (endTime != null) {
			result = 31 * result + endTime.hashCode();
		}
		if (executeSkipped != null) {
			result = 31 * result + executeSkipped.hashCode();
		}
		return result;
	}
	
}
