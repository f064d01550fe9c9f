/*
 * Lists the XSD built-in simple types plus anySimpleType and anyType, each carrying its XSD local
 * name as its serialization name. A static map from those names to constants lets fromQname turn a
 * QName from one of the XSD namespaces into a constant. underlyingType maps each constant to the
 * G5 base type used for its values.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.g5rt.appengine.soap.common.XsdConstants;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.enums.MonthG5Type;
import com.e1c.g5rt.utils.common.ISerializableEnum;

import java.util.Map;

import java8.util.J8Arrays;
import java8.util.stream.Collectors;

import javax.xml.namespace.QName;

/**
 * Типы, представляющие из себя xs из xsd схемы.
 */
public enum XmlType implements ISerializableEnum {
	/**
	 * The strings must match XSD local names exactly and case-sensitively, because fromQname looks
	 * them up verbatim. They must also be unique, or building the name map with Collectors.toMap
	 * fails during class initialization.
	 */
	STRING("string"),
	ANY_URI("anyURI"),
	Q_NAME("QName"),
	NOTATION("NOTATION"),
	NORMALIZED_STRING("normalizedString"),
	TOKEN("token"),
	LANGUAGE("language"),
	NM_TOKEN("NMTOKEN"),
	NM_TOKENS("NMTOKENS"),
	NAME("Name"),
	NC_NAME("NCName"),
	ID("ID"),
	IDREF("IDREF"),
	IDREFS("IDREFS"),
	ENTITY("ENTITY"),
	ENTITIES("ENTITIES"),
	BOOLEAN("boolean"),
	DECIMAL("decimal"),
	FLOAT("float"),
	DOUBLE("double"),
	INTEGER("integer"),
	NON_POSITIVE_INTEGER("nonPositiveInteger"),
	NEGATIVE_INTEGER("negativeInteger"),
	LONG("long"),
	INT("int"),
	SHORT("short"),
	BYTE("byte"),
	NON_NEGATIVE_INTEGER("nonNegativeInteger"),
	UNSIGNED_LONG("unsignedLong"),
	UNSIGNED_INT("unsignedInt"),
	UNSIGNED_SHORT("unsignedShort"),
	UNSIGNED_BYTE("unsignedByte"),
	POSITIVE_INTEGER("positiveInteger"),
	DATE_TIME("dateTime"),
	TIME("time"),
	DATE("date"),
	DURATION("duration"),
	G_YEAR_MONTH("gYearMonth"),
	G_MONTH_DAY("gMonthDay"),
	G_YEAR("gYear"),
	G_MONTH("gMonth"),
	G_DAY("gDay"),
	HEX_BINARY("hexBinary"),
	BASE_64_BINARY("base64Binary"),
	SIMPLE_TYPE("anySimpleType"),
	COMPLEX_TYPE("anyType");

	/**
	 * Соотношение по имени типа с соответствующим {@link XmlType}.
	 */
	private static final Map<String, XmlType> ITEMS_MAP =
			J8Arrays.stream(values())
					.collect(Collectors.toMap(XmlType::getSerializationName, item -> item));

	/**
	 * Получение {@link XmlType} по <b>{@link QName} лимитированной схемы</b>.
	 */
	public static XmlType fromQname(final QName qName) {
		// Поддерживаются только базовые типы из пространств имён XSD.
		if (!XsdConstants.XSD_NAMESPACES.contains(qName.getNamespaceURI())) {
			// The namespace is checked first, so a known local part such as "string" under a
			// non-XSD namespace still throws.
			throw new IllegalArgumentException("Unknown namespace: " + qName.getNamespaceURI());
		}
		// The lookup is case-sensitive: "String" finds nothing and falls through to the unknown
		// local part exception.
		final XmlType result = ITEMS_MAP.get(qName.getLocalPart());
		if (result != null) {
			return result;
		}
		throw new IllegalArgumentException("Unknown local part: " + qName.getLocalPart());
	}

	private final String serializationName;

	private XmlType(String serializationName) {
		this.serializationName = serializationName;
	}

	@Override
	public String getSerializationName() {
		return serializationName;
	}

	/**
	 * Получить базовый G5 тип, который обозначает указанный xml тип.
	 */
	public IG5Type underlyingType() {
		// Each current constant has a case; a constant added without one reaches default and
		// throws only when this method runs.
		switch (this) {
			case DECIMAL:
			case FLOAT:
			case DOUBLE:
			case LONG:
			case INT:
			case SHORT:
			case BYTE:
			case UNSIGNED_LONG:
			case UNSIGNED_INT:
			case UNSIGNED_SHORT:
			case UNSIGNED_BYTE:
			case POSITIVE_INTEGER:
			case NON_POSITIVE_INTEGER:
			case NEGATIVE_INTEGER:
			case NON_NEGATIVE_INTEGER:
			case INTEGER:
				return NumberG5Type.INSTANCE;
			case STRING:
			case ANY_URI:
			case Q_NAME:
			case NOTATION:
			case NORMALIZED_STRING:
			case TOKEN:
			case LANGUAGE:
			case NM_TOKEN:
			case NM_TOKENS:
			case NAME:
			case NC_NAME:
			case ID:
			case IDREF:
			case IDREFS:
			case ENTITY:
			case ENTITIES:
			// gYearMonth, gMonthDay, gYear and gDay stay plain strings, whereas gMonth alone maps
			// to MonthG5Type below.
			case G_YEAR_MONTH:
			case G_MONTH_DAY:
			case G_YEAR:
			case G_DAY:
				return StringG5Type.INSTANCE;
			case G_MONTH:
				return MonthG5Type.INSTANCE;
			case BOOLEAN:
				return BooleanG5Type.INSTANCE;
			case DATE_TIME:
				return DateTimeG5Type.INSTANCE;
			case TIME:
				return TimeG5Type.INSTANCE;
			case DATE:
				return DateG5Type.INSTANCE;
			case DURATION:
				return DurationG5Type.INSTANCE;
			case HEX_BINARY:
			case BASE_64_BINARY:
				return BytesG5Type.INSTANCE;
			// Both wildcard XSD types map to the generic object type.
			case SIMPLE_TYPE:
			case COMPLEX_TYPE:
				return ObjectG5Type.INSTANCE;
			default:
				throw new UnsupportedOperationException("Unsupported xml type: " + this);
		}
	}
}
