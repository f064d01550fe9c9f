/*
 * Metadata for one key–value pair: it stores the declared key and value types and the metadata of
 * the key and the value. Value equality and hashing use only the key and value metadata, while
 * getValueType builds a key-and-value type from the two declared types. Instances come only from
 * Builder, which requires both types when building.
 */
package com.e1c.g5rt.appengine.core.mdd.common.value;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.KeyAndValueG5Type;
import com.google.common.base.Preconditions;

import java.util.Set;

public final class KvPairValueRtMetadata implements IValueRtMetadata {

    private final IG5Type keyType;
    private final IG5Type valueType;
    private final IValueRtMetadata key;
    private final IValueRtMetadata value;

    private KvPairValueRtMetadata(
            IG5Type keyType,
            IValueRtMetadata key,
            IG5Type valueType,
            IValueRtMetadata value) {

        this.keyType = keyType;
        this.valueType = valueType;
        this.key = key;
        this.value = value;
    }

    public IG5Type keyType() {
        return keyType;
    }

    public IG5Type valueType() {
        return valueType;
    }

    public IValueRtMetadata key() {
        return key;
    }

    public IValueRtMetadata value() {
        return value;
    }

    /**
     * Pairs are value-equal when their keys and values are value-equal; declared types are
     * ignored, so equal contents with different declared types still match.
     */
    @Override
    public boolean isValueEquals(IValueRtMetadata other) {
        if (this == other) {
            return true;
        }
        if (other instanceof KvPairValueRtMetadata) {
            KvPairValueRtMetadata otherKeyValue = (KvPairValueRtMetadata) other;
            if (otherKeyValue.key().isValueEquals(key())
                    && otherKeyValue.value().isValueEquals(value())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same fold as valuesHashCode(key, value): 31*(31+hk)+hv = 961+31*hk+hv; it needs key and
     * value to be non-null.
     */
    @Override
    public int valueHashCode() {
        int result = 1;
        result = 31 * result + key().valueHashCode();
        result = 31 * result + value().valueHashCode();
        return result;
    }

    @Override
    public Set<IG5Type> getValueType() {
        // Each declared type is widened to its type set before the pair type is built, and the
        // pair type's own set is returned.
        return KeyAndValueG5Type.of(keyType.asTypeSet(), valueType.asTypeSet()).asTypeSet();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private IG5Type keyType;
        private IG5Type valueType;
        private IValueRtMetadata key;
        private IValueRtMetadata value;

        /**
         * Both types are set together; build rejects a missing one with NullPointerException.
         */
        public Builder setKeyAndValueTypes(IG5Type keyType, IG5Type valueType) {
            this.keyType = keyType;
            this.valueType = valueType;
            return this;
        }

        /**
         * Null is rejected at once rather than at build.
         */
        public Builder setKey(IValueRtMetadata key) {
            Preconditions.checkNotNull(key);
            this.key = key;
            return this;
        }

        public Builder setValue(IValueRtMetadata value) {
            Preconditions.checkNotNull(value);
            this.value = value;
            return this;
        }

        public Builder setKeyAndValue(IValueRtMetadata key, IValueRtMetadata value) {
            Preconditions.checkNotNull(key);
            Preconditions.checkNotNull(value);
            this.key = key;
            this.value = value;
            return this;
        }

        /**
         * Only the two types are checked; key and value pass through as they are.
         */
        public KvPairValueRtMetadata build() {
            Preconditions.checkNotNull(keyType);
            Preconditions.checkNotNull(valueType);
            return new KvPairValueRtMetadata(keyType, key, valueType, value);
        }

    }

}
