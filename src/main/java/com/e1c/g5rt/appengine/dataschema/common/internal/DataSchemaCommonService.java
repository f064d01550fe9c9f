/*
 * Finds the element provider for a kind, and rebuilds models and schema links from data schema
 * run-time metadata. The providers arrive as a lazily resolved ElementKind map. A second map,
 * keyed by each provider's element type class, is derived from it on first use and shared by later
 * lookups. The two conversion methods do not touch the provider maps and only read the metadata
 * passed in.
 */
package com.e1c.g5rt.appengine.dataschema.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaCommonService;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaSetModel;
import com.e1c.g5rt.appengine.dataschema.common.model.build.SchemaLink;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.DataSchemaRtMetadataUtils;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.IDataSchemaSetRtMetadata;
import com.e1c.g5rt.appengine.dataschema.common.rtmetadata.INameLinkRtMetadata;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableMap;

import dagger.Lazy;

import java.util.Map;

import javax.inject.Inject;

/**
 * Implementation of {@link IDataSchemaCommonService}.
 */
@ProcessScope
public final class DataSchemaCommonService implements IDataSchemaCommonService {

    /**
     * Resolved on the first get() instead of at construction, so the provider map is built only
     * when a lookup actually happens.
     */
    private final Lazy<Map<ElementKind, IDataSchemaElementCommonProvider>> elementKindToElementCommonProviders;
    /**
     * Memoized, so the reverse map is built once and then reused; building it reads the kind map
     * and so also resolves the lazy map.
     */
    private final Supplier<Map<TypeClass<? extends IG5ProjectType>, IDataSchemaElementCommonProvider>>
        elementTypeClassToElementCommonProviders = Suppliers.memoize(this::createElementTypeClassToElementCommonProviders);
    
    @Inject
    public DataSchemaCommonService(Lazy<Map<ElementKind, IDataSchemaElementCommonProvider>> elementKindToElementCommonProviders) {
        this.elementKindToElementCommonProviders = elementKindToElementCommonProviders;
    }
    
    private Map<TypeClass<? extends IG5ProjectType>, IDataSchemaElementCommonProvider>
            createElementTypeClassToElementCommonProviders() {
        ImmutableMap.Builder<TypeClass<? extends IG5ProjectType>, IDataSchemaElementCommonProvider> builder = ImmutableMap.builder();
        // Each provider reports its own type class; if two providers report the same one, build()
        // throws IllegalArgumentException and the lookup by type class fails.
        for (Map.Entry<ElementKind, IDataSchemaElementCommonProvider> entry: getElementCommonProvidersByElementKind().entrySet()) {
            builder.put(entry.getValue().getElementTypeClass(), entry.getValue());
        }
        return builder.build();
    }

    @Override
    public IDataSchemaElementCommonProvider findElementCommonProviderByElementKind(ElementKind elementKind) {
        // Returns null when no provider is registered for the kind, for example a kind with no
        // @IntoMap entry.
        return getElementCommonProvidersByElementKind().get(elementKind);
    }

    @Override
    public IDataSchemaElementCommonProvider findElementCommonProviderByElementTypeClass(
            TypeClass<? extends IG5ProjectType> elementTypeClass) {
        // The first call here builds the reverse map; an unknown type class yields null.
        return elementTypeClassToElementCommonProviders.get().get(elementTypeClass);
    }

    @Override
    public IDataSchemaSetModel createDataSchemaModelByDataSchemaRtMetadata(IDataSchemaSetRtMetadata dataSchemaSetRtMetadata,
            ITypeProvider typeProvider) {
        // deserializeModel returns a builder, and build() is called at once so callers get a
        // finished model.
        return DataSchemaRtMetadataUtils.deserializeModel(dataSchemaSetRtMetadata, typeProvider).build();
    }

    @Override
    public SchemaLink createSchemaLinkByDataSchemaRtMetadata(IDataSchemaSetRtMetadata dataSchemaSetRtMetadata) {
        SchemaLink.SchemaLinkBuilder schemaLinkBuilder = SchemaLink.builder();
        // Gives the builder the number of name links before the loop adds them, one per metadata
        // entry.
        schemaLinkBuilder.prepareForAdditionalLinks(dataSchemaSetRtMetadata.schemaLink().size());
        for (INameLinkRtMetadata nameLinkRtMetadata: dataSchemaSetRtMetadata.schemaLink()) {
            SchemaLink.NameLinkBuilder nameLinkBuilder = schemaLinkBuilder.addNameLink(nameLinkRtMetadata.sourceNamespace(),
                    nameLinkRtMetadata.sourceName(), nameLinkRtMetadata.destinationNamespace(), nameLinkRtMetadata.destinationName());
            // Each pair maps a source child name (first) to a destination child name (second)
            // under the current name link; an empty list adds no children.
            for (Pair<String, String> childEntry: nameLinkRtMetadata.childSourceNameToDestinationName()) {
                nameLinkBuilder.addChild(childEntry.getFirst(), childEntry.getSecond());
            }
        }
        return schemaLinkBuilder.build();
    }
    
    private Map<ElementKind, IDataSchemaElementCommonProvider> getElementCommonProvidersByElementKind() {
        return elementKindToElementCommonProviders.get();
    }
}
