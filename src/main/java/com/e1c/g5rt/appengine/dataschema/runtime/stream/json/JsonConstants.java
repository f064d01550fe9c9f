/*
 * Holds the namespace and prefix pairs and the local type names from which JsonUtils builds its
 * predefined type tables.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.json;

public final class JsonConstants {

    /**
     * Each namespace constant is paired with the prefix constant right after it, and JsonUtils
     * passes the two together into every PredefinedTypeInfo.
     */
    public static final String XML_SCHEMA_JSON_NAMESPACE = "http://www.w3.org/2001/XMLSchema";
    public static final String XML_SCHEMA_JSON_PREFIX = "jxs";

    public static final String V8_CONFIG_JSON_NAMESPACE = "";
    public static final String V8_CONFIG_JSON_PREFIX = "jcfg";

    public static final String V8_DATA_CORE_JSON_NAMESPACE = "http://v8.1c.ru/8.1/data/core";
    public static final String V8_DATA_CORE_JSON_PREFIX = "jv8dc";

    public static final String G5_DATA_CORE_JSON_NAMESPACE = "http://g5.1c.ru/1/data/core";
    public static final String G5_DATA_CORE_JSON_PREFIX = "jg5dc";

    public static final String G5_PROJECT_JSON_NAMESPACE = "";
    public static final String G5_PROJECT_JSON_PREFIX = "jprj";

    /**
     * Local type names; where a kind appears in both the V8 and G5 tables, the same name is
     * reused.
     */
    public static final String STRING_TYPE_JSON_NAME = "string";
    public static final String DECIMAL_TYPE_JSON_NAME = "decimal";
    public static final String BOOLEAN_TYPE_JSON_NAME = "boolean";
    public static final String BASE_16_BINARY_TYPE_JSON_NAME = "hexBinary";
    public static final String BASE_64_BINARY_TYPE_JSON_NAME = "base64Binary";
    public static final String DATE_TIME_TYPE_JSON_NAME = "dateTime";
    public static final String DATE_TYPE_JSON_NAME = "date";
    public static final String TIME_TYPE_JSON_NAME = "time";
    public static final String DURATION_TYPE_JSON_NAME = "duration";

    /**
     * Instant and UUID are placed under the data-core namespaces rather than the XML Schema one.
     */
    public static final String INSTANT_TYPE_JSON_NAME = "instant";
    public static final String UUID_TYPE_JSON_NAME = "UUID";

    private JsonConstants() {
    }
}
