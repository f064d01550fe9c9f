/*
 * Maps a runtime type reference to the XML simple type used for it in SOAP, for a fixed set of
 * built-in types, and returns null for every other type. The class holds no state and cannot be
 * instantiated, so callers use the static method directly. Each branch compares by identity
 * against a singleton INSTANCE, so only those exact objects match; for example, the string type
 * maps to STRING and the month enum type maps to G_MONTH.
 */
package com.e1c.g5rt.appengine.soap.service.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.XmlType;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.enums.MonthG5Type;

public final class G5ToXmlSimpleTypeMapper {

	private G5ToXmlSimpleTypeMapper() {
	}
	
	@Nullable
	public static XmlType toXmlType(IG5TypeRef xbslType) {
		// Reference comparison with == rather than equals: a different object describing the same
		// type falls through every branch and gets null.
		if (xbslType == StringG5Type.INSTANCE) {
			return XmlType.STRING;
		} else if (xbslType == NumberG5Type.INSTANCE) {
			return XmlType.DECIMAL;
		} else if (xbslType == BooleanG5Type.INSTANCE) {
			return XmlType.BOOLEAN;
		} else if (xbslType == DateTimeG5Type.INSTANCE) {
			return XmlType.DATE_TIME;
		} else if (xbslType == DateG5Type.INSTANCE) {
			return XmlType.DATE;
		} else if (xbslType == TimeG5Type.INSTANCE) {
			return XmlType.TIME;
		} else if (xbslType == MonthG5Type.INSTANCE) {
			return XmlType.G_MONTH;
		} else if (xbslType == DurationG5Type.INSTANCE) {
			return XmlType.DURATION;
		} else if (xbslType == BytesG5Type.INSTANCE) {
			return XmlType.BASE_64_BINARY;
		}
		// Null means the type has no simple XML counterpart. A null argument also lands here,
		// because every == test is false and nothing is dereferenced.
		return null;
	}

}
