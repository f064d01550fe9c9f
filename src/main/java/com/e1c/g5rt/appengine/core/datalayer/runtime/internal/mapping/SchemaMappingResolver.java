/*
 * Builds and caches the data layer view of one metadata snapshot: every named view it defines, the
 * view mapping for each table view taken from an optional mapping snapshot, the numbered type list
 * and the structural type blueprints. getSchemaMapping looks the result up in a per-snapshot cache
 * and hands loadSchemaAndMappingInt to the cache as the loader. The loader first reads every
 * ViewMapping record under the root mapping path. It then walks the views, resolving each table
 * view's mapping either directly or through its system owner's name. Without a mapping snapshot,
 * the mapping map and the type list come out empty.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.mapping.ViewMapping;
import com.e1c.g5.datalayer.typemirrors.g5.StructuralTypeMirrorBlueprint;
import com.e1c.g5.datalayer.views.IInnerView;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheBySnapshot;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdUtil;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IMappingMetadataServices;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata.NumberedTypeList;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.metadata.ViewMappingMd;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFactory;
import com.e1c.g5rt.types.utils.NameFormatException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import java8.util.Objects;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ApplicationScope
public final class SchemaMappingResolver {
    private static final String SCHEMA_MAPPING_CACHE_ID = "SCHEMA_MAPPING_CACHE_ID";

    private final IRtMetadataResolver rtMetadataResolver;
    /**
     * Reads only the mapping snapshot, while rtMetadataResolver reads only the metadata snapshot;
     * the code below never swaps the two.
     */
    private final IRtMetadataResolver mappingResolver;
    private final IValueFactory valueFactory;
    private final IMdCacheBySnapshot<Map.Entry<RtMetadataSnapshot, Boolean>, SchemaAndMapping> cache;

    @Inject
    SchemaMappingResolver(
            IRtMetadataResolver metadataResolver,
            IMappingMetadataServices mappingMetadataServices,
            IValueFactory valueFactory,
            IMdCacheResolver cacheProvider) {
        this.rtMetadataResolver = metadataResolver;
        this.mappingResolver = mappingMetadataServices.getResolver();
        this.valueFactory = valueFactory;
        // The cache is looked up once by this id and keyed by the mapping snapshot and the dead
        // mappings flag together with the metadata snapshot.
        this.cache = cacheProvider.getCacheBySnapshot(SchemaMappingResolver.SCHEMA_MAPPING_CACHE_ID);
    }

    /**
     * A null mapping snapshot is keyed by the sentinel, so all such calls for the same metadata
     * snapshot and flag share one cache entry.
     */
    public SchemaAndMapping getSchemaMapping(
            RtMetadataSnapshot metadataSnapshot,
            @Nullable RtMetadataSnapshot mappingSnapshot,
            boolean loadDeadMappings) {
        return cache.get(
                Maps.immutableEntry(getCacheKey(mappingSnapshot), loadDeadMappings),
                metadataSnapshot,
                () ->
                        loadSchemaAndMappingInt(
                                metadataSnapshot, mappingSnapshot, loadDeadMappings));
    }

    private SchemaAndMapping loadSchemaAndMappingInt(
            RtMetadataSnapshot metadataSnapshot,
            @Nullable RtMetadataSnapshot mappingSnapshot,
            boolean loadDeadMappings) {
        // Each record's view name comes from the last segment of its path, and Collectors.toMap
        // throws IllegalStateException if two records parse to the same QName.
        Map<QName, ViewMapping> mappings = mappingSnapshot == null ? Collections.emptyMap() :
                StreamSupport.stream(mappingResolver.getChildObjects(
                        SchemaMappingPaths.getRootSchemaMappingPath(), ViewMappingMd.class, mappingSnapshot))
                        .collect(Collectors.toMap(
                                mappingMd -> readViewName(mappingMd.getPath().getLastSegment()),
                                mappingMd -> mappingMd.getMetadata().getViewMapping()
                        ));

        ImmutableSet.Builder<INamedView> schemaBuilder = ImmutableSet.builder();
        ImmutableMap.Builder<QName, ViewMapping> mappingBuilder = ImmutableMap.builder();
        // Если просят мертвые мапинги, нам для этого нужно пробежаться по всем мапингам
        if (loadDeadMappings) {
            // Only in this mode does the result include mappings whose views no longer exist. The
            // loop below then adds none, so the builder never gets a key twice, which would make
            // build() throw.
            mappingBuilder.putAll(mappings);
        }

        final IRtMetadataProvider metadataProvider = rtMetadataResolver.createProvider(metadataSnapshot);
        // Value objects for the views are created against the same metadata snapshot that the
        // cache entry belongs to.
        Set<INamedView> views = ViewMdUtil.getViewsAndPathsWithLegacySupport(metadataProvider, valueMd -> valueFactory.createValue(valueMd, metadataSnapshot)).keySet();
        for (INamedView view : views) {
            schemaBuilder.add(view);
            // Если просили не мертвые мапинги, а мапинги таблиц НА добавляемое представление нет -
            // проверяем, может данное представление лежит в системном объекте ОТ мапинга
            if (mappingSnapshot != null && view instanceof ITableView && !loadDeadMappings) {
                ViewMapping mapping = mappings.get(view.getQNames().en());
                // This is the fallback for an inner table whose owner is in the system namespace.
                // The owner's English name is split at '_': for example, owner "abc_Orders" gives
                // ["abc", "Orders"], and the lookup key becomes the view's own English name in
                // namespace "abc".
                if (mapping == null && view instanceof IInnerView && NamespaceUtils.SYS_NAMESPACE.hasValue(((IInnerView) view).getOwnerName().enNamespace())) {
                    IInnerView innerView = (IInnerView) view;
                    String[] parts = innerView.getOwnerName().enName().split("_");
                    // Exactly one underscore is required. "a_b_c" gives three parts, and "abc_"
                    // gives one because split drops the trailing empty string.
                    if (parts.length != 2) {
                        throw new IllegalStateException("Unexpected '_' in name "
                                + innerView.getOwnerName().enName());
                    }
                    mapping = mappings.get(QName.create(Namespace.create(parts[0]), view.getQNames().enName()));
                }
                // Guava's checkNotNull throws NullPointerException with this message, so one
                // missing mapping aborts the whole load.
                Preconditions.checkNotNull(mapping, "Mapping for " + view.getQNames().en() + " not found");
                mappingBuilder.put(view.getQNames().en(), mapping);
            }
        }

        // Without a mapping snapshot, or when the lookup yields null, an empty list is used
        // instead, so the result never holds a null type list.
        NumberedTypeList typeList = mappingSnapshot == null ? null : mappingResolver.findRtMetadata(
                NumberedTypeList.MD_KEY, NumberedTypeList.class, mappingSnapshot);
        if (typeList == null) {
            typeList = NumberedTypeList.numberedTypeList(Collections.emptyList());
        }

        final ImmutableList.Builder<StructuralTypeMirrorBlueprint> blueprintsBuilder = ImmutableList.builder();
        // Blueprints come from the same provider and the same value factory binding as the views.
        blueprintsBuilder.addAll(BlueprintProvider.getAllBlueprintsAndPaths(metadataProvider, valueMd -> valueFactory.createValue(valueMd, metadataSnapshot)).keySet());

        return new SchemaAndMapping(schemaBuilder.build(), mappingBuilder.build(),
                typeList, blueprintsBuilder.build());
    }

    /**
     * Tries the current QName syntax first and the legacy syntax second. When both fail, the
     * exception rethrown is the one from the current parser, not the legacy one.
     */
    private static QName readViewName(String rawName) {
        try {
            return NamespaceUtils.parseQName(rawName);
        } catch (NameFormatException nex) {
            try {
                return NamespaceUtils.legacyParseQName(rawName);
            } catch (NameFormatException nex2) {
                throw nex;
            }
        }
    }

    /**
     * Substitutes the shared sentinel for a missing mapping snapshot, so the cache key is never
     * null.
     */
    private static RtMetadataSnapshot getCacheKey(@Nullable RtMetadataSnapshot mappingSnapshot) {
        return Objects.requireNonNullElse(mappingSnapshot, FakeRtMetadataSnapshot.INSTANCE);
    }

    /**
     * All instances of this sentinel equal each other and hash to 0. Requests without a mapping
     * snapshot therefore share one cache entry per metadata snapshot and dead mappings flag.
     */
    private static final class FakeRtMetadataSnapshot implements RtMetadataSnapshot {
        /**
         * One shared instance, though equality already holds for any instance of the class.
         */
        public static final FakeRtMetadataSnapshot INSTANCE = new FakeRtMetadataSnapshot();

        @Override
        public String serializeToString() {
            return "";
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof FakeRtMetadataSnapshot;
        }

        @Override
        public int hashCode() {
            return 0;
        }
    }
}
