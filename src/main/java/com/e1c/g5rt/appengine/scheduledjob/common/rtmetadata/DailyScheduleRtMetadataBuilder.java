/*
 * A mutable builder that is also the finished daily-schedule metadata. Setters fill the fields.
 * build checks that startAt, daysRepeatPeriod and executeSkipped are set, then locks the object
 * and returns it as IDailyScheduleRtMetadata. After locking, every setter and setFieldByName
 * throws RtMetadataLockedException. equals, hashCode and their NoContainer variants call build
 * first, so comparing or hashing an unfinished builder either locks it or throws
 * RtMetadataFieldNotInitializedException when a required field is missing. Instances come only
 * from the two static create methods.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

@IgnoreInDumpHash
public final class DailyScheduleRtMetadataBuilder implements IDailyScheduleRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    // 01.Fields

    private LocalTime startAt;
    /**
     * daysRepeatPeriod and executeSkipped are boxed so that null can mark them as unset; build
     * rejects null for both, as it does for startAt.
     */
    private java.lang.Integer daysRepeatPeriod;
    /**
     * beginTime, endMoment and endTime are optional and may still be null after build.
     */
    private Instant beginTime;
    private Instant endMoment;
    private LocalTime endTime;
    private java.lang.Boolean executeSkipped;

    // 02.Builder

    private boolean _locked = false;

    /**
     * Private, so instances come from create, which starts with every field null and the builder
     * unlocked.
     */
    private DailyScheduleRtMetadataBuilder() {}

    // 03.Field setters

    public DailyScheduleRtMetadataBuilder setStartAt(LocalTime startAt) {
        // Every setter checks the lock first, so a built object cannot change afterwards and its
        // hash code stays stable.
        checkNotLocked();
        this.startAt = startAt;
        return this;
    }

    @Override
    public LocalTime startAt() {
        // Accessors work before build too, and may then return null even for required fields.
        return startAt;
    }

    public DailyScheduleRtMetadataBuilder setDaysRepeatPeriod(java.lang.Integer daysRepeatPeriod) {
        checkNotLocked();
        this.daysRepeatPeriod = daysRepeatPeriod;
        return this;
    }

    @Override
    public java.lang.Integer daysRepeatPeriod() {
        return daysRepeatPeriod;
    }

    /**
     * Passing null clears the optional begin moment; build accepts that.
     */
    public DailyScheduleRtMetadataBuilder setBeginTime(@Nullable Instant beginTime) {
        checkNotLocked();
        this.beginTime = beginTime;
        return this;
    }

    @Override
    public Instant beginTime() {
        return beginTime;
    }

    public DailyScheduleRtMetadataBuilder setEndMoment(@Nullable Instant endMoment) {
        checkNotLocked();
        this.endMoment = endMoment;
        return this;
    }

    @Override
    public Instant endMoment() {
        return endMoment;
    }

    public DailyScheduleRtMetadataBuilder setEndTime(@Nullable LocalTime endTime) {
        checkNotLocked();
        this.endTime = endTime;
        return this;
    }

    @Override
    public LocalTime endTime() {
        return endTime;
    }

    public DailyScheduleRtMetadataBuilder setExecuteSkipped(java.lang.Boolean executeSkipped) {
        checkNotLocked();
        this.executeSkipped = executeSkipped;
        return this;
    }

    @Override
    public java.lang.Boolean executeSkipped() {
        return executeSkipped;
    }

    // 04.Create

    public static DailyScheduleRtMetadataBuilder create() {
        return new DailyScheduleRtMetadataBuilder();
    }

    // 05.Create with initial object

    public static DailyScheduleRtMetadataBuilder create(IDailyScheduleRtMetadata obj) {
        // Copies the fields directly instead of using the setters. The copy is unlocked even if
        // obj was already built, so it can be edited and must be built again.
        DailyScheduleRtMetadataBuilder newObj = create();
        newObj.startAt = obj.startAt();
        newObj.daysRepeatPeriod = obj.daysRepeatPeriod();
        newObj.beginTime = obj.beginTime();
        newObj.endMoment = obj.endMoment();
        newObj.endTime = obj.endTime();
        newObj.executeSkipped = obj.executeSkipped();
        return newObj;
    }

    // 06.Rewrap collections

    public void rewrapCollections() {
    }

    // 07.Build

    @Override
    public IDailyScheduleRtMetadata build() {
        // A second build does nothing and returns the same object, which lets equals and hashCode
        // call build on every use.
        if (_locked) {
            return this;
        }
        // Required fields are checked in this order, so when several are missing the exception
        // names startAt first.
        if (this.startAt == null)
            throw new RtMetadataFieldNotInitializedException("startAt");
        if (this.daysRepeatPeriod == null)
            throw new RtMetadataFieldNotInitializedException("daysRepeatPeriod");
        if (this.executeSkipped == null)
            throw new RtMetadataFieldNotInitializedException("executeSkipped");
        // The lock is set only after every check passes, so a builder that failed stays editable:
        // set the missing field and call build again.
        _locked = true;
        return this;
    }

    // 08.Check locked

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    // 09.Set field by name

    @Override
    public void setFieldByName(String name, Object obj) {
        // Follows the same lock rule as the setters.
        checkNotLocked();
        if (name.equals("startAt")) {
            // The cast throws ClassCastException for a value of the wrong type before anything is
            // stored. Null is accepted for any field, required ones included, and is caught only
            // later by build.
            this.startAt = (LocalTime) obj;
        } else if (name.equals("daysRepeatPeriod")) {
            this.daysRepeatPeriod = (java.lang.Integer) obj;
        } else if (name.equals("beginTime")) {
            this.beginTime = (Instant) obj;
        } else if (name.equals("endMoment")) {
            this.endMoment = (Instant) obj;
        } else if (name.equals("endTime")) {
            this.endTime = (LocalTime) obj;
        } else if (name.equals("executeSkipped")) {
            this.executeSkipped = (java.lang.Boolean) obj;
        } else {
            // Names must match the field names exactly, including case.
            throw new IllegalArgumentException("Unknown field: " + name);
        }
    }

    // 10.Equals

    @Override
    public boolean equals(Object obj) {
        // Calling build here makes comparing an unfinished builder either lock it or throw if a
        // required field is missing.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any IDailyScheduleRtMetadata implementation can compare equal, read through its
        // accessors, not only another builder.
        if (!(obj instanceof IDailyScheduleRtMetadata)) {
            return false;
        }
        IDailyScheduleRtMetadata o = (IDailyScheduleRtMetadata) obj;
        // Each pair of fields matches when both are null or when equals holds; the first mismatch
        // returns false.
        if (startAt() == null)
        {
            if (o.startAt() != null) {
                return false;
            }
        } else if (!startAt.equals(o.startAt())) {
            return false;
        }
        if (daysRepeatPeriod() == null)
        {
            if (o.daysRepeatPeriod() != null) {
                return false;
            }
        } else if (!daysRepeatPeriod.equals(o.daysRepeatPeriod())) {
            return false;
        }
        if (beginTime() == null)
        {
            if (o.beginTime() != null) {
                return false;
            }
        } else if (!beginTime.equals(o.beginTime())) {
            return false;
        }
        if (endMoment() == null)
        {
            if (o.endMoment() != null) {
                return false;
            }
        } else if (!endMoment.equals(o.endMoment())) {
            return false;
        }
        if (endTime() == null)
        {
            if (o.endTime() != null) {
                return false;
            }
        } else if (!endTime.equals(o.endTime())) {
            return false;
        }
        if (executeSkipped() == null)
        {
            if (o.executeSkipped() != null) {
                return false;
            }
        } else if (!executeSkipped.equals(o.executeSkipped())) {
            return false;
        }
        return true;
    }

    /**
     * Compares exactly the same six fields in the same way as equals, so the two methods agree for
     * this type.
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
        if (!(obj instanceof IDailyScheduleRtMetadata)) {
            return false;
        }
        IDailyScheduleRtMetadata o = (IDailyScheduleRtMetadata) obj;
        if (startAt() == null)
        {
            if (o.startAt() != null) {
                return false;
            }
        } else if (!startAt.equals(o.startAt())) {
            return false;
        }
        if (daysRepeatPeriod() == null)
        {
            if (o.daysRepeatPeriod() != null) {
                return false;
            }
        } else if (!daysRepeatPeriod.equals(o.daysRepeatPeriod())) {
            return false;
        }
        if (beginTime() == null)
        {
            if (o.beginTime() != null) {
                return false;
            }
        } else if (!beginTime.equals(o.beginTime())) {
            return false;
        }
        if (endMoment() == null)
        {
            if (o.endMoment() != null) {
                return false;
            }
        } else if (!endMoment.equals(o.endMoment())) {
            return false;
        }
        if (endTime() == null)
        {
            if (o.endTime() != null) {
                return false;
            }
        } else if (!endTime.equals(o.endTime())) {
            return false;
        }
        if (executeSkipped() == null)
        {
            if (o.executeSkipped() != null) {
                return false;
            }
        } else if (!executeSkipped.equals(o.executeSkipped())) {
            return false;
        }
        return true;
    }

    // 11.HashCode

    @Override
    public int hashCode() {
        build();
        // Starts at 58 and folds in each non-null field as result = 31 * result + h, skipping null
        // fields. For example, with startAt hash s, daysRepeatPeriod 1 (hash 1), executeSkipped
        // true (hash 1231) and the rest null: 31*58+s = 1798+s, then 55739+31s, then 1729140+961s.
        // Int overflow wraps silently.
        int result = 58;
        if (startAt != null) {
            result = 31 * result + startAt.hashCode();
        }
        if (daysRepeatPeriod != null) {
            result = 31 * result + daysRepeatPeriod.hashCode();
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

    @Override
    public int hashCodeNoContainer() {
        // Matches hashCode exactly, so objects equal under equalsNoContainer also hash alike.
        build();
        int result = 58;
        if (startAt != null) {
            result = 31 * result + startAt.hashCode();
        }
        if (daysRepeatPeriod != null) {
            result = 31 * result + daysRepeatPeriod.hashCode();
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
