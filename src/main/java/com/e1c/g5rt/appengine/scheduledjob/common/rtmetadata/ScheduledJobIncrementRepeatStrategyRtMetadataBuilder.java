package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import org.threeten.bp.Duration;

/// <summary>
/// <p>Builder for ScheduledJobIncrementRepeatStrategyRtMetadata</p>
///
/// <p>Builders instances can be created via static create methods.
///
/// <p>Fields in builders instances initially set to null.
/// </summary>
@IgnoreInDumpHash
public final class ScheduledJobIncrementRepeatStrategyRtMetadataBuilder
    implements IScheduledJobIncrementRepeatStrategyRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * build() requires all three fields, so none is null once the builder is locked.
     */
    private Integer retries;
    private Duration interval;
    private Duration increment;
    private boolean _locked = false;

    private ScheduledJobIncrementRepeatStrategyRtMetadataBuilder() { }

    /**
     * <p>{@code retries} field setter.</p>
     *
     * @param retries the retries to set
     * @return the same builder
     */
    public ScheduledJobIncrementRepeatStrategyRtMetadataBuilder setRetries(final Integer retries) {
        // Null is accepted here, but build() then rejects it with
        // RtMetadataFieldNotInitializedException. The same applies to the other setters.
        checkNotLocked();
        this.retries = retries;
        return this;
    }

    /**
     * <p>{@code retries} field getter.</p>
     *
     * @return the value, null if not set
     */
    @Override
    public Integer retries() {
        return this.retries;
    }

    /**
     * <p>{@code interval} field setter.</p>
     *
     * @param interval the interval to set
     * @return the same builder
     */
    public ScheduledJobIncrementRepeatStrategyRtMetadataBuilder setInterval(final Duration interval) {
        checkNotLocked();
        this.interval = interval;
        return this;
    }

    /**
     * <p>{@code interval} field getter.</p>
     *
     * @return the value, null if not set
     */
    @Override
    public Duration interval() {
        return this.interval;
    }

    /**
     * <p>{@code increment} field setter.</p>
     *
     * @param increment the increment to set
     * @return the same builder
     */
    public ScheduledJobIncrementRepeatStrategyRtMetadataBuilder setIncrement(final Duration increment) {
        checkNotLocked();
        this.increment = increment;
        return this;
    }

    /**
     * <p>{@code increment} field getter.</p>
     *
     * @return the value, null if not set
     */
    @Override
    public Duration increment() {
        return this.increment;
    }

    /**
     * <p>Create empty builder instance.</p>
     *
     * @return new empty builder
     */
    public static ScheduledJobIncrementRepeatStrategyRtMetadataBuilder create() {
        return new ScheduledJobIncrementRepeatStrategyRtMetadataBuilder();
    }

    /**
     * <p>Create builder instance and fill its fields with data from given metadata.</p>
     *
     * @return new builder with data from given metadata
     */
    public static ScheduledJobIncrementRepeatStrategyRtMetadataBuilder create(final IScheduledJobIncrementRepeatStrategyRtMetadata obj) {
        final ScheduledJobIncrementRepeatStrategyRtMetadataBuilder newObj =
            ScheduledJobIncrementRepeatStrategyRtMetadataBuilder.create();
        // Fields are assigned directly, so the copy starts unlocked even when obj is locked. Nulls
        // are copied and only fail at build().
        newObj.retries = obj.retries();
        newObj.interval = obj.interval();
        newObj.increment = obj.increment();
        return newObj;
    }

    /**
     * <p>Does nothing, because metadata doesn't contain any collections.</p>
     */
    public void rewrapCollections() {
        // No any collection here
    }

    /**
     * <p>If metadata was already built just returns it. Otherwise verifies all fields are set and locks builder.</p>
     *
     * @return metadata instance, built from fields of this builder
     */
    @Override
    public IScheduledJobIncrementRepeatStrategyRtMetadata build() {
        // Later calls skip validation and return the already locked instance.
        if (this._locked) {
            return this;
        }
        // Fields are checked in the order retries, interval, increment, and the first missing one
        // is named in the exception.
        if (this.retries == null) {
            throw new RtMetadataFieldNotInitializedException("retries");
        }
        if (this.interval == null) {
            throw new RtMetadataFieldNotInitializedException("interval");
        }
        if (this.increment == null) {
            throw new RtMetadataFieldNotInitializedException("increment");
        }
        // The builder is locked only after all three checks pass, so a failed build leaves it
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
        // The lock check runs before the name lookup. The Integer cast does no numeric conversion,
        // so a Long or Short value throws ClassCastException. Null clears the field.
        checkNotLocked();
        if (name.equals("retries")) {
            this.retries = (Integer) obj;
            return;
        }
        if (name.equals("interval")) {
            this.interval = (Duration) obj;
            return;
        }
        if (name.equals("increment")) {
            this.increment = (Duration) obj;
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
        // Comparing builds and locks this builder, so it throws while any field is null and
        // setters fail afterwards. The other object is only read through its getters.
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IScheduledJobIncrementRepeatStrategyRtMetadata)) {
            return false;
        }
        final IScheduledJobIncrementRepeatStrategyRtMetadata o = (IScheduledJobIncrementRepeatStrategyRtMetadata) obj;
        // After build() this side is never null, so the else branches decide. A null on the other
        // side makes equals return false.
        if (this.retries() == null) {
            if (o.retries() != null) {
                return false;
            }
        } else {
            // Integer.equals compares values, so separately boxed equal counts match.
            if (!this.retries.equals(o.retries())) {
                return false;
            }
        }
        if (this.interval() == null) {
            if (o.interval() != null) {
                return false;
            }
        } else {
            if (!this.interval.equals(o.interval())) {
                return false;
            }
        }
        if (this.increment() == null) {
            if (o.increment() != null) {
                return false;
            }
        } else {
            if (!this.increment.equals(o.increment())) {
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
        if (!(obj instanceof IScheduledJobIncrementRepeatStrategyRtMetadata)) {
            return false;
        }
        final IScheduledJobIncrementRepeatStrategyRtMetadata o = (IScheduledJobIncrementRepeatStrategyRtMetadata) obj;
        if (this.retries() == null) {
            if (o.retries() != null) {
                return false;
            }
        } else {
            if (!this.retries.equals(o.retries())) {
                return false;
            }
        }
        if (this.interval() == null) {
            if (o.interval() != null) {
                return false;
            }
        } else {
            if (!this.interval.equals(o.interval())) {
                return false;
            }
        }
        if (this.increment() == null) {
            if (o.increment() != null) {
                return false;
            }
        } else {
            if (!this.increment.equals(o.increment())) {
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
        // All three fields are non-null after build(). The result is ((31 * 58 + retries) * 31 +
        // interval.hashCode()) * 31 + increment.hashCode(), computed in int arithmetic that wraps
        // on overflow. For example, retries 3 gives 1801 after the first step.
        int result = 58;
        if (this.retries != null) {
            result = 31 * result + this.retries.hashCode();
        }
        if (this.interval != null) {
            result = 31 * result + this.interval.hashCode();
        }
        if (this.increment != null) {
            result = 31 * result + this.increment.hashCode();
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
        if (this.retries != null) {
            result = 31 * result + this.retries.hashCode();
        }
        if (this.interval != null) {
            result = 31 * result + this.interval.hashCode();
        }
        if (this.increment != null) {
            result = 31 * result + this.increment.hashCode();
        }
        return result;
    }
}
