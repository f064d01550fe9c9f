/*
 * Maps between data schema type kinds and project type classes for one element kind, and
 * classifies attribute metadata into field kinds. A subclass supplies only the kind-to-class map,
 * and the constructor builds that map and its inverse once. Later lookups are plain map reads that
 * return null on a miss. Classification checks first for a collection of tabular section rows,
 * then chooses by the caller's type kind.
 */
package com.e1c.g5rt.appengine.dataschema.common;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.entity.common.ProjectItemTabularSectionRowG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.DimensionMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NumberAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RecorderAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegisterResourceMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityCollectionAttributeMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.build.G5DataSchemaKindModel;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IGeneric;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class DataSchemaElementCommonProviderBase implements IDataSchemaElementCommonProvider {

    /**
     * Consulted only for OBJECT type kinds, so an OBJECT attribute whose id is not one of these
     * seven keys gets no field kind.
     */
    private static Map<UUID, FieldKind> objectTypeFieldIdToFieldKind = createObjectTypeFieldIdToFieldKind();

    private final ElementKind elementKind;

    private final Map<TypeKind, TypeClass<? extends IG5ProjectType>> typeKindToTypeClass;

    private final Map<TypeClass<? extends IG5ProjectType>, TypeKind> typeClassToTypeKind;

    /**
     * Map.of fails class initialization with an exception if any two of these ids are equal or any
     * of them is null.
     */
    private static Map<UUID, FieldKind> createObjectTypeFieldIdToFieldKind() {
        return Map.of(
                EntityConstants.REFERENCE_ATTRIBUTE_UUID, FieldKind.REFERENCE,
                CodeAttributeMetadata.CODE_ATTR_UUID, FieldKind.CODE,
                ProjectConstants.NAME_PROPERTY_UUID, FieldKind.NAME,
                EntityConstants.DELETION_MARK_ATTRIBUTE_ID, FieldKind.DELETION_MARK,
                EntityConstants.DELETION_MARK_INSTANT_ATTRIBUTE_ID, FieldKind.DELETION_MARK_INSTANT,
                ProjectConstants.OWNER_PROPERTY_UUID, FieldKind.OWNER,
                NumberAttributeMetadata.NUMBER_ATTR_UUID, FieldKind.NUMBER);
    }

    /**
     * Both maps come from createTypeKindToTypeClass, which runs while the subclass is still being
     * constructed, so implementations must not read subclass instance fields.
     */
    protected DataSchemaElementCommonProviderBase(ElementKind elementKind) {
        this.elementKind = elementKind;
        typeKindToTypeClass = createTypeKindToTypeClass();
        // The inverse is built from a second call to createTypeKindToTypeClass, not from the field
        // above, so both calls must return the same pairs.
        typeClassToTypeKind = createTypeClassToTypeKind();
    }

    @Override
    public TypeClass<? extends IG5ProjectType> findTypeClassByTypeKind(TypeKind typeKind) {
        return typeKindToTypeClass.get(typeKind);
    }

    @Override
    public ElementKind getElementKind() {
        return elementKind;
    }

    @Override
    public TypeKind findTypeKindByTypeClass(TypeClass<? extends IG5ProjectType> typeClass) {
        return typeClassToTypeKind.get(typeClass);
    }

    @Override
    public FieldKind findFieldKindByAttributeMetadata(
            TypeKind typeKind, IAttributeMetadata field) {
        // Collection attributes are judged by their type alone and typeKind is ignored. Any shape
        // other than one generic with one tabular section row argument falls through to null.
        if (field instanceof RuntimeEntityCollectionAttributeMetadata) {
            G5TypeSet typeSet = field.getTypeSet();
            if (!typeSet.hasMultipleTypes()) {
                IG5Type type = typeSet.getSingleType();
                if (type instanceof IGeneric) {
                    IGeneric generic = (IGeneric) type;
                    if (generic.getTypeArgCount() == 1) {
                        Set<? extends IG5Type> args = generic.typeArg(0);
                        if (args.size() == 1) {
                            IG5Type arg = args.stream().findFirst().orElseThrow();
                            if (arg instanceof ProjectItemTabularSectionRowG5ProjectType) {
                                    return FieldKind.TABULAR_PART;
                                }
                            }
                        }
                    }
                }
        }
        else {
            if (TypeKind.OBJECT == typeKind) {
                // Example: an attribute whose id equals the code attribute id yields CODE, and any
                // other id yields null.
                return objectTypeFieldIdToFieldKind.get(field.getId());
            }
            else if (TypeKind.REFERENCE == typeKind) {
                if (G5ObjectReferenceProjectType.IDENTIFIER_NAME.equals(field.getNameTerm())) {
                    return FieldKind.IDENTIFIER;
                }
            }
            else {
                // Any other type kind, including null, is classified by metadata class. The checks
                // run recorder, dimension, resource, so an object matching more than one class
                // gets the first.
                if (field instanceof RecorderAttributeMetadata) {
                    return FieldKind.RECORDER;
                }
                else if (field instanceof DimensionMetadata) {
                    return FieldKind.DIMENSION;
                }
                else if (field instanceof RegisterResourceMetadata) {
                    return FieldKind.RESOURCE;
                }
            }
        }
        // Null means unclassified, and getFieldKindByAttributeMetadata turns it into a
        // NullPointerException.
        return null;
    }

    /**
     * Called twice during construction, once for each map. Each pair must use a distinct type
     * class, or building the inverse map fails on the duplicate key.
     */
    protected abstract Map<TypeKind, TypeClass<? extends IG5ProjectType>> createTypeKindToTypeClass();

    protected Map<TypeClass<? extends IG5ProjectType>, TypeKind> createTypeClassToTypeKind() {
        ImmutableMap.Builder<TypeClass<? extends IG5ProjectType>, TypeKind> builder =
                ImmutableMap.builder();
        for (Map.Entry<TypeKind, TypeClass<? extends IG5ProjectType>> entry : createTypeKindToTypeClass().entrySet()) {
            builder.put(entry.getValue(), entry.getKey());
        }
        return builder.build();
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getElementTypeClass() {
        // Resolves this element kind's entity type kind through the shared kind model, then
        // requires this provider's map to contain it, throwing NullPointerException otherwise.
        return getTypeClassByTypeKind(G5DataSchemaKindModel.INSTANCE.getElementKindModel(elementKind)
                .getEntityTypeKind());
    }

}
