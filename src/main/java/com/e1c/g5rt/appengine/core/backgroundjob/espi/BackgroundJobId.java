/*
 * Immutable identifier of a background job, pairing an application id with a key of at most 80
 * characters; equality and hashing use both parts, so it can serve as a map key.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.espi;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.util.Objects;

/**
 * Идентификатор фонового задания.
 */
public final class BackgroundJobId {

    static final int MAX_KEY_LENGTH = 80;
    private final G5ApplicationId applicationId;
    private final String key;

    public BackgroundJobId(G5ApplicationId applicationId, String key) {

        // The key is checked first, so passing null for both arguments reports "key"; an empty key
        // passes, while one of 81 UTF-16 chars is rejected.
        if (key == null || key.length() > MAX_KEY_LENGTH) {
            throw new IllegalArgumentException("key");
        }
        if (applicationId == null) {
            throw new IllegalArgumentException("applicationId");
        }

        this.applicationId = applicationId;
        this.key = key;
    }

    public G5ApplicationId getApplicationId() {
        return applicationId;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BackgroundJobId that = (BackgroundJobId) o;
        // Both fields are non-null after construction, so equals can be called on them directly.
        return applicationId.equals(that.applicationId) &&
                key.equals(that.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(applicationId, key);
    }

    @Override
    public String toString() {
        return "BackgroundJobId{" +
                "key=" + key +
                ", applicationId=" + applicationId +
                '}';
    }
}
