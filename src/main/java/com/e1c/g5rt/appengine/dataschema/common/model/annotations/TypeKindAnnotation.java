/*
 * Annotation of kind TYPE_KIND carrying a TypeKind; a per-constant cache is built at class
 * initialization and served by getTypeByKind.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.annotations;

import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;

import java.util.EnumMap;

public final class TypeKindAnnotation implements IAnnotation, ITypeKindSource {

    /**
     * This holds one shared instance per TypeKind constant. The constructor is public, so
     * instances made with new are separate objects from these.
     */
    private static final EnumMap<TypeKind, IAnnotation> typeKinds = createTypeKinds();

    public static IAnnotation getTypeByKind(TypeKind typeKind) {
        return typeKinds.get(typeKind);
    }

    private final TypeKind typeKind;

    public TypeKindAnnotation(TypeKind typeKind) {
        this.typeKind = typeKind;
    }

    @Override
    public TypeKind getTypeKind() {
        return typeKind;
    }

    @Override
    public AnnotationKind getAnnotationKind() {
        return AnnotationKind.TYPE_KIND;
    }

    private static EnumMap<TypeKind, IAnnotation> createTypeKinds() {

        EnumMap<TypeKind, IAnnotation> result = new EnumMap<>(TypeKind.class);

        for (TypeKind typeKind : TypeKind.values()) {
            result.put(typeKind, new TypeKindAnnotation(typeKind));
        }

        return result;
    }
}
