/*
 * Decides whether a value may be returned from a background job whose result will be serialized.
 * It accepts G5 scalar values, readable collections and maps, key-value pairs, enum items, entity
 * references, and structures whose type is storable.
 */
package com.e1c.g5rt.appengine.core.backgroundjob;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.vals.IG5EnumItem;

public final class BackgroundJobParamTypeChecker {

	private BackgroundJobParamTypeChecker() {
	}

	public static boolean isTypeAllowed(Object value) {
		// The checks short-circuit, so the first match returns true. Collections and maps pass on
		// their interface alone, and their elements are not inspected here.
		return G5Types.isUUID(value) ||
				G5Types.isBoolean(value) ||
				G5Types.isString(value) ||
				G5Types.isNumber(value) ||
				G5Types.isDate(value) ||
				G5Types.isDateTime(value) ||
				G5Types.isTime(value) ||
				G5Types.isTimeZone(value) ||
				G5Types.isType(value) ||
				G5Types.isBytes(value) ||
				G5Types.isUndefined(value) ||
				G5Types.isDuration(value) ||
				G5Types.isInstant(value) ||
				value instanceof IG5ReadableCollection ||
				value instanceof IG5ReadableMap ||
				value instanceof G5KeyAndValue ||
				value instanceof IG5EnumItem ||
				value instanceof G5EntityReference ||
				isStorableStructure(value);
	}

	/**
	 * Being a G5Structure is not enough. Its G5 type must also be an IG5StorableStructuralType, so
	 * ordinary structures are rejected.
	 */
	private static boolean isStorableStructure(Object value) {
		return value instanceof G5Structure &&
				((G5Structure) value).getG5Type() instanceof IG5StorableStructuralType;
	}
}
