/*
 * Describes a named map made of IMapEntryRtMetadata entries that carries its own annotations.
 * findAnnotation is built on annotations() alone, the same way as on a single entry.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotatedModel;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;

import java.util.Objects;

@RtMetadata("DataSchemaSetRtMetadata.Map")
public interface IMapRtMetadata extends IRtMetadata, IAnnotatedModel {
    @RtMetadataField()
    String name();

    @RtMetadataField
    MdList<? extends IAnnotationRtMetadata> annotations();

    @RtMetadataField
    MdList<? extends IMapEntryRtMetadata> entries();

    /**
     * First match in list order wins, so when two annotations share a kind the later one is never
     * returned. Null means no annotation of that kind, and the unchecked cast leaves any type
     * mismatch to the caller.
     */
    @Override
    default <T extends IAnnotation> T findAnnotation(AnnotationKind key) {
        for (IAnnotationRtMetadata annotation: annotations()) {
            if (Objects.equals(key, annotation.getAnnotationKind())) {
                return (T) annotation;
            }
        }
        return null;
    }
}
