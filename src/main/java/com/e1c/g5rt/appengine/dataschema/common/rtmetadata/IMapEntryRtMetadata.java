/*
 * Describes one map entry in runtime metadata: a string key, a list of data models as its value,
 * and its own annotations. The default findAnnotation works only through annotations(), so
 * implementations supply just the three accessors.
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

@RtMetadata("DataSchemaSetRtMetadata.MapEntry")
public interface IMapEntryRtMetadata extends IRtMetadata, IAnnotatedModel {
    @RtMetadataField
    String key();

    @RtMetadataField
    MdList<? extends IDataModelRtMetadata> value();

    @RtMetadataField
    MdList<? extends IAnnotationRtMetadata> annotations();

    /**
     * Scans annotations() in list order and returns the first whose kind equals key, or null when
     * none matches or the list is empty; Objects.equals lets a null key match an annotation
     * reporting a null kind. The cast is unchecked, so a caller that expects the wrong subtype
     * gets a ClassCastException at its own assignment, not here.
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
