/*
 * Holds an immutable value of the JSON property annotation: the property name, the raw flag and
 * the aliases. JsonPropertyG5Type.createValue builds it from three positional parameters. Readers
 * get the values through getters or by parameter name through getParamValue.
 */
package com.e1c.g5rt.appliedobjects.json.common.annotations;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.vals.G5Annotation;

public final class G5JsonPropertyAnnotation extends G5Annotation {

	private final String name;
	private final boolean isValueRaw;
	/**
	 * Typed as Object and stored as passed; the declared default for this parameter is an empty
	 * readable set of strings.
	 */
	private final Object aliases;

	public G5JsonPropertyAnnotation(String name, boolean isValueRaw, Object aliases) {
		this.name = name;
		this.isValueRaw = isValueRaw;
		this.aliases = aliases;
	}

	@Override
	public G5AnnotationType getG5Type() {
		return JsonPropertyG5Type.INSTANCE;
	}

	@Override
	public Object getParamValue(String paramName) {
		if (JsonPropertyG5Type.NAME_PARAM.hasValue(paramName)) {
			return this.name;
		}
		if (JsonPropertyG5Type.RAW_PARAM.hasValue(paramName)) {
			return this.isValueRaw;
		}
		if (JsonPropertyG5Type.ALIASES_PARAM.hasValue(paramName)) {
			return this.aliases;
		}
		// An unknown parameter name is rejected with the name as the message.
		throw new IllegalArgumentException(paramName);
	}

	public String getName() {
		return this.name;
	}

	public boolean isValueRaw() {
		return this.isValueRaw;
	}

	public Object getAliases() {
		return this.aliases;
	}

}
