/*
 * Builds all its blueprints once, in the constructor, and keeps them in an immutable map keyed by
 * reference type. findBlueprint is only a map lookup and returns null for any type not built here.
 * Access key record key types get their blueprint metadata from
 * AccessKeyRecordKeyBlueprintCreator. Every other uncovered reference type gets a blueprint with a
 * single UUID identifier field carrying ID_RESTRICTION. Blueprints are created with the scalar
 * value factory.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5.datalayer.types.TypeDomain;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.IReferenceView;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyRecordKeyBlueprintCreator;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructureFieldBlueprintMetadata;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.IValueFactory;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.RestrictValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Provides fallback blueprints for reference view types that have no blueprint in the partial provider
 */
public class FallbackRuntimeBlueprintProvider implements IStructuralTypeMirrorBlueprintProvider {

    /**
     * Restriction facet whose restricted value is the empty UUID constant. The same instance is
     * shared by every generated identifier field.
     */
    private static final IRestrictValueFacetRtMetadata ID_RESTRICTION =
            RestrictValueFacetRtMetadataBuilder.create().setRestrictedValue(ScalarValueRtMetadata.EMPTY_UUID).build();

    /**
     * Holds only reference types that the partial provider could not resolve when this object was
     * constructed.
     */
    private final ImmutableMap<IG5Type, StructuralTypeMirrorBlueprint> blueprints;

    /**
     * Builds blueprints for the reference views not covered by the partial provider
     */
    public FallbackRuntimeBlueprintProvider(Collection<? extends INamedView> views,
            IStructuralTypeMirrorBlueprintProvider partialProvider,
            Collection<IG5Type> simpleTypes) {
        // Only views is checked for null.
        G5Preconditions.checkArgumentNotNull(views);
        ImmutableMap.Builder<IG5Type, StructuralTypeMirrorBlueprint> builder = ImmutableMap
                .builder();

        for (INamedView view : views) {
            // Non-reference views have no reference type, so they get no blueprint.
            if (!(view instanceof IReferenceView)) {
                continue;
            }
            final IReferenceType type = ((IReferenceView) view).getReferenceType();

            // Types the partial provider already resolves are skipped, so this map holds only the
            // types missing there.
            if (partialProvider.findBlueprint(type) != null) {
                continue;
            }

            // The view's English qualified name becomes the blueprint's view name.
            final StructuralTypeMirrorBlueprintMetadata blueprintMd =
                    generateBlueprintMetadata(type, view.getQNames().en());
            final StructuralTypeMirrorBlueprint blueprint =
                    BlueprintProvider.createBlueprint(blueprintMd, IValueFactory.ScalarValueFactory.INSTANCE);
            // ImmutableMap.Builder rejects duplicate keys when build is called, so two reference
            // views sharing one reference type make the constructor throw.
            builder.put(type, blueprint);
        }

        blueprints = builder.build();
    }

    private static StructuralTypeMirrorBlueprintMetadata generateBlueprintMetadata(IReferenceType type, QName viewName) {
        if (type instanceof AccessKeyRecordKeyG5ProjectType) {
            return AccessKeyRecordKeyBlueprintCreator.create((AccessKeyRecordKeyG5ProjectType) type, viewName);
        }

        // Identifier field with the UUID type domain and ID_RESTRICTION as its only facet.
        StructureFieldBlueprintMetadata idField = new StructureFieldBlueprintMetadata(
                G5ObjectReferenceProjectType.IDENTIFIER_NAME,
                TypeDomain.create(UuidG5Type.INSTANCE, false, null),
                Collections.singletonList(ID_RESTRICTION),
                null);
        List<StructureFieldBlueprintMetadata> fields = Collections.singletonList(idField);
        return new StructuralTypeMirrorBlueprintMetadata(type, fields, viewName);
    }

    @Nullable
    @Override
    public StructuralTypeMirrorBlueprint findBlueprint(@NotNull IG5Type type) {
        // Returns null for any type not added in the constructor.
        return blueprints.get(type);
    }
}
