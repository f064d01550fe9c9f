/*
 * Base type of annotations; getAnnotationKind tells which kind an instance is.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

public interface IAnnotation {
    AnnotationKind getAnnotationKind();
}
