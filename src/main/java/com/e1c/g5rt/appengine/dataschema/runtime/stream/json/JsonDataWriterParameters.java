/*
 * Immutable writer settings, the default byte encoding and the predefined type resolver, which
 * G5JsonDataWriter reads while writing. The Builder validates these values and fills in defaults.
 * The public constructor stores its arguments unchecked.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.json;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IPredefinedTypeInfoResolver;
import com.google.common.base.Preconditions;

public final class JsonDataWriterParameters {

    public static Builder builder() {
        return new Builder();
    }

    private final ValueEncoding bytesEncoding;
    private final IPredefinedTypeInfoResolver predefinedTypeInfoResolver;

    public JsonDataWriterParameters(
            ValueEncoding bytesEncoding,
            IPredefinedTypeInfoResolver predefinedTypeInfoResolver) {

        this.bytesEncoding = bytesEncoding;
        this.predefinedTypeInfoResolver = predefinedTypeInfoResolver;
    }

    public ValueEncoding getBytesEncoding() {
        return bytesEncoding;
    }

    public IPredefinedTypeInfoResolver getPredefinedTypeInfoResolver() {
        return predefinedTypeInfoResolver;
    }

    public static final class Builder {

        private @Nullable ValueEncoding bytesEncoding;
        private @Nullable IPredefinedTypeInfoResolver predefinedTypeInfoResolver;

        public Builder bytesEncoding(@Nullable ValueEncoding value) {
            bytesEncoding = value;
            return this;
        }

        public Builder predefinedTypeInfoResolver(@Nullable IPredefinedTypeInfoResolver value) {
            predefinedTypeInfoResolver = value;
            return this;
        }

        public JsonDataWriterParameters build() {

            // Same rule as the reader parameters: null becomes BYTES_BASE_64, and an encoding of
            // another kind throws IllegalStateException. G5JsonDataWriter.writeBytes relies on
            // this, because it handles only the two byte encodings.
            if (bytesEncoding == null) {
                bytesEncoding = ValueEncoding.BYTES_BASE_64;
            } else {
                Preconditions.checkState(DataKind.BYTES == bytesEncoding.getDataKind());
            }

            // There is no default resolver, so a missing one throws NullPointerException.
            Preconditions.checkNotNull(predefinedTypeInfoResolver);

            return new JsonDataWriterParameters(
                    bytesEncoding,
                    predefinedTypeInfoResolver);
        }
    }
}
