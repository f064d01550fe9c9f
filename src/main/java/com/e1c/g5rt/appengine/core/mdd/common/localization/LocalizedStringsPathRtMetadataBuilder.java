/*
 * Builds ILocalizedStringsPathRtMetadata, which has no fields, so one shared instance is both the
 * builder and the built object. Both create methods return that instance, ignoring any source
 * object. build only sets the lock flag; equals and hashCode call build first, treat every
 * ILocalizedStringsPathRtMetadata as equal and return a constant hash.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Построитель {@link ILocalizedStringsPathRtMetadata}. Полей не имеет, поэтому существует в единственном экземпляре.
 */
@IgnoreInDumpHash
public final class LocalizedStringsPathRtMetadataBuilder implements ILocalizedStringsPathRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {


    public static LocalizedStringsPathRtMetadataBuilder create() {
        return INSTANCE;
    }

    public static LocalizedStringsPathRtMetadataBuilder create(ILocalizedStringsPathRtMetadata obj) {
        final
        LocalizedStringsPathRtMetadataBuilder newObj = create();
        return newObj;
    }

    public void rewrapCollections() {
    }

    /**
     * Shared by all callers because there is one instance; nothing shown clears it, so after the
     * first build, equals or hashCode it stays set.
     */
    private boolean _locked = false;

    @Override
    public ILocalizedStringsPathRtMetadata build() {
        if (_locked) {
            return this;
        }
        _locked = true;
        return this;
    }

    private void checkNotLocked() {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    @Override
    public void setFieldByName(String name, Object obj) {
        // With no fields every name is unknown, so this always throws: RtMetadataLockedException
        // once locked, IllegalArgumentException before.
        checkNotLocked();
        // If field not found - throw.
        throw new IllegalArgumentException("Unknown field: " + name);
    }


    private static final LocalizedStringsPathRtMetadataBuilder INSTANCE = new LocalizedStringsPathRtMetadataBuilder();

    private LocalizedStringsPathRtMetadataBuilder() {
    }

    @Override
    public boolean equals(final Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Having no fields to compare, any object of this type counts as equal.
        if (!(obj instanceof ILocalizedStringsPathRtMetadata)) {
            return false;
        }

        ILocalizedStringsPathRtMetadata o = (ILocalizedStringsPathRtMetadata) obj;
        return true;
    }

    @Override
    public boolean equalsNoContainer(final Object obj) {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ILocalizedStringsPathRtMetadata)) {
            return false;
        }

        ILocalizedStringsPathRtMetadata o = (ILocalizedStringsPathRtMetadata) obj;
        return true;
    }


    @Override
    public int hashCode() {
        build();
        // A constant hash matches equals, which treats all instances as one value.
        int result = 58;
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;
        return result;
    }
}
