/*
 * Abstract base that ties each scope annotation type to a VisibilityScope through
 * getAnnotationScopeValue and fixes SOURCE retention for all five subclasses, none of which
 * override it.
 */
package com.e1c.g5rt.types.annotations;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.utils.VisibilityScope;

/**
 * An annotation that sets the visibility scope of an element.
 */
public abstract class G5VisibilityScopeAnnotationType extends G5AnnotationType {
	private static final long serialVersionUID = 1L;

	public abstract VisibilityScope getAnnotationScopeValue();

	@Override
	public G5RetentionPolicy retentionPolicy() {
		return G5RetentionPolicy.SOURCE;
	}
}
