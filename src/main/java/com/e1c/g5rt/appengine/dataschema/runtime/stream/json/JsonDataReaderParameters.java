/*
 * Immutable settings for reading the JSON format: the language alias, default namespace,
 * prefix-to-namespace map, default byte encoding and predefined type resolver. The nested Builder
 * accepts these in any order, and build() fills in defaults and validates them. The public
 * constructor stores its arguments without any checks. JsonUtils returns pre-filled builders for
 * the V8 and G5 variants.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.json;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IPredefinedTypeInfoResolver;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class JsonDataReaderParameters {

    public static Builder builder() {
        return new Builder();
    }

    private final LangAlias langAlias;

    /**
     * May stay null; the builder passes it through without supplying a default.
     */
    private final @Nullable String defaultNamespace;
    private final ValueEncoding bytesEncoding;
    /**
     * When built by the builder, this is an immutable map, or an empty Map.of() if no prefix was
     * added.
     */
    private final Map<String, String> prefixToNamespace;
    private final IPredefinedTypeInfoResolver predefinedTypeInfoResolver;

    public JsonDataReaderParameters(
            LangAlias langAlias,
            @Nullable String defaultNamespace,
            Map<String, String> prefixToNamespace,
            ValueEncoding bytesEncoding,
            IPredefinedTypeInfoResolver predefinedTypeInfoResolver) {

        this.langAlias = langAlias;

        this.defaultNamespace = defaultNamespace;
        this.prefixToNamespace = prefixToNamespace;
        this.bytesEncoding = bytesEncoding;
        this.predefinedTypeInfoResolver = predefinedTypeInfoResolver;
    }

    public @Nullable String getDefaultNamespace() {
        return defaultNamespace;
    }

    public Map<String, String> getPrefixToNamespace() {
        return prefixToNamespace;
    }

    public ValueEncoding getBytesEncoding() {
        return bytesEncoding;
    }

    public IPredefinedTypeInfoResolver getPredefinedTypeInfoResolver() {
        return predefinedTypeInfoResolver;
    }

    public LangAlias getLangAlias() {
        return langAlias;
    }

    public static class Builder {

        private @Nullable LangAlias langAlias;
        private @Nullable String defaultNamespace;
        private @Nullable ValueEncoding bytesEncoding;
        /**
         * Created on the first addPrefixToNamespace call, so null here means no prefixes were
         * added.
         */
        private ImmutableMap.Builder<String, String> prefixToNamespace;
        private @Nullable IPredefinedTypeInfoResolver predefinedTypeInfoResolver;

        public Builder defaultNamespace(@Nullable String value) {
            defaultNamespace = value;
            return this;
        }

        public Builder bytesEncoding(@Nullable ValueEncoding value) {
            bytesEncoding = value;
            return this;
        }

        public Builder addPrefixToNamespace(String prefix, String namespace) {

            if (prefixToNamespace == null) {
                prefixToNamespace = ImmutableMap.builder();
            }

            // Guava keeps duplicate keys until build, so a repeated prefix makes build() throw
            // IllegalArgumentException.
            prefixToNamespace.put(prefix, namespace);
            return this;
        }

        public Builder predefinedTypeInfoResolver(@Nullable IPredefinedTypeInfoResolver value) {
            predefinedTypeInfoResolver = value;
            return this;
        }

        public Builder langAlias(LangAlias value) {
            langAlias = value;
            return this;
        }

        public JsonDataReaderParameters build() {

            // A missing encoding defaults to BYTES_BASE_64. A supplied encoding must belong to the
            // BYTES kind, or build() throws IllegalStateException. The default is stored back into
            // this builder, so a later build treats it as explicitly set.
            if (bytesEncoding == null) {
                bytesEncoding = ValueEncoding.BYTES_BASE_64;
            } else {
                Preconditions.checkState(DataKind.BYTES == bytesEncoding.getDataKind());
            }

            // There is no default resolver, so omitting one throws NullPointerException.
            Preconditions.checkNotNull(predefinedTypeInfoResolver);

            // A missing alias becomes LangAlias.DEFAULT, while the default namespace is passed
            // through even when it is null.
            return new JsonDataReaderParameters(
                    langAlias != null ? langAlias : LangAlias.DEFAULT,
                    defaultNamespace,
                    prefixToNamespace != null ? prefixToNamespace.build() : Map.of(),
                    bytesEncoding,
                    predefinedTypeInfoResolver);
        }
    }
}
