/*
 * Singleton environment annotation type Contextual in the standard annotations namespace. It is
 * allowed only on instance methods, not static ones, and is retained at runtime. createValue
 * always returns the one shared VALUE_INSTANCE.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5EnvAnnotationType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

@TSTypeMap(
    tsValueClass = "ContextualG5Annotation",
    tsValueClassPackage = "Types/Annotations/ContextualG5Annotation",
    tsTypeValue = "contextualG5Type",
    tsTypeValuePackage = "Types/Annotations/ContextualG5Annotation")
public final class ContextualG5Type
    extends G5EnvAnnotationType {

    /**
     * INSTANCE must come before VALUE_INSTANCE; EnvAnnotationValue stores the type passed to it,
     * so reversing the order would capture null.
     */
    public static final ContextualG5Type INSTANCE = new ContextualG5Type();
    public static final G5EnvAnnotation VALUE_INSTANCE = new EnvAnnotationValue(INSTANCE);

    public static final QNames TYPE_NAME = QNames.create(
        StdBaseNs.STD_ANNOTATIONS,
        "Contextual",
        "Контекстный");

    private ContextualG5Type() {
    }

    @Override
    public G5EnvAnnotation createValue() {
        return VALUE_INSTANCE;
    }

    @Override
    public Set<G5AnnotationType.G5AnnotationTarget> getTargets() {
        // Only METHOD is allowed; AvailableFromClientG5Type also allows STATIC_METHOD.
        return ImmutableSet.of(
            G5AnnotationType.G5AnnotationTarget.METHOD);
    }

    @Override
    public G5AnnotationType.G5RetentionPolicy retentionPolicy() {
        return G5AnnotationType.G5RetentionPolicy.RUNTIME;
    }

    @Override
    public String getUniqueId() {
        return "#Contextual";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

}
