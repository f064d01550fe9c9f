package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Objects;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

/**
 * Builder and built value in one object: build() validates, copies the collections, locks, and
 * returns this same instance, so every setter afterwards throws RtMetadataLockedException.
 */
@IgnoreInDumpHash
public final class WeeklyScheduleRtMetadataBuilder implements IWeeklyScheduleRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	private LocalTime startAt;
	private Integer weekPeriod;
	private MdSet<DayOfWeekG5Enum> weekDays;
	private MdSet<Integer> daysInMonth;
	private Instant beginTime;
	private Instant endMoment;
	private LocalTime endTime;
	private Boolean executeSkipped;
	/**
	 * Set only by build(). Never reset, so a locked instance stays read-only.
	 */
	private boolean _locked = false;
	
	/**
	 * Instances come only from the create() factories.
	 */
	private WeeklyScheduleRtMetadataBuilder() {		
	}
	
	/**
	 * <p>Время запуска</p>
	 * @param startAt The value to set.
	 * @return This object to continue building .
	 */
	public WeeklyScheduleRtMetadataBuilder setStartAt(LocalTime startAt) {
		checkNotLocked();
		this.startAt = startAt;
		return this;
	}
	
	/**
	 * <p>Время запуска</p>
	 */
	@Override
	public LocalTime startAt() {
		return startAt;
	}
	
	/**
	 * <p>Период запуска</p>
	 * @param weekPeriod The value to set.
	 * @return This object to continue building .
	 */
	public WeeklyScheduleRtMetadataBuilder setWeekPeriod(Integer weekPeriod) {
		checkNotLocked();
		this.weekPeriod = weekPeriod;
		return this;
	}
	
	/**
	 * <p>Период запуска</p>
	 */
	@Override
	public Integer weekPeriod() {
		return weekPeriod;
	}
	
	/**
	 * Adds the item into weekDays collection.
	 * @param weekDays The item to add.
	 * @return This object to continue building .
	 */
	public WeeklyScheduleRtMetadataBuilder addWeekDays(DayOfWeekG5Enum weekDays) {
		checkNotLocked();
		
		// The set is allocated lazily. A null field reads as an empty set through weekDays().
		if (this.weekDays == null) {
			this.weekDays = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<DayOfWeekG5Enum>());
		}
		
		this.weekDays.add(weekDays);
		return this;
	}
	
	/**
	 * Adds all items from the specified collection into weekDays collection.
	 * The underlying type <b>should have determined order of iteration</b>.
	 */
	 public WeeklyScheduleRtMetadataBuilder addAllWeekDays(Iterable<DayOfWeekG5Enum> weekDays) {
		// The ordering assertion runs before the lock check, so an unordered iterable fails even
		// on a locked builder.
		MdCollectionsBuilder.assertCollectionIsLinked(weekDays);
		
				checkNotLocked();
		
		if (this.weekDays == null) {
			this.weekDays = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<DayOfWeekG5Enum>());
		}
		
		for (DayOfWeekG5Enum weekDay : weekDays) {
			this.weekDays.add(weekDay);
		}
		
		return this;
	}
	
	/**
	 * Adds all items from the specified collection into weekDays collection.
	 */
	public WeeklyScheduleRtMetadataBuilder addAllWeekDays(Collection<DayOfWeekG5Enum> weekDays) {
		// Unlike the Iterable overload, this does no ordering check. Elements are added in the
		// collection's own iteration order.
		checkNotLocked();
		
		if (this.weekDays == null) {
			this.weekDays = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<DayOfWeekG5Enum>());
		}
		
		this.weekDays.addAll(weekDays);
		return this;
	}
	
	/**
	 * Removes all items from the weekDays collection.
	 * @return This object to continue building .
	 */
	public WeeklyScheduleRtMetadataBuilder clearWeekDays() {
		checkNotLocked();
		
		// Clearing a never-set field leaves an empty set rather than null. weekDays() gives an
		// empty set either way.
		if (weekDays == null) {
			weekDays = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<DayOfWeekG5Enum>());
		}
		
		weekDays.clear();
		return this;
	}
	
	/**
	 * Removes the item form weekDays collection.
	 * @return This object to continue building .
	 */
	public WeeklyScheduleRtMetadataBuilder removeWeekDays(DayOfWeekG5Enum weekDays) {
		checkNotLocked();
		
		// Nothing to remove, so no set is allocated.
		if (this.weekDays == null) {
			return this;
		}
		
		this.weekDays.remove(weekDays);
		
		return this;
	}
	
	/**
	 * Sets the weekDays collection. If the specified collection is empty, sets {@code null} reference.
	 */
	public WeeklyScheduleRtMetadataBuilder setWeekDays(MdSet<DayOfWeekG5Enum> weekDays) {
		checkNotLocked();

		// A null argument throws NullPointerException here. An empty set is stored as null, the
		// same state as never set.
		if (weekDays.isEmpty()) {
			this.weekDays = null;
			return this;
		}
		
		this.weekDays = weekDays;
		return this;
	}
	
	/**
	 * <p>Дни недели запуска</p>
	 */
	@Override
	public MdSet<DayOfWeekG5Enum> weekDays() {
		// Never returns null, so callers need no null check.
		if (weekDays == null) {
			return MdSet.empty();
		}
		else return weekDays;
	}
	
	/**
	 * Adds the item into daysInMonth collection.
	 * @param daysInMonth The item to add.
	 * @return This object to continue building .
	 */
	public WeeklyScheduleRtMetadataBuilder addDaysInMonth(Integer daysInMonth) {
		checkNotLocked();
		
		// The same lazy allocation as weekDays.
		if (this.daysInMonth == null) {
			this.daysInMonth = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<Integer>());
		}
		
		this.daysInMonth.add(daysInMonth);
		return this;
	}
	
	/**
	 * Adds all items from the specified collection into daysInMonth collection.
	 * The underlying type <b>should have determined order of iteration</b>.
	 */
	 public WeeklyScheduleRtMetadataBuilder addAllDaysInMonth(Iterable<Integer> daysInMonth) {
		MdCollectionsBuilder.assertCollectionIsLinked(daysInMonth);
		
				checkNotLocked();
		
		if (this.daysInMonth == null) {
			this.daysInMonth = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<Integer>());
		}
		
		for (Integer day : daysInMonth) {
			this.daysInMonth.add(day);
		}
		
		return this;
	}
	
	/**
	 * Adds all items from the specified collection into daysInMonth collection.
	 */
	public WeeklyScheduleRtMetadataBuilder addAllDaysInMonth(Collection<Integer> daysInMonth) {
		checkNotLocked();
		
		if (this.daysInMonth == null) {
			this.daysInMonth = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<Integer>());
		}
		
		this.daysInMonth.addAll(daysInMonth);
		return this;
	}
	
	/**
	 * Removes all items from the daysInMonth collection.
	 * @return This object to continue building .
	 */
	public WeeklyScheduleRtMetadataBuilder clearDaysInMonth() {
		checkNotLocked();
		
		if (daysInMonth == null) {
			daysInMonth = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<Integer>());
		}
		
		daysInMonth.clear();
		return this;
	}
	
	/**
	 * Removes the item form daysInMonth collection.
	 * @return This object to continue building .
	 */
	public WeeklyScheduleRtMetadataBuilder removeDaysInMonth(Integer daysInMonth) {
		checkNotLocked();
		
		if (this.daysInMonth == null) {
			return this;
		}
		
		this.daysInMonth.remove(daysInMonth);
		
		return this;
	}
	
	/**
	 * Sets the daysInMonth collection. If the specified collection is empty, sets {@code null} reference.
	 */
	public WeeklyScheduleRtMetadataBuilder setDaysInMonth(MdSet<Integer> daysInMonth) {
		checkNotLocked();

		// The same empty-to-null rule as setWeekDays.
		if (daysInMonth.isEmpty()) {
			this.daysInMonth = null;
			return this;
		}
		
		this.daysInMonth = daysInMonth;
		return this;
	}
	
	/**
	 * <p>Дни месяца запуска</p>
	 */
	@Override
	public MdSet<Integer> daysInMonth() {
		if (daysInMonth == null) {
			return MdSet.empty();
		}
		else return daysInMonth;
	}
	
	/**
	 * <p>Время Начала</p>
	 * @param beginTime The value to set.
	 * @return This object to continue building .
	 */
	public WeeklyScheduleRtMetadataBuilder setBeginTime(@Nullable Instant beginTime) {
		// One of the few parameters allowed to be null. Null means no begin time.
		checkNotLocked();
		this.beginTime = beginTime;
		return this;
	}
	
	/**
	 * <p>Время Начала</p>
	 */
	@Override
	public Instant beginTime() {
		return beginTime;
	}
	
	/**
	 * <p>Время окончания</p>
	 * @param endMoment The value to set.
	 * @return This object to continue building .
	 */
	public WeeklyScheduleRtMetadataBuilder setEndMoment(@Nullable Instant endMoment) {
		checkNotLocked();
		this.endMoment = endMoment;
		return this;
	}
	
	/**
	 * <p>Время окончания</p>
	 */
	@Override
	public Instant endMoment() {
		return endMoment;
	}
	
	/**
	 * <p>Время Окончания</p>
	 * @param endTime The value to set.
	 * @return This object to continue building .
	 */
	public WeeklyScheduleRtMetadataBuilder setEndTime(@Nullable LocalTime endTime) {
		checkNotLocked();
		this.endTime = endTime;
		return this;
	}
	
	/**
	 * <p>Время Окончания</p>
	 */
	@Override
	public LocalTime endTime() {
		return endTime;
	}
	
	/**
	 * <p>Выполнять если задание было пропущено</p>
	 * @param executeSkipped The value to set.
	 * @return This object to continue building .
	 */
	public WeeklyScheduleRtMetadataBuilder setExecuteSkipped(Boolean executeSkipped) {
		checkNotLocked();
		this.executeSkipped = executeSkipped;
		return this;
	}
	
	/**
	 * <p>Выполнять если задание было пропущено</p>
	 */
	@Override
	public Boolean executeSkipped() {
		return executeSkipped;
	}
	
	/**
	 * Creates new empty builder.
	 * @return Constructed builder.
	 */
	public static WeeklyScheduleRtMetadataBuilder create() {
		return new WeeklyScheduleRtMetadataBuilder();
	}
	
	/**
	 * Fields are taken from obj's accessors and assigned without copying here, bypassing the
	 * setters. The new builder is unlocked even when obj is built. Call rewrapCollections before
	 * changing the sets so the edits go to sets this builder owns.
	 */
	public static WeeklyScheduleRtMetadataBuilder create(IWeeklyScheduleRtMetadata obj) {
		WeeklyScheduleRtMetadataBuilder newObj = create();
		newObj.startAt = obj.startAt();
		newObj.weekPeriod = obj.weekPeriod();
		newObj.weekDays = obj.weekDays();
		newObj.daysInMonth = obj.daysInMonth();
		newObj.beginTime = obj.beginTime();
		newObj.endMoment = obj.endMoment();
		newObj.endTime = obj.endTime();
		newObj.executeSkipped = obj.executeSkipped();
		return newObj;
	}
	
	/**
	 * Replaces each non-null collection with a fresh linked set holding the same elements in the
	 * same order. This does not check the lock, so it also runs on a built instance.
	 */
	public void rewrapCollections() {
		if (weekDays != null) {
			{
				CompactLinkedHashSet<DayOfWeekG5Enum> copy = new CompactLinkedHashSet<DayOfWeekG5Enum>();
				Iterables.addAll(copy, weekDays);
				weekDays = MdCollectionsBuilder.wrapMutableSet(copy);
			}
		}
		if (daysInMonth != null) {
			{
				CompactLinkedHashSet<Integer> copy = new CompactLinkedHashSet<Integer>();
				Iterables.addAll(copy, daysInMonth);
				daysInMonth = MdCollectionsBuilder.wrapMutableSet(copy);
			}
		}
	}
	
	/**
	 * Checks that the required fields are set, copies the collections and locks the builder.
	 * @return This object, locked against further changes.
	 * @throws RtMetadataFieldNotInitializedException if a required field is not set.
	 */
	@Override
	public IWeeklyScheduleRtMetadata build() {
		// Idempotent: a second call neither re-validates nor re-copies.
		if (_locked) return this;
		
		// startAt, weekPeriod and executeSkipped are required. All other fields may stay null.
		if (startAt == null) {
			throw new RtMetadataFieldNotInitializedException("startAt");
		}
		if (weekPeriod == null) {
			throw new RtMetadataFieldNotInitializedException("weekPeriod");
		}
		// The collections are copied before locking, so later changes to a set passed to
		// setWeekDays or setDaysInMonth cannot reach the built value.
		if (weekDays != null) {
			weekDays = MdCollectionsBuilder.copySet(weekDays);
		}
		if (daysInMonth != null) {
			daysInMonth = MdCollectionsBuilder.copySet(daysInMonth);
		}
		// This check follows the copies. If it throws, the collections are already replaced by
		// copies while the builder stays unlocked.
		if (executeSkipped == null) {
			throw new RtMetadataFieldNotInitializedException("executeSkipped");
		}
		_locked = true;
		return this;		
	}
	
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}
	
	/**
	 * Sets field by specified name to value. For collection fields, replaces the collection; an empty one sets {@code null} reference.
	 * It is recommended to use getter and setter methods rather than this method, if you are not implementing some kind of system routine.
	 * 
	 * <p>Values passed to this method must has correct Types.</p>
	 * 
	 * @param name Name of the field.
	 * @param obj Value to be set.
	 * @throws IllegalArgumentException if the field name is unknown.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		// Field names match exactly and are case-sensitive. A value of the wrong type throws
		// ClassCastException.
		checkNotLocked();
		if (name.equals("startAt")) {
			this.startAt = (LocalTime)obj;
			return;
		}
		if (name.equals("weekPeriod")) {
			this.weekPeriod = (Integer)obj;
			return;
		}
		if (name.equals("weekDays")) {
			// The cast does not check element types. A null value throws NullPointerException, and
			// an empty set is stored as null, as in the setters.
			if (((MdSet<DayOfWeekG5Enum>)obj).isEmpty()) {
				this.weekDays = null;
				return;
			}
			
			this.weekDays = (MdSet<DayOfWeekG5Enum>)obj;
			return;
		}
		if (name.equals("daysInMonth")) {
			if (((MdSet<Integer>)obj).isEmpty()) {
				this.daysInMonth = null;
				return;
			}
			
			this.daysInMonth = (MdSet<Integer>)obj;
			return;
		}
		if (name.equals("beginTime")) {
			this.beginTime = (Instant)obj;
			return;
		}
		if (name.equals("endMoment")) {
			this.endMoment = (Instant)obj;
			return;
		}
		if (name.equals("endTime")) {
			this.endTime = (LocalTime)obj;
			return;
		}
		if (name.equals("executeSkipped")) {
			this.executeSkipped = (Boolean)obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Comparing forces build(). On an incomplete builder this throws
		// RtMetadataFieldNotInitializedException, and on a complete one it locks the builder.
		build();
		
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Any IWeeklyScheduleRtMetadata implementation can compare equal, because the other side
		// is read only through its accessors.
		if (!(obj instanceof IWeeklyScheduleRtMetadata)) {
			return false;
		}
		
		IWeeklyScheduleRtMetadata o;
		o = (IWeeklyScheduleRtMetadata)obj;
		if (startAt() == null) {
			if (o.startAt() != null) {
				return false;
			}
		}
		else if (!startAt.equals(o.startAt())) {
			return false;
		}
		if (weekPeriod() == null) {
			if (o.weekPeriod() != null) {
				return false;
			}
		}
		else if (!weekPeriod.equals(o.weekPeriod())) {
			return false;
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
			// The size check plus containment makes the comparison ignore element order.
			if (weekDays().size() != o.weekDays().size()) {
				return false;
			}			
			for (DayOfWeekG5Enum v : weekDays()) {
				if (!o.weekDays().contains(v)) {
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
			for (Integer v : daysInMonth()) {
				if (!o.daysInMonth().contains(v)) {
					return false;
				}
			}
		}
		if (beginTime() == null) {
			if (o.beginTime() != null) {
				return false;
			}
		}
		else if (!beginTime.equals(o.beginTime())) {
			return false;
		}
		if (endMoment() == null) {
			if (o.endMoment() != null) {
				return false;
			}
		}
		else if (!endMoment.equals(o.endMoment())) {
			return false;
		}
		if (endTime() == null) {
			if (o.endTime() != null) {
				return false;
			}
		}
		else if (!endTime.equals(o.endTime())) {
			return false;
		}
		if (executeSkipped() == null) {
			if (o.executeSkipped() != null) {
				return false;
			}
		}
		else if (!executeSkipped.equals(o.executeSkipped())) {
			return false;
		}
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj) {
		// The same comparison as equals, including the forced build().
		build();
		
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IWeeklyScheduleRtMetadata)) {
			return false;
		}
		
		IWeeklyScheduleRtMetadata o;
		o = (IWeeklyScheduleRtMetadata)obj;
		if (startAt() == null) {
			if (o.startAt() != null) {
				return false;
			}
		}
		else if (!startAt.equals(o.startAt())) {
			return false;
		}
		if (weekPeriod() == null) {
			if (o.weekPeriod() != null) {
				return false;
			}
		}
		else if (!weekPeriod.equals(o.weekPeriod())) {
			return false;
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
			for (Object v : weekDays()) {
				if (!o.weekDays().contains(v)) {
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
			for (Object v : daysInMonth()) {
				if (!o.daysInMonth().contains(v)) {
					return false;
				}
			}
		}
		if (beginTime() == null) {
			if (o.beginTime() != null) {
				return false;
			}
		}
		else if (!beginTime.equals(o.beginTime())) {
			return false;
		}
		if (endMoment() == null) {
			if (o.endMoment() != null) {
				return false;
			}
		}
		else if (!endMoment.equals(o.endMoment())) {
			return false;
		}
		if (endTime() == null) {
			if (o.endTime() != null) {
				return false;
			}
		}
		else if (!endTime.equals(o.endTime())) {
			return false;
		}
		if (executeSkipped() == null) {
			if (o.executeSkipped() != null) {
				return false;
			}
		}
		else if (!executeSkipped.equals(o.executeSkipped())) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		build();
		
		// Null fields add no factor at all. Example: with only startAt set (impossible after
		// build), the result would be 58 * 31 + startAt.hashCode() = 1798 + startAt.hashCode().
		int result = 58;
		if (startAt != null) {
			result *= 31;
			result += startAt.hashCode();
		}
		if (weekPeriod != null) {
			result *= 31;
			result += weekPeriod.hashCode();
		}
		if (weekDays != null) {
			// Elements are only added, so their order does not matter, as in equals. An empty set
			// adds nothing, the same as a null one.
			for (Object v : weekDays()) {
				result += Objects.hashCode(v);
			}
		}
		if (daysInMonth != null) {
			for (Object v : daysInMonth()) {
				result += Objects.hashCode(v);
			}
		}
		if (beginTime != null) {
			result *= 31;
			result += beginTime.hashCode();
		}
		if (endMoment != null) {
			result *= 31;
			result += endMoment.hashCode();
		}
		if (endTime != null) {
			result *= 31;
			result += endTime.hashCode();
		}
		if (executeSkipped != null) {
			result *= 31;
			result += executeSkipped.hashCode();
		}
		
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		// The same computation as hashCode, including the forced build().
		build();
		
		int result = 58;
		if (startAt != null) {
			result *= 31;
			result += startAt.hashCode();
		}
		if (weekPeriod != null) {
			result *= 31;
			result += weekPeriod.hashCode();
		}
		if (weekDays != null) {
			for (Object v : weekDays()) {
				result += Objects.hashCode(v);
			}
		}
		if (daysInMonth != null) {
			for (Object v : daysInMonth()) {
				result += Objects.hashCode(v);
			}
		}
		if (beginTime != null) {
			result *= 31;
			result += beginTime.hashCode();
		}
		if (endMoment != null) {
			result *= 31;
			result += endMoment.hashCode();
		}
		if (endTime != null) {
			result *= 31;
			result += endTime.hashCode();
		}
		if (executeSkipped != null) {
			result *= 31;
			result += executeSkipped.hashCode();
		}
				return result;
	}
	
}
