/*
 * Defines the JSON wrapper keys and assembles pre-filled reader and writer parameter builders for
 * two formats, V8 and G5. Each format is backed by its own table of predefined scalar types. The
 * factories return builders rather than built parameters, so callers can still set the byte
 * encoding, language alias or extra prefixes before build(). Every factory call creates a fresh
 * resolver from an immutable list. The V8 table has seven entries; the G5 table adds duration,
 * instant and two byte entries, for eleven.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.json;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IPredefinedTypeInfoResolver;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.PredefinedTypeInfo;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.PredefinedTypeInfoResolver;
import com.google.common.collect.ImmutableList;

public final class JsonUtils {

    /**
     * These are the keys of the wrapper object written by G5JsonDataWriter.startWriteValueType;
     * #ns appears only when a namespace is given.
     */
    public static final String JSON_TYPE_KEY = "#type";
    public static final String JSON_NAMESPACE_KEY = "#ns";
    public static final String JSON_VALUE_KEY = "#value";

    /**
     * Registers the V8 config prefix against its namespace and also uses that namespace as the
     * default namespace.
     */
    public static JsonDataReaderParameters.Builder createV8JsonDataReaderParameters() {
        return JsonDataReaderParameters.builder()
                .addPrefixToNamespace(JsonConstants.V8_CONFIG_JSON_PREFIX, JsonConstants.V8_CONFIG_JSON_NAMESPACE)
                .defaultNamespace(JsonConstants.V8_CONFIG_JSON_NAMESPACE)
                .predefinedTypeInfoResolver(createV8JsonPredefinedTypeNameResolver());
    }

    /**
     * Writer builders carry only the resolver; bytesEncoding stays unset, so build() defaults it
     * to BYTES_BASE_64.
     */
    public static JsonDataWriterParameters.Builder createV8JsonDataWriterParameters() {
        return JsonDataWriterParameters.builder()
                .predefinedTypeInfoResolver(createV8JsonPredefinedTypeNameResolver());
    }

    /**
     * Mirrors the V8 reader setup, using the G5 project prefix and namespace and the G5 type
     * table.
     */
    public static JsonDataReaderParameters.Builder createG5JsonDataReaderParameters() {
        return JsonDataReaderParameters.builder()
                .addPrefixToNamespace(JsonConstants.G5_PROJECT_JSON_PREFIX, JsonConstants.G5_PROJECT_JSON_NAMESPACE)
                .defaultNamespace(JsonConstants.G5_PROJECT_JSON_NAMESPACE)
                .predefinedTypeInfoResolver(createG5JsonPredefinedTypeNameResolver());
    }

    public static JsonDataWriterParameters.Builder createG5JsonDataWriterParameters() {
        return JsonDataWriterParameters.builder()
                .predefinedTypeInfoResolver(createG5JsonPredefinedTypeNameResolver());
    }

    private JsonUtils() {
    }

    /**
     * This table has no BYTES, DURATION or INSTANT entry, so none of those kinds has a predefined
     * name here.
     */
    private static IPredefinedTypeInfoResolver createV8JsonPredefinedTypeNameResolver() {

        ImmutableList.Builder<PredefinedTypeInfo> names = ImmutableList.builder();

        // Arguments are namespace, local name, prefix, data kind and encoding; the encoding is
        // null here because only byte entries differ by encoding.
        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.STRING_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.STRING,
                null));

        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.DECIMAL_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.NUMBER,
                null));

        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.BOOLEAN_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.BOOLEAN,
                null));

        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.DATE_TIME_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.DATE_TIME,
                null));

        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.DATE_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.DATE,
                null));

        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.TIME_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.TIME,
                null));

        // UUID uses the V8 data-core namespace and prefix instead of the XML Schema ones.
        names.add(new PredefinedTypeInfo(
                JsonConstants.V8_DATA_CORE_JSON_NAMESPACE,
                JsonConstants.UUID_TYPE_JSON_NAME,
                JsonConstants.V8_DATA_CORE_JSON_PREFIX,
                DataKind.UUID,
                null));

        return PredefinedTypeInfoResolver.create(names.build());
    }

    private static IPredefinedTypeInfoResolver createG5JsonPredefinedTypeNameResolver() {

        ImmutableList.Builder<PredefinedTypeInfo> names = ImmutableList.builder();

        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.STRING_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.STRING,
                null));

        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.DECIMAL_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.NUMBER,
                null));

        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.BOOLEAN_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.BOOLEAN,
                null));

        // Bytes get two entries that differ only by encoding, and the writer fills in its default
        // when the caller passes none. For example, with default writer parameters a bytes value
        // maps to the base64Binary entry, matching the Base64 text that writeBytes emits.
        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.BASE_16_BINARY_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.BYTES,
                ValueEncoding.BYTES_BASE_16));

        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.BASE_64_BINARY_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.BYTES,
                ValueEncoding.BYTES_BASE_64));

        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.DATE_TIME_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.DATE_TIME,
                null));

        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.DATE_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.DATE,
                null));

        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.TIME_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.TIME,
                null));

        // Duration appears only in the G5 table.
        names.add(new PredefinedTypeInfo(
                JsonConstants.XML_SCHEMA_JSON_NAMESPACE,
                JsonConstants.DURATION_TYPE_JSON_NAME,
                JsonConstants.XML_SCHEMA_JSON_PREFIX,
                DataKind.DURATION,
                null));

        // The G5 table reuses the V8 data-core namespace and prefix for UUID.
        names.add(new PredefinedTypeInfo(
                JsonConstants.V8_DATA_CORE_JSON_NAMESPACE,
                JsonConstants.UUID_TYPE_JSON_NAME,
                JsonConstants.V8_DATA_CORE_JSON_PREFIX,
                DataKind.UUID,
                null));

        // Instant is the only entry under the G5 data-core namespace and prefix.
        names.add(new PredefinedTypeInfo(
                JsonConstants.G5_DATA_CORE_JSON_NAMESPACE,
                JsonConstants.INSTANT_TYPE_JSON_NAME,
                JsonConstants.G5_DATA_CORE_JSON_PREFIX,
                DataKind.INSTANT,
                null));

        return PredefinedTypeInfoResolver.create(names.build());
    }
}
