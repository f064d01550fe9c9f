package com.e1c.g5rt.types.annotations;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.vals.G5Annotation;

/**
 * The value of the NamedParameters annotation.
 */
public final class NamedParamsG5Annotation extends G5Annotation {

	public static final NamedParamsG5Annotation INSTANCE = new NamedParamsG5Annotation();

	/** The annotations of an element that takes its arguments by name only. */
	public static final java.util.Set<G5Annotation> NAMED_PARAMS_ANN = java.util.Collections.<G5Annotation>singleton(INSTANCE);

	private NamedParamsG5Annotation() {
	}

	@Override
	public G5AnnotationType getG5Type() {
		return NamedParametersG5Type.INSTANCE;
	}

	@Override
	public Object getParamValue(String paramName) {
		throw new IllegalArgumentException(paramName);
	}
}
