/*
 * Annotation of kind MODEL_KIND carrying a ModelKind. One instance per enum constant is built when
 * the class initializes, and getModelByKind hands out those shared instances.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;

import java.util.EnumMap;

public final class ModelKindAnnotation implements IAnnotation, IModelKindSource {

    /**
     * This is filled by createModelKinds during class initialization. Because the constructor is
     * private, these are the only instances, one per ModelKind constant.
     */
    private static final EnumMap<ModelKind, IAnnotation> modelKinds = createModelKinds();

    public static IAnnotation getModelByKind(ModelKind modelKind) {
        return modelKinds.get(modelKind);
    }

    private final ModelKind modelKind;

    private ModelKindAnnotation(ModelKind modelKind) {
        this.modelKind = modelKind;
    }


    @Override
    public AnnotationKind getAnnotationKind() {
        return AnnotationKind.MODEL_KIND;
    }

    @Override
    public ModelKind getModelKind() {
        return modelKind;
    }

    private static EnumMap<ModelKind, IAnnotation> createModelKinds() {

        EnumMap<ModelKind, IAnnotation> result = new EnumMap<>(ModelKind.class);
        for (ModelKind modelKind : ModelKind.values()) {
            result.put(modelKind, new ModelKindAnnotation(modelKind));
        }

        return result;
    }
}
