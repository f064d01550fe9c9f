/*
 * Environment annotations take no parameters: the varargs createValue rejects any argument and
 * hands off to the subclass's no-argument createValue. They are kept only at source level.
 */
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.vals.G5EnvAnnotation;

/**
 * An annotation that names the environment where code runs; it takes no parameters.
 */
public abstract class G5EnvAnnotationType extends G5AnnotationType {
	private static final long serialVersionUID = 1L;

	public abstract G5EnvAnnotation createValue();

	@Override
	public final G5EnvAnnotation createValue(Object... params) {
		// Even a single null counts as one argument here and throws.
		if (params.length != 0)
			throw new IllegalArgumentException("Environment annotations take no parameters"); //$NON-NLS-1$
		return createValue();
	}

	@Override
	public G5RetentionPolicy retentionPolicy() {
		return G5RetentionPolicy.SOURCE;
	}
}
