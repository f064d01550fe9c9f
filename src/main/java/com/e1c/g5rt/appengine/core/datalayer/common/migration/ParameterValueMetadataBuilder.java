/*
 * Builder for a single nullable parameter value that doubles as the finished object. Setters work
 * until build() sets the lock, after which they throw RtMetadataLockedException. build() checks
 * nothing, so a null value is a valid result. equals, equalsNoContainer, hashCode and
 * hashCodeNoContainer call build() first and so freeze the builder, and each pair computes
 * identical results.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.migration;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * ParameterValueMetadata builder. Purpose of this builder is to simplify work
 * with immutable objects.
 */ 
@IgnoreInDumpHash
public final class ParameterValueMetadataBuilder implements ParameterValueMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

    private Object value;

    private boolean _locked = false;

    /**
     * Do not use directly. Use ParameterValueMetadataBuilder.create() instead.
     */
    private ParameterValueMetadataBuilder() {
    }

    /**
     * Null is accepted and means no value.
     */
    public ParameterValueMetadataBuilder setValue(@Nullable Object value) {
        checkNotLocked();
        this.value = value;
        return this;
    }

    @Override
    public Object value() {
        return value;
    }

    /**
     * Creates new instance of ParameterValueMetadataBuilder.
     * 
     * @return ParameterValueMetadataBuilder
     */
    public static ParameterValueMetadataBuilder create() {
        return new ParameterValueMetadataBuilder();
    }

    /**
     * Creates new instance of ParameterValueMetadataBuilder.
     * 
     * @return ParameterValueMetadataBuilder
     */
    public static ParameterValueMetadataBuilder create(ParameterValueMetadata obj) {
        // Copies only the value reference. The new builder starts unlocked whatever the state of
        // obj.
        ParameterValueMetadataBuilder newObj = create();

        newObj.value = obj.value();

        return newObj;
    }

    public void rewrapCollections() {
    }

    @Override
    public ParameterValueMetadata build() {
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
        checkNotLocked();

        // "value" is the only accepted field name, and obj is stored as it is, null included.
        if (name.equals("value")) {
            this.value = obj;
            return;
        }

        throw new IllegalArgumentException("Unknown field: " + name);
    }

    /**
     * Uses the stored value's own equals, so two builders holding equal objects are equal, while a
     * null value equals only another null value. Any ParameterValueMetadata implementation can
     * match.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object obj) {
        build();

        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ParameterValueMetadata)) {
            return false;
        }

        ParameterValueMetadata o = (ParameterValueMetadata) obj;

        if (value() == null) {
            if (o.value() != null) {
                return false;
            }
        } else if (!value.equals(o.value())) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equalsNoContainer(Object obj) {
        build();

        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ParameterValueMetadata)) {
            return false;
        }

        ParameterValueMetadata o = (ParameterValueMetadata) obj;

        if (value() == null) {
            if (o.value() != null) {
                return false;
            }
        } else if (!value.equals(o.value())) {
            return false;
        }
        return true;
    }

    /**
     * A null value gives 58. A value with hash h gives 31*58 + h = 1798 + h; for example, Integer
     * 5 gives 1803.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        build();
        int result = 58;

        if (value != null) {
            result = 31 * result + value.hashCode();
        }
        return result;
    }

    @Override
    public int hashCodeNoContainer() {
        build();
        int result = 58;

        if (value != null) {
            result = 31 * result + value.hashCode();
        }
        return result;
    }

}
