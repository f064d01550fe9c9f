/*
 * Exposes the annotations applied to an element as a set of annotation values.
 */
package com.e1c.g5rt.types.vals;

import java.util.Set;

/**
 * An element that annotations are applied to.
 */
public interface IG5Annotated {
	Set<G5Annotation> getAnnotations();
}
