/*
 * Supplies a fixed blueprint for one injected reference type: a structural mirror holding a single
 * UUID-typed identifier field that carries a restrict-value facet set to
 * ScalarValueRtMetadata.EMPTY_UUID. The blueprint is built once in the constructor and then
 * returned unchanged by getBlueprint, while getType returns the same injected type.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.RestrictValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;

import java8.util.Lists;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Specialized impl of {@link IBuiltinTypesBlueprintProviderPart} for object reference types.
 * Generates blueprint for object reference types.
 *
 */
public final class AbstractObjectReferenceBlueprintProviderPart implements IBuiltinTypesBlueprintProviderPart {

    /**
     * Built once when the class loads and shared by the identifier field of every blueprint this
     * class makes.
     */
    public static IRestrictValueFacetRtMetadata ID_RESTRICTION = RestrictValueFacetRtMetadataBuilder.create()
        .setRestrictedValue(ScalarValueRtMetadata.EMPTY_UUID)
        .build();

    private final IReferenceType type;

    private final StructuralTypeMirrorBlueprintMetadata blueprint;

    @Inject
    public AbstractObjectReferenceBlueprintProviderPart(IReferenceType type) {
        this.type = type;
        // makeBlueprint reads the type field, so the assignment above must come first; reversing
        // the two lines would build the mirror around a null type.
        this.blueprint = makeBlueprint();
    }

    @NotNull
    @Override
    public IG5Type getType() {
        return type;
    }

    @NotNull
    @Override
    public StructuralTypeMirrorBlueprintMetadata getBlueprint() {
        return blueprint;
    }

    private StructuralTypeMirrorBlueprintMetadata makeBlueprint() {
        // The only field of the blueprint, named by G5ObjectReferenceProjectType.IDENTIFIER_NAME,
        // typed as UUID and carrying the shared ID_RESTRICTION facet.
        StructureFieldBlueprintMetadata idField = new StructureFieldBlueprintMetadata(G5ObjectReferenceProjectType.IDENTIFIER_NAME,
            TypeDomain.create(UuidG5Type.INSTANCE, false, null),
            Lists.of(ID_RESTRICTION),
            null
        );

        // The mirror wraps the injected type with a one-element field list.
        return new StructuralTypeMirrorBlueprintMetadata(type, Lists.of(idField), null);
    }

}
