package com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/// <summary>
/// <p>Builder for ScheduledJobHandlerRtMetadata</p>
///
/// <p>Builders instances can be created via static create methods.
///
/// <p>The metadata has no fields, so a single shared instance is used.
/// </summary>
@IgnoreInDumpHash
public final class ScheduledJobHandlerRtMetadataBuilder
    implements IScheduledJobHandlerRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * One instance serves every caller. Once any caller builds, compares or hashes it, it is
     * locked for all of them.
     */
    private static final ScheduledJobHandlerRtMetadataBuilder INSTANCE =
        new ScheduledJobHandlerRtMetadataBuilder();

    private boolean _locked = false;

    private ScheduledJobHandlerRtMetadataBuilder() { }

    /**
     * <p>Get builder instance.</p>
     *
     * @return shared builder instance
     */
    public static ScheduledJobHandlerRtMetadataBuilder create() {
        return INSTANCE;
    }

    /**
     * <p>Get builder instance for given metadata.</p>
     *
     * @return shared builder instance
     */
    public static ScheduledJobHandlerRtMetadataBuilder create(final IScheduledJobHandlerRtMetadata obj) {
        // obj is not read, since there are no fields to copy. The shared instance is returned even
        // when it is already locked.
        final ScheduledJobHandlerRtMetadataBuilder newObj = ScheduledJobHandlerRtMetadataBuilder.create();
        return newObj;
    }

    /**
     * <p>Does nothing, because metadata doesn't contain any collections.</p>
     */
    public void rewrapCollections() {
        // No any collection here
    }

    /**
     * <p>If metadata was already built just returns it. Otherwise locks builder.</p>
     *
     * @return metadata instance, built from fields of this builder
     */
    @Override
    public IScheduledJobHandlerRtMetadata build() {
        if (this._locked) {
            return this;
        }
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
        // With no fields, this call always throws: RtMetadataLockedException once the instance is
        // locked, IllegalArgumentException before that.
        checkNotLocked();
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * <p>Standard {@code equals} implementation.</p>
     *
     * @return equality result
     */
    @Override
    public boolean equals(final Object obj) {
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // With no fields to compare, every implementation of the interface is equal to this one.
        if (!(obj instanceof IScheduledJobHandlerRtMetadata)) {
            return false;
        }
        final IScheduledJobHandlerRtMetadata o = (IScheduledJobHandlerRtMetadata) obj;
        return true;
    }

    /**
     * <p>Standard {@code equalsNoContainer} implementation.</p>
     *
     * @return equality result
     */
    @Override
    public boolean equalsNoContainer(final Object obj) {
        this.build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof IScheduledJobHandlerRtMetadata)) {
            return false;
        }
        final IScheduledJobHandlerRtMetadata o = (IScheduledJobHandlerRtMetadata) obj;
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
        // With no fields to fold in, the hash is always 58. That matches every instance being
        // equal.
        int result = 58;
        return result;
    }

    /**
     * <p>Standard {@code hashCodeNoContainer} implementation.</p>
     *
     * @return hash code
     */
    @Override
    public int hashCodeNoContainer() {
        this.build();
        int result = 58;
        return result;
    }
}
