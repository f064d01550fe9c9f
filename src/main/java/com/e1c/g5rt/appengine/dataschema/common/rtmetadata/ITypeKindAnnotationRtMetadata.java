/*
 * An annotation that carries a TypeKind. Its annotation kind is the constant TYPE_KIND, which lets
 * findAnnotation on maps and entries find it by that key.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ITypeKindSource;

@RtMetadata("DataSchemaSetRtMetadata.TypeKindAnnotation")
public interface ITypeKindAnnotationRtMetadata extends IAnnotationRtMetadata, ITypeKindSource {
    /**
     * Not a metadata field: only the type kind itself is stored, while the annotation kind is
     * fixed in code.
     */
    @Override
    default AnnotationKind getAnnotationKind() {
        return AnnotationKind.TYPE_KIND;
    }

    @RtMetadataField()
    @Override
    TypeKind getTypeKind();
}
