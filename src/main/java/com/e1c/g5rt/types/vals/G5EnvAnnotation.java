/*
 * Narrows the annotation type to an environment one. Parameter lookup always throws
 * IllegalArgumentException, with the requested name as the message.
 */
package com.e1c.g5rt.types.vals;

import com.e1c.g5rt.types.G5EnvAnnotationType;

/**
 * The value of an annotation that names the environment where code runs; it has no parameters.
 */
public abstract class G5EnvAnnotation extends G5Annotation {

	@Override
	public abstract G5EnvAnnotationType getG5Type();

	@Override
	public Object getParamValue(String paramName) {
		throw new IllegalArgumentException(paramName);
	}
}
