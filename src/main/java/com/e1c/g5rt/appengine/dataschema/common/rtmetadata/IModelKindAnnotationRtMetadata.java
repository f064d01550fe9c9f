/*
 * An annotation that carries a ModelKind. Its annotation kind is the constant MODEL_KIND, which
 * lets findAnnotation on maps and entries locate it by that key.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IModelKindSource;

@RtMetadata("DataSchemaSetRtMetadata.ModelKindAnnotation")
public interface IModelKindAnnotationRtMetadata extends IAnnotationRtMetadata, IModelKindSource {
    /**
     * Not a metadata field: the kind is fixed in code, and only the model kind is stored.
     */
    @Override
    default AnnotationKind getAnnotationKind() {
        return AnnotationKind.MODEL_KIND;
    }

    @RtMetadataField()
    @Override
    ModelKind getModelKind();
}
