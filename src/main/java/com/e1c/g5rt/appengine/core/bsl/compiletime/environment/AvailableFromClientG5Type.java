/*
 * Singleton environment annotation type AvailableFromClient, with English and Russian names,
 * declared in the namespace that OnServerG5Type defines. It may be placed on static and instance
 * methods and is kept at runtime. createValue always hands back the one shared VALUE_INSTANCE and
 * never builds a new value, so every use refers to the same object. BslEnvHelper puts that object
 * into its fixed annotation sets.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5EnvAnnotationType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

@TSTypeMap(
    tsValueClass = "AvailableFromClientG5Annotation",
    tsValueClassPackage = "Types/Annotations/AvailableFromClientG5Annotation",
    tsTypeValue = "availableFromClientG5Type",
    tsTypeValuePackage = "Types/Annotations/AvailableFromClientG5Annotation")
public final class AvailableFromClientG5Type
    extends G5EnvAnnotationType {

    /**
     * INSTANCE must be initialized before VALUE_INSTANCE, because EnvAnnotationValue stores the
     * type it is given; if the two lines were swapped, VALUE_INSTANCE would capture null.
     */
    public static final AvailableFromClientG5Type INSTANCE = new AvailableFromClientG5Type();
    public static final G5EnvAnnotation VALUE_INSTANCE = new EnvAnnotationValue(INSTANCE);

    public static final QNames TYPE_NAME = QNames.create(
        OnServerG5Type.ENV_NS,
        "AvailableFromClient",
        "ДоступноСКлиента");

    /**
     * The private constructor leaves INSTANCE as the only object of this type.
     */
    private AvailableFromClientG5Type() {
    }

    @Override
    public G5EnvAnnotation createValue() {
        return VALUE_INSTANCE;
    }

    @Override
    public Set<G5AnnotationType.G5AnnotationTarget> getTargets() {
        // Allows both static and instance methods, unlike ContextualG5Type, which allows only
        // METHOD.
        return ImmutableSet.of(
            G5AnnotationType.G5AnnotationTarget.STATIC_METHOD,
            G5AnnotationType.G5AnnotationTarget.METHOD);
    }

    @Override
    public G5AnnotationType.G5RetentionPolicy retentionPolicy() {
        return G5AnnotationType.G5RetentionPolicy.RUNTIME;
    }

    @Override
    public String getUniqueId() {
        return "#AvFromClientEnv";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

}
