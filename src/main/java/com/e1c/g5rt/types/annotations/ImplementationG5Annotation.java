/*
 * Sole value of the Implementation annotation; getG5Type points at ImplementationG5Type.INSTANCE,
 * whose createValue returns this INSTANCE, and the private constructor keeps it the only instance.
 */
package com.e1c.g5rt.types.annotations;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.vals.G5Annotation;

/**
 * The value of the Implementation annotation.
 */
public final class ImplementationG5Annotation extends G5Annotation {

	public static final ImplementationG5Annotation INSTANCE = new ImplementationG5Annotation();

	private ImplementationG5Annotation() {
	}

	@Override
	public G5AnnotationType getG5Type() {
		return ImplementationG5Type.INSTANCE;
	}

	@Override
	public Object getParamValue(String paramName) {
		throw new IllegalArgumentException(paramName);
	}
}
