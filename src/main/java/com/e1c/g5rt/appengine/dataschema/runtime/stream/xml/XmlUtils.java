/*
 * Presets and helpers for the two XML dialects, V8 and G5. For each dialect it provides a table of
 * predefined types (namespace, local name, prefix, data kind, optional bytes encoding), a
 * namespace-to-prefix map, and builder factories for reader and writer parameters that are wired
 * to that table. The switch-based factories choose a dialect from a DataSchemaKind. The static
 * initializer builds the V8 resolver before the prebuilt V8 parameter objects, because their build
 * calls require a non-null resolver. It also adds boolean and decimal decoding over shared
 * stateful decoders, plus Base64 conversion for ByteString.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.xml;

import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.BASE_16_BINARY_TYPE_XML_NAME;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.BASE_64_BINARY_TYPE_XML_NAME;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.BOOLEAN_TYPE_XML_NAME;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.DATE_TIME_TYPE_XML_NAME;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.DATE_TYPE_XML_NAME;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.DECIMAL_TYPE_XML_NAME;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.DURATION_TYPE_XML_NAME;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.G5_DATA_XML_PREFIX;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.INSTANT_TYPE_XML_NAME;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.STRING_TYPE_XML_NAME;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.TIME_TYPE_XML_NAME;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.UUID_TYPE_XML_NAME;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.V8_DATA_XML_PREFIX;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.XML_SCHEMA_NAMESPACE;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.XML_SCHEMA_PREFIX;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IPredefinedTypeInfoResolver;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.PredefinedTypeInfo;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.PredefinedTypeInfoResolver;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.util.Base64;
import java.util.Map;
import java.util.Set;

import org.codehaus.stax2.ri.typed.ValueDecoderFactory;

public final class XmlUtils {
	/**
	 * Both resolvers are assigned in the static block rather than at declaration, which fixes the
	 * order relative to the prebuilt V8 parameters.
	 */
	public static final IPredefinedTypeInfoResolver V8_XML_PREDEFINED_TYPE_INFO_RESOLVER;

	public static final IPredefinedTypeInfoResolver G5_XML_PREDEFINED_TYPE_INFO_RESOLVER;

	/**
	 * Ready-made V8 parameters built from the factory defaults. Callers who need other settings
	 * should take a fresh builder from the factory.
	 */
	public static final XmlDataWriterParameters V8_XML_DATA_WRITER_PARAMETERS;

	public static final XmlDataReaderParameters V8_XML_DATA_READER_PARAMETERS;

	private XmlUtils() {
	}

	/**
	 * The decoder is a single static instance that holds the result of decode until getValue reads
	 * it. The lock keeps one thread's decode and getValue together, so another thread's input
	 * cannot slip in between them.
	 */
	public static boolean decodeBoolean(String value) {
		synchronized (booleanDecoder) {
			booleanDecoder.decode(value);
			return booleanDecoder.getValue();
		}
	}

	public static BigDecimal decodeNumber(String value) {
		synchronized (decimalDecoder) {
			decimalDecoder.decode(value);
			return decimalDecoder.getValue();
		}
	}

	/**
	 * This encodes the bytes with the JDK Base64 encoder.
	 */
	public static String encodeBase64(ByteString value) {
		return Base64.getEncoder().encodeToString(value.asUnsafeByteArray());
	}

	/**
	 * Base64.getDecoder rejects invalid Base64 input with IllegalArgumentException. No ByteString
	 * is created in that case.
	 */
	public static ByteString decodeBase64(String value) {
		return ByteString.wrap(Base64.getDecoder().decode(value));
	}

	/**
	 * Each call returns a new builder, so callers can change settings before build. Unlike the G5
	 * variant, this one sets dateContainEmptyTime to true. The data-part set holds the same value
	 * as the default namespace, so data-part mode applies to that namespace only.
	 */
	public static XmlDataWriterParameters.Builder createV8XmlDataWriterParameters() {
		return XmlDataWriterParameters.builder()
				.defaultNamespace("")
				.predefinedTypeInfoResolver(V8_XML_PREDEFINED_TYPE_INFO_RESOLVER)
				.namespaceToPrefix(NAMESPACE_TO_V8_XML_PREFIX)
				.writeDataPartMode(Set.of(""))
				.dateContainEmptyTime(true);
	}

	/**
	 * The date flag stays false here, and no bytes encoding is set, so build picks Base64.
	 */
	public static XmlDataWriterParameters.Builder createG5XmlDataWriterParameters() {
		return XmlDataWriterParameters.builder().defaultNamespace("")
				.predefinedTypeInfoResolver(G5_XML_PREDEFINED_TYPE_INFO_RESOLVER)
				.namespaceToPrefix(NAMESPACE_TO_G5_XML_PREFIX)
				.writeDataPartMode(Set.of(""));
	}

	/**
	 * Dispatches on the schema kind. Any kind other than G5_PROJECT or V8_CONF throws
	 * IllegalStateException, and a null kind throws NullPointerException in the switch.
	 */
	public static XmlDataReaderParameters.Builder createXmlDataReaderParameters(
			DataSchemaKind schemaKind) {
		switch (schemaKind) {
		case G5_PROJECT:
			return createG5XmlDataReaderParameters();
		case V8_CONF:
			return createV8XmlDataReaderParameters();
		default:
			throw new IllegalStateException();
		}
	}

	public static XmlDataWriterParameters.Builder createXmlDataWriterParameters(
			DataSchemaKind schemaKind) {
		switch (schemaKind) {
		case G5_PROJECT:
			return createG5XmlDataWriterParameters();
		case V8_CONF:
			return createV8XmlDataWriterParameters();
		default:
			throw new IllegalStateException();
		}
	}

	/**
	 * This reader preset also sets dateContainEmptyTime to true and leaves the bytes encoding for
	 * build to default to Base64.
	 */
	public static XmlDataReaderParameters.Builder createV8XmlDataReaderParameters() {
		return XmlDataReaderParameters.builder()
				.defaultNamespace("")
				.useRootNameAsTypeName(true)
				.predefinedTypeInfoResolver(V8_XML_PREDEFINED_TYPE_INFO_RESOLVER)
				.dateContainEmptyTime(true);
	}

	public static XmlDataReaderParameters.Builder createG5XmlDataReaderParameters() {
		return XmlDataReaderParameters.builder().defaultNamespace("")
				.useRootNameAsTypeName(true)
				.predefinedTypeInfoResolver(G5_XML_PREDEFINED_TYPE_INFO_RESOLVER);
	}

	private static Map<String, String> createNamespaceToV8XmlPrefix() {
		ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
		builder.put("http://v8.1c.ru/data", V8_DATA_XML_PREFIX);
		return builder.build();
	}

	private static Map<String, String> createNamespaceToG5XmlPrefix() {
		ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
		builder.put("http://g5.1c.ru/1/data", G5_DATA_XML_PREFIX);
		return builder.build();
	}

	/**
	 * Seven entries: string, decimal, boolean, dateTime, date and time in the XML Schema
	 * namespace, plus UUID in the v8d namespace. The table has no binary, duration or instant
	 * types, and no entry carries a bytes encoding.
	 */
	private static IPredefinedTypeInfoResolver createV8XmlPredefinedTypeInfoResolver() {
		ImmutableList.Builder<PredefinedTypeInfo> infos = ImmutableList
				.builder();
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				STRING_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.STRING,
				null));
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				DECIMAL_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.NUMBER,
				null));
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				BOOLEAN_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.BOOLEAN,
				null));
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				DATE_TIME_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.DATE_TIME,
				null));
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				DATE_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.DATE,
				null));
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				TIME_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.TIME,
				null));
		infos.add(new PredefinedTypeInfo(
				"http://v8.1c.ru/data",
				UUID_TYPE_XML_NAME,
				V8_DATA_XML_PREFIX,
				DataKind.UUID,
				null));
		return PredefinedTypeInfoResolver.create(infos.build());
	}

	/**
	 * Eleven entries. Compared with the V8 table, it adds hexBinary, base64Binary and duration in
	 * the XML Schema namespace, and UUID and instant in the g5d namespace.
	 */
	private static IPredefinedTypeInfoResolver createG5XmlPredefinedTypeInfoResolver() {
		ImmutableList.Builder<PredefinedTypeInfo> infos = ImmutableList
				.builder();
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				STRING_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.STRING,
				null));
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				DECIMAL_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.NUMBER,
				null));
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				BOOLEAN_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.BOOLEAN,
				null));
		// The two binary entries are the only ones with an encoding. They map hexBinary to Base16
		// and base64Binary to Base64, and both have data kind BYTES.
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				BASE_16_BINARY_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.BYTES,
				ValueEncoding.BYTES_BASE_16));
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				BASE_64_BINARY_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.BYTES,
				ValueEncoding.BYTES_BASE_64));
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				DATE_TIME_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.DATE_TIME,
				null));
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				DATE_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.DATE,
				null));
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				TIME_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.TIME,
				null));
		infos.add(new PredefinedTypeInfo(
				XML_SCHEMA_NAMESPACE,
				DURATION_TYPE_XML_NAME,
				XML_SCHEMA_PREFIX,
				DataKind.DURATION,
				null));
		infos.add(new PredefinedTypeInfo(
				"http://g5.1c.ru/1/data",
				UUID_TYPE_XML_NAME,
				G5_DATA_XML_PREFIX,
				DataKind.UUID,
				null));
		infos.add(new PredefinedTypeInfo(
				"http://g5.1c.ru/1/data",
				INSTANT_TYPE_XML_NAME,
				G5_DATA_XML_PREFIX,
				DataKind.INSTANT,
				null));
		return PredefinedTypeInfoResolver.create(infos.build());
	}

	/**
	 * These initializers run in textual order before the static block. If they were moved below
	 * it, the V8 writer parameters built there would receive a null prefix map.
	 */
	private static final Map<String, String> NAMESPACE_TO_V8_XML_PREFIX = createNamespaceToV8XmlPrefix();

	private static final Map<String, String> NAMESPACE_TO_G5_XML_PREFIX = createNamespaceToG5XmlPrefix();

	/**
	 * Shared across threads and guarded by the synchronized blocks in decodeBoolean and
	 * decodeNumber.
	 */
	private static final ValueDecoderFactory.BooleanDecoder booleanDecoder = new ValueDecoderFactory.BooleanDecoder();

	private static final ValueDecoderFactory.DecimalDecoder decimalDecoder = new ValueDecoderFactory.DecimalDecoder();

	static {
		// This must run before the two builds below. If it were moved after them, checkNotNull in
		// build would throw during class initialization.
		V8_XML_PREDEFINED_TYPE_INFO_RESOLVER = createV8XmlPredefinedTypeInfoResolver();

		V8_XML_DATA_READER_PARAMETERS = createV8XmlDataReaderParameters()
				.build();

		V8_XML_DATA_WRITER_PARAMETERS = createV8XmlDataWriterParameters()
				.build();

		// Nothing in this block reads the G5 resolver. The G5 factories use it only after class
		// initialization has finished.
		G5_XML_PREDEFINED_TYPE_INFO_RESOLVER = createG5XmlPredefinedTypeInfoResolver();
	}
}
