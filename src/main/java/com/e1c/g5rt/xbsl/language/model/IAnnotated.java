package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.common.util.EList;
import com.e1c.g5rt.types.vals.G5Annotation;
import java.util.Set;

public interface IAnnotated extends AstNode
{
	EList<Annotation> getAnnotations();

	Set<G5Annotation> getBindedAnnotations();

	void setBindedAnnotations( Set<G5Annotation> value );

}
