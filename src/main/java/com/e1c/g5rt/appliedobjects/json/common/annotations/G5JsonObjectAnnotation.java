/*
 * Holds an immutable value of the JSON object annotation with three settings: skip empty values,
 * the type write mode and ignore unknown. JsonObjectG5Type.createValue builds it from positional
 * parameters. Readers get the settings through typed getters or by parameter name through
 * getParamValue.
 */
package com.e1c.g5rt.appliedobjects.json.common.annotations;

import com.e1c.g5rt.appliedobjects.json.common.enums.JsonTypeWriteModeG5Enum;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.vals.G5Annotation;

public final class G5JsonObjectAnnotation extends G5Annotation {

	private final boolean skipEmptyValues;
	private final JsonTypeWriteModeG5Enum typeWriteMode;
	private final boolean ignoreUnknown;

	public G5JsonObjectAnnotation(boolean skipEmptyValues, JsonTypeWriteModeG5Enum typeWriteMode,
				boolean ignoreUnknown) {
		this.skipEmptyValues = skipEmptyValues;
		this.typeWriteMode = typeWriteMode;
		this.ignoreUnknown = ignoreUnknown;
	}

	@Override
	public G5AnnotationType getG5Type() {
		return JsonObjectG5Type.INSTANCE;
	}

	@Override
	public Object getParamValue(String paramName) {
		// Each name is checked in turn against the parameter terms that JsonObjectG5Type declares,
		// and the first term whose hasValue accepts it wins.
		if (JsonObjectG5Type.SKIP_EMPTY_PARAM.hasValue(paramName)) {
			return this.skipEmptyValues;
		}
		if (JsonObjectG5Type.TYPE_WRITE_MODE_PARAM.hasValue(paramName)) {
			return this.typeWriteMode;
		}
		if (JsonObjectG5Type.IGNORE_UNKNOWN_PARAM.hasValue(paramName)) {
			return this.ignoreUnknown;
		}
		// A name that matches none of the three terms is rejected, and the exception message
		// carries that name.
		throw new IllegalArgumentException(paramName);
	}

	public boolean isSkipEmptyValues() {
		return this.skipEmptyValues;
	}

	public JsonTypeWriteModeG5Enum getTypeWriteMode() {
		return this.typeWriteMode;
	}

	public boolean isIgnoreUnknown() {
		return this.ignoreUnknown;
	}

}
