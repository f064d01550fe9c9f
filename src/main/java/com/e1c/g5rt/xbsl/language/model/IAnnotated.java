/*
 * Node with parsed annotations and, separately, the set of bound annotation values; only the
 * parsed list is an Ecore feature.
 */
package com.e1c.g5rt.xbsl.language.model;

import com.e1c.g5rt.types.vals.G5Annotation;

import java.util.Set;

import org.eclipse.emf.common.util.EList;

public interface IAnnotated extends AstNode
{
	EList<Annotation> getAnnotations();

	Set<G5Annotation> getBindedAnnotations();

	void setBindedAnnotations( Set<G5Annotation> value );

}
