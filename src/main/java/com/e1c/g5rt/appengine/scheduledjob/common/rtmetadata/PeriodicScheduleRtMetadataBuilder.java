package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

/// <summary>
/// <p>Builder for PeriodicScheduleRtMetadata</p>
///
/// <p>Builders instances can be created via static create methods.
///
/// <p>Fields in builders instances initially set to null.
/// </summary>
@IgnoreInDumpHash
public final class PeriodicScheduleRtMetadataBuilder
    implements IPeriodicScheduleRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * period and executeSkipped must be non-null before build() succeeds. beginTime, endMoment and
     * endTime may stay null; equals and hashCode then treat them as absent.
     */
    private Duration period;
    private Instant beginTime;
    private Instant endMoment;
    private LocalTime endTime;
    private Boolean executeSkipped;
    /**
     * build() sets this flag once and nothing clears it. After that, every setter and
     * setFieldByName throws RtMetadataLockedException, and this same object serves as the finished
     * metadata.
     */
    private boolean _locked = false;

    private PeriodicScheduleRtMetadataBuilder() { }

    /**
     * <p>{@code period} field setter.</p>
     *
     * @param period the period to set
     * @return the same builder
     */
    public PeriodicScheduleRtMetadataBuilder setPeriod(final Duration period) {
        // Null is accepted here, but build() then rejects it with
        // RtMetadataFieldNotInitializedException.
        checkNotLocked();
        this.period = period;
        return this;
    }

    /**
     * <p>{@code period} field getter.</p>
     *
     * @return the value, null if not set
     */
    @Override
    public Duration period() {
        return this.period;
    }

    /**
     * <p>{@code beginTime} field setter.</p>
     *
     * @param beginTime the beginTime to set
     * @return the same builder
     */
    public PeriodicScheduleRtMetadataBuilder setBeginTime(final @Nullable Instant beginTime) {
        checkNotLocked();
        this.beginTime = beginTime;
        return this;
    }

    /**
     * <p>{@code beginTime} field getter.</p>
     *
     * @return the value, null if not set
     */
    @Override
    public Instant beginTime() {
        return this.beginTime;
    }

    /**
     * <p>{@code endMoment} field setter.</p>
     *
     * @param endMoment the endMoment to set
     * @return the same builder
     */
    public PeriodicScheduleRtMetadataBuilder setEndMoment(final @Nullable Instant endMoment) {
        checkNotLocked();
        this.endMoment = endMoment;
        return this;
    }

    /**
     * <p>{@code endMoment} field getter.</p>
     *
     * @return the value, null if not set
     */
    @Override
    public Instant endMoment() {
        return this.endMoment;
    }

    /**
     * <p>{@code endTime} field setter.</p>
     *
     * @param endTime the endTime to set
     * @return the same builder
     */
    public PeriodicScheduleRtMetadataBuilder setEndTime(final @Nullable LocalTime endTime) {
        checkNotLocked();
        this.endTime = endTime;
        return this;
    }

    /**
     * <p>{@code endTime} field getter.</p>
     *
     * @return the value, null if not set
     */
    @Override
    public LocalTime endTime() {
        return this.endTime;
    }

    /**
     * <p>{@code executeSkipped} field setter.</p>
     *
     * @param executeSkipped the executeSkipped to set
     * @return the same builder
     */
    public PeriodicScheduleRtMetadataBuilder setExecuteSkipped(final Boolean executeSkipped) {
        // Null is accepted here, but build() then rejects it with
        // RtMetadataFieldNotInitializedException.
        checkNotLocked();
        this.executeSkipped = executeSkipped;
        return this;
    }

    /**
     * <p>{@code executeSkipped} field getter.</p>
     *
     * @return the value, null if not set
     */
    @Override
    public Boolean executeSkipped() {
        return this.executeSkipped;
    }

    /**
     * <p>Create empty builder instance.</p>
     *
     * @return new empty builder
     */
    public static PeriodicScheduleRtMetadataBuilder create() {
        return new PeriodicScheduleRtMetadataBuilder();
    }

    /**
     * <p>Create builder instance and fill its fields with data from given metadata.</p>
     *
     * @return new builder with data from given metadata
     */
    public static PeriodicScheduleRtMetadataBuilder create(final IPeriodicScheduleRtMetadata obj) {
        // Fields are assigned directly, without checkNotLocked. The copy therefore starts unlocked
        // and editable even when obj is a locked builder. Nulls in obj are copied as they are and
        // only fail when build() runs.
        final PeriodicScheduleRtMetadataBuilder newObj = PeriodicScheduleRtMetadataBuilder.create();
        newObj.period = obj.period();
        newObj.beginTime = obj.beginTime();
        newObj.endMoment = obj.endMoment();
        newObj.endTime = obj.endTime();
        newObj.executeSkipped = obj.executeSkipped();
        return newObj;
    }

    /**
     * <p>Does nothing, because metadata doesn't contain any collections.</p>
     */
    public void rewrapCollections() {
        // No any collection here
    }

    /**
     * <p>If metadata was already built just returns it. Otherwise verifies required fields are set and locks
     * builder.</p>
     *
     * @return metadata instance, built from fields of this builder
     */
    @Override
    public IPeriodicScheduleRtMetadata build() {
        // Later calls skip validation and return the already locked instance.
        if (this._locked) {
            return this;
        }
        // period is checked before executeSkipped, so when both are missing the exception names
        // period.
        if (this.period == null) {
            throw new RtMetadataFieldNotInitializedException("period");
        }
        if (this.executeSkipped == null) {
            throw new RtMetadataFieldNotInitializedException("executeSkipped");
        }
        // The builder is locked only after every check passes, so a failed build leaves it
        // editable.
        this._locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (this._locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * <p>Set metadata field dynamically using field name.</p>
     *
     * @param name field name
     * @param obj  field value
     */
    @Override
    public void setFieldByName(final String name, final Object obj) {
        // The lock check runs before the name lookup, so a locked builder throws
        // RtMetadataLockedException even for an unknown name. A value of the wrong type throws
        // ClassCastException. Null passes the cast and clears the field.
        checkNotLocked();
        if (name.equals("period")) {
            this.period = (Duration) obj;
            return;
        }
        if (name.equals("beginTime")) {
            this.beginTime = (Instant) obj;
            return;
        }
        if (name.equals("endMoment")) {
            this.endMoment = (Instant) obj;
            return;
        }
        if (name.equals("endTime")) {
            this.endTime = (LocalTime) obj;
            return;
        }
        if (name.equals("executeSkipped")) {
            this.executeSkipped = (Boolean) obj;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * <p>Standard {@code equals} implementation.</p>
     *
     * @return equality result
     */
    @Override
    public boolean equals(final Object obj) {
        // Comparing builds and locks this builder. It throws while a required field is missing,
        // and setters fail afterwards. The other object is not built and is read only through its
        // getters.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any implementation of the interface can be equal, not only this builder class.
        if (!(obj instanceof IPeriodicScheduleRtMetadata)) {
            return false;
        }
        final IPeriodicScheduleRtMetadata o = (IPeriodicScheduleRtMetadata) obj;
        // Two nulls count as equal, while a null on one side only makes the objects differ.
        if (this.period() == null) {
            if (o.period() != null) {
                return false;
            }
        } else {
            if (!this.period.equals(o.period())) {
                return false;
            }
        }
        if (this.beginTime() == null) {
            if (o.beginTime() != null) {
                return false;
            }
        } else {
            if (!this.beginTime.equals(o.beginTime())) {
                return false;
            }
        }
        if (this.endMoment() == null) {
            if (o.endMoment() != null) {
                return false;
            }
        } else {
            if (!this.endMoment.equals(o.endMoment())) {
                return false;
            }
        }
        if (this.endTime() == null) {
            if (o.endTime() != null) {
                return false;
            }
        } else {
            if (!this.endTime.equals(o.endTime())) {
                return false;
            }
        }
        if (this.executeSkipped() == null) {
            if (o.executeSkipped() != null) {
                return false;
            }
        } else {
            if (!this.executeSkipped.equals(o.executeSkipped())) {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>Standard {@code equalsNoContainer} implementation.</p>
     *
     * @return equality result
     */
    @Override
    public boolean equalsNoContainer(final Object obj) {
        // This is the same comparison as equals, with the same build() side effect, so both
        // methods return the same result for any argument.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IPeriodicScheduleRtMetadata)) {
            return false;
        }
        final IPeriodicScheduleRtMetadata o = (IPeriodicScheduleRtMetadata) obj;
        if (this.period() == null) {
            if (o.period() != null) {
                return false;
            }
        } else {
            if (!this.period.equals(o.period())) {
                return false;
            }
        }
        if (this.beginTime() == null) {
            if (o.beginTime() != null) {
                return false;
            }
        } else {
            if (!this.beginTime.equals(o.beginTime())) {
                return false;
            }
        }
        if (this.endMoment() == null) {
            if (o.endMoment() != null) {
                return false;
            }
        } else {
            if (!this.endMoment.equals(o.endMoment())) {
                return false;
            }
        }
        if (this.endTime() == null) {
            if (o.endTime() != null) {
                return false;
            }
        } else {
            if (!this.endTime.equals(o.endTime())) {
                return false;
            }
        }
        if (this.executeSkipped() == null) {
            if (o.executeSkipped() != null) {
                return false;
            }
        } else {
            if (!this.executeSkipped.equals(o.executeSkipped())) {
                return false;
            }
        }
        return true;
    }

    /**
     * <p>Standard {@code hashCode} implementation.</p>
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Building first locks the fields, so the hash cannot change after the object is placed in
        // a hash-based collection.
        this.build();
        // Each non-null field is folded in as result = 31 * result + field.hashCode(). Null fields
        // are skipped rather than adding 0. With only period and executeSkipped set, the value is
        // 31 * (1798 + period.hashCode()) + executeSkipped.hashCode(), where 1798 = 31 * 58.
        int result = 58;
        if (this.period != null) {
            result = 31 * result + this.period.hashCode();
        }
        if (this.beginTime != null) {
            result = 31 * result + this.beginTime.hashCode();
        }
        if (this.endMoment != null) {
            result = 31 * result + this.endMoment.hashCode();
        }
        if (this.endTime != null) {
            result = 31 * result + this.endTime.hashCode();
        }
        if (this.executeSkipped != null) {
            result = 31 * result + this.executeSkipped.hashCode();
        }
        return result;
    }

    /**
     * <p>Standard {@code hashCodeNoContainer} implementation.</p>
     *
     * @return hash code
     */
    @Override
    public int hashCodeNoContainer() {
        // This is identical to hashCode, which keeps it consistent with equalsNoContainer.
        this.build();
        int result = 58;
        if (this.period != null) {
            result = 31 * result + this.period.hashCode();
        }
        if (this.beginTime != null) {
            result = 31 * result + this.beginTime.hashCode();
        }
        if (this.endMoment != null) {
            result = 31 * result + this.endMoment.hashCode();
        }
        if (this.endTime != null) {
            result = 31 * result + this.endTime.hashCode();
        }
        if (this.executeSkipped != null) {
            result = 31 * result + this.executeSkipped.hashCode();
        }
        return result;
    }
}
