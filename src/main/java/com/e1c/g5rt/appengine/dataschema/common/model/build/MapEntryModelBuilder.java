/*
 * Mutable builder for one map entry: a key, a nested data model set builder for the value, and
 * annotations keyed by annotation kind. build chooses the specialised FieldMapEntryModel when the
 * annotations consist only of a field-kind annotation, optionally with an ignore annotation.
 * Otherwise it builds a generic MapEntryModel that carries the whole annotation map. copy
 * duplicates the value builder and the annotation map, so the copy can be edited independently.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.FieldKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IgnoreAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.internal.FieldMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.MapEntryModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapEntryModelBuilder implements IMapEntryModelBuilder {

    private String key;
    /**
     * Null until the first annotation is added; insertion-ordered and holding at most one
     * annotation per kind.
     */
    private Map<Object, IAnnotation> annotations;

    private final IDataModelSetBuilder value;

    public MapEntryModelBuilder(String key) {
        this(key, new DataModelSetBuilder(), null);
    }

    private MapEntryModelBuilder(String key, IDataModelSetBuilder value, Map<Object, IAnnotation> annotations) {
        this.key = key;
        this.value = value;
        this.annotations = annotations;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setKey(String value) {
        this.key = value;
    }

    @Override
    public IDataModelSetBuilder getValue() {
        return value;
    }

    @Override
    public IMapEntryModel build(IDataSchemaModelBuildContext context) {
        FieldKindAnnotation fieldKindAnnotation = findAnnotation(AnnotationKind.FIELD_KIND);
        // Counts the annotations the field model can express; equality with annotations.size()
        // proves no other kinds exist. Example: field kind plus ignore gives 2 == 2 and a
        // FieldMapEntryModel; adding a third kind gives 3 ≠ 2 and falls through.
        int usedAnnotations = 0;
        if (fieldKindAnnotation != null) {
            usedAnnotations++;
            IgnoreAnnotation ignoreAnnotation = findAnnotation(AnnotationKind.IGNORE);
            if (ignoreAnnotation != null) {
                usedAnnotations++;
                if (annotations.size() == usedAnnotations) {
                    return new FieldMapEntryModel(key, value.build(context), fieldKindAnnotation.getFieldKind(),
                            ignoreAnnotation.getIgnore());
                }
            } else {
                if (annotations.size() == usedAnnotations) {
                    // Without an ignore annotation, the ignore flag defaults to false.
                    return new FieldMapEntryModel(key, value.build(context), fieldKindAnnotation.getFieldKind(), false);
                }
            }
        }
        // Also reached when annotations is null, since the field-kind lookup then returns null;
        // the map is passed as is, possibly null.
        return new MapEntryModel(key, value.build(context), annotations);
    }

    @Override
    public MapEntryModelBuilder copy() {
        // A fresh LinkedHashMap keeps annotation order while stopping changes on the copy from
        // reaching this builder.
        return new MapEntryModelBuilder(key, value.copy(),
                annotations != null ? new LinkedHashMap<Object, IAnnotation>(annotations) : null);
    }

    @Override
    public void addAnnotation(IAnnotation annotation) {
        if (annotations == null) {
            annotations = new LinkedHashMap<Object, IAnnotation>();
        }
        // Keyed by the annotation's own kind, so adding a second annotation of the same kind
        // replaces the first.
        annotations.put(annotation.getAnnotationKind(), annotation);
    }

    @Override
    public void removeAnnotation(AnnotationKind annotationKind) {
        if (annotations == null) {
            return;
        }
        annotations.remove(annotationKind);
    }

    /**
     * Unchecked cast: the caller's T must match the class stored for that kind, or a
     * ClassCastException surfaces where the result is used.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends IAnnotation> T findAnnotation(AnnotationKind key) {
        if (annotations == null) {
            return null;
        }
        return (T) annotations.get(key);
    }
}
