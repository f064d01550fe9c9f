/*
 * Sole value of the Override annotation, linked both ways with OverrideG5Type: its getG5Type
 * returns that type's INSTANCE, and that type's createValue returns this INSTANCE.
 */
package com.e1c.g5rt.types.annotations;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.vals.G5Annotation;

/**
 * The value of the Override annotation.
 */
public final class OverrideG5Annotation extends G5Annotation {

	public static final OverrideG5Annotation INSTANCE = new OverrideG5Annotation();

	private OverrideG5Annotation() {
	}

	@Override
	public G5AnnotationType getG5Type() {
		return OverrideG5Type.INSTANCE;
	}

	@Override
	public Object getParamValue(String paramName) {
		throw new IllegalArgumentException(paramName);
	}
}
