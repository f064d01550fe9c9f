/*
 * Declares the settings for uploads to an object store, which are a maximum upload size and
 * whether anonymous users may upload. It also has two garbage-collection timeouts whose fixed
 * defaults implementations may override. UNLIMITED is a fixed instance whose setters discard their
 * argument.
 */
package com.e1c.g5.runtime.core.binary.espi;

import org.threeten.bp.Duration;

public interface IObjectStoreSettingsManager {
    /**
     * Its getters always return 0 and true, whatever was passed to the setters.
     */
    IObjectStoreSettingsManager UNLIMITED =
            new IObjectStoreSettingsManager() {
                @Override
                public long getMaxDataUploadSize() {
                    return 0;
                }

                @Override
                public void setMaxDataUploadSize(long value) {

                }

                @Override
                public boolean getAnonymousUserUploadPermission() {
                    return true;
                }

                @Override
                public void setAnonymousUserUploadPermission(boolean value) {

                }
            };

    Duration DEFAULT_GC_NEW_BLOB_EXPIRATION_TIMEOUT = Duration.ofHours(24);

    Duration DEFAULT_GC_UNUSED_BLOB_EXPIRATION_TIMEOUT = Duration.ofMinutes(15);

    long getMaxDataUploadSize();

    void setMaxDataUploadSize(long value);

    boolean getAnonymousUserUploadPermission();

    void setAnonymousUserUploadPermission(boolean value);

    /**
     * The defaults are 24 hours for new blobs and 15 minutes for unused ones.
     */
    default Duration getGcNewBlobExpirationTimeout() {
        return DEFAULT_GC_NEW_BLOB_EXPIRATION_TIMEOUT;
    }

    default Duration getGcUnusedBlobExpirationTimeout() {
        return DEFAULT_GC_UNUSED_BLOB_EXPIRATION_TIMEOUT;
    }
}
