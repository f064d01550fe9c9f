/*
 * String constants shared by the XML value streams: the XML Schema and schema-instance namespaces,
 * short prefixes for them and for the v8d and g5d data namespaces, the local names of the built-in
 * types used in the XmlUtils type tables, attribute names, and the element names that
 * XmlDataWriterParameters falls back to.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.xml;

public final class XmlConstants {
	private XmlConstants() {
	}

	/**
	 * XmlDataWriterParameters matches this against the writer's root namespaces to precompute
	 * whether the schema-instance namespace is declared at the root.
	 */
	public static final String XML_SCHEMA_INSTANCE_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance"; //$NON-NLS-1$

	public static final String XML_SCHEMA_INSTANCE_PREFIX = "xsi";

	public static final String XML_SCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema"; //$NON-NLS-1$

	public static final String V8_DATA_XML_PREFIX = "v8d";

	public static final String G5_DATA_XML_PREFIX = "g5d";

	public static final String XML_SCHEMA_PREFIX = "xs";

	public static final String STRING_TYPE_XML_NAME = "string";

	public static final String DECIMAL_TYPE_XML_NAME = "decimal";

	public static final String BOOLEAN_TYPE_XML_NAME = "boolean";

	public static final String BASE_16_BINARY_TYPE_XML_NAME = "hexBinary";

	public static final String BASE_64_BINARY_TYPE_XML_NAME = "base64Binary";

	public static final String DATE_TIME_TYPE_XML_NAME = "dateTime";

	public static final String DATE_TYPE_XML_NAME = "date";

	public static final String TIME_TYPE_XML_NAME = "time";

	public static final String DURATION_TYPE_XML_NAME = "duration";

	public static final String INSTANT_TYPE_XML_NAME = "instant";

	public static final String UUID_TYPE_XML_NAME = "UUID";

	/**
	 * Local names of the schema-instance nil and type attributes defined by the XML Schema
	 * standard.
	 */
	public static final String XML_NIL_ATTRIBUTE = "nil";

	public static final String XML_TYPE_ATTRIBUTE = "type";

	public static final String XML_TRUE = "true";

	public static final String XML_DATA_PART_ATTRIBUTE = "dataPart";

	public static final String XML_DEFAULT_ROOT_ELEMENT_NAME = "Value";

	public static final String XML_DEFAULT_SEQUENCE_ITEM_ELEMENT_NAME = "Item";
}
