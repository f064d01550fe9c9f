/*
 * Annotation of kind G5_TYPE_NAME that keeps the QNames passed to its constructor and returns that
 * same reference from getG5TypeName.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.types.utils.QNames;

public final class G5TypeNameAnnotation implements IAnnotation, IG5TypeNameSource {
    private final QNames typeName;
    
    public G5TypeNameAnnotation(QNames typeName) {
        this.typeName = typeName;
    }

    @Override
    public AnnotationKind getAnnotationKind() {
        return AnnotationKind.G5_TYPE_NAME;
    }

    @Override
    public QNames getG5TypeName() {
        return typeName;
    }
}
