/*
 * Mutable form of IAnnotatedModel: adds an annotation, or removes one by its kind.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotatedModel;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;

public interface IAnnotatedModelBuilder extends IAnnotatedModel {

	void addAnnotation(IAnnotation annotation);

	/**
	 * Removal goes by annotation kind, not by instance.
	 */
	void removeAnnotation(AnnotationKind annotationKind);

}
