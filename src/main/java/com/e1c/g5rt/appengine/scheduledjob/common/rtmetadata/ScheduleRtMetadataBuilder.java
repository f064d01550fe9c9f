package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

/// <summary>
/// <p>Builder for ScheduleRtMetadata</p>
///
/// <p>Builders instances can be created via static create methods.
///
/// <p>Fields in builders instances initially set to null.
/// </summary>
@IgnoreInDumpHash
public final class ScheduleRtMetadataBuilder
    implements IScheduleRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * Only executeSkipped must be non-null before build() succeeds. beginTime, endMoment and
     * endTime may remain null and are then compared and hashed as absent.
     */
    private Instant beginTime;
    private Instant endMoment;
    private LocalTime endTime;
    private Boolean executeSkipped;
    /**
     * build() sets this flag once and nothing clears it. Setters and setFieldByName then throw
     * RtMetadataLockedException.
     */
    private boolean _locked = false;

    private ScheduleRtMetadataBuilder() { }

    /**
     * <p>{@code beginTime} field setter.</p>
     *
     * @param beginTime the beginTime to set
     * @return the same builder
     */
    public ScheduleRtMetadataBuilder setBeginTime(final @Nullable Instant beginTime) {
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
    public ScheduleRtMetadataBuilder setEndMoment(final @Nullable Instant endMoment) {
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
    public ScheduleRtMetadataBuilder setEndTime(final @Nullable LocalTime endTime) {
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
    public ScheduleRtMetadataBuilder setExecuteSkipped(final Boolean executeSkipped) {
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
    public static ScheduleRtMetadataBuilder create() {
        return new ScheduleRtMetadataBuilder();
    }

    /**
     * <p>Create builder instance and fill its fields with data from given metadata.</p>
     *
     * @return new builder with data from given metadata
     */
    public static ScheduleRtMetadataBuilder create(final IScheduleRtMetadata obj) {
        final ScheduleRtMetadataBuilder newObj = ScheduleRtMetadataBuilder.create();
        // Fields are assigned directly, so the copy starts unlocked even when obj is locked. A
        // null executeSkipped is copied and only fails at build().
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
    public IScheduleRtMetadata build() {
        // Later calls skip validation and return the already locked instance.
        if (this._locked) {
            return this;
        }
        if (this.executeSkipped == null) {
            throw new RtMetadataFieldNotInitializedException("executeSkipped");
        }
        // The builder is locked only after the check passes, so a failed build leaves it editable.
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
        // The lock check runs before the name lookup. A wrong value type throws
        // ClassCastException, and null clears the field.
        checkNotLocked();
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
        // Comparing builds and locks this builder, so it throws while executeSkipped is null and
        // setters fail afterwards. The other object is only read through its getters.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IScheduleRtMetadata)) {
            return false;
        }
        final IScheduleRtMetadata o = (IScheduleRtMetadata) obj;
        // Two nulls count as equal, while a null on one side only makes the objects differ.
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
        // This is the same comparison as equals, with the same build() side effect.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IScheduleRtMetadata)) {
            return false;
        }
        final IScheduleRtMetadata o = (IScheduleRtMetadata) obj;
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
        this.build();
        // Null fields are skipped rather than adding 0. With only executeSkipped set to
        // Boolean.TRUE, whose hash is 1231, the result is 31 * 58 + 1231 = 3029.
        int result = 58;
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
