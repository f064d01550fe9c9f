/*
 * Looks up the extension for a type from the injected set of extension bindings. Each binding
 * targets either one exact type or a whole type class. On first use createExtensions groups the
 * bindings into a builder per key, folds each type-class builder into the builders of the exact
 * project types that belong to that class, and then builds two lookup maps. The maps are held in a
 * single-value metadata cache. getExtension checks the exact-type map first and falls back to the
 * type-class map for project types.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal.extensions;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.runtime.extensions.MetaObjectExtensionBinding;
import com.e1c.g5rt.appengine.core.cache.api.md.ISingleMdCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.extensions.MetaObjectExtension;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import java8.util.Maps;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/** Provides extensions to the interface of metaobjects. */
@RequestScope
public final class MetaObjectExtensionsProvider {

    /**
     * Key under which the cache provider hands back the single-value cache for the computed maps.
     */
    private static final String METAOBJECT_EXTENSION_CACHE_ID = "MetaObjectExtensionsProviderCache";

    private final Set<MetaObjectExtensionBinding> extensionBindings;

    private final ISingleMdCache<Extensions> cache;

    @Inject
    MetaObjectExtensionsProvider(
            Set<MetaObjectExtensionBinding> extensionBindings,
            IMdCacheProvider cacheProvider) {
        this.extensionBindings = extensionBindings;
        // The cache is obtained once at construction and is kept for the lifetime of the
        // request-scoped object.
        this.cache = cacheProvider.getSingleValCache(METAOBJECT_EXTENSION_CACHE_ID);
    }

    /**
     * Returns an extension for the provided type.
     *
     * @param type type
     * @return interface extension or null if the specified type has no extensions
     */
    @Nullable
    public MetaObjectExtension getExtension(G5TypeSpec type) {
        // The cache is given createExtensions as the way to build the value, so the maps do not
        // have to be rebuilt on every lookup.
        Extensions extensions = this.cache.get(this::createExtensions);
        MetaObjectExtension ext = extensions.extensionsByType.get(type);
        // An exact-type entry already includes its type class's members, because those were merged
        // in when the maps were built.
        if (ext != null) {
            return ext;
        }
        // For a project type with no exact entry, the extension of its type class is used. Any
        // other type with no exact entry gets null.
        if (type instanceof IG5ProjectType) {
            return extensions.extensionsByTypeClass.get(((IG5ProjectType) type).getTypeClass());
        }
        return null;
    }

    private Extensions createExtensions() {
        Map<G5TypeSpec, MetaObjectExtensionBuilder> extensionsByTypeBuilder = new HashMap<>();
        Map<TypeClass<?>, MetaObjectExtensionBuilder> extensionsByTypeClassBilder = new HashMap<>();
        for (MetaObjectExtensionBinding bind : this.extensionBindings) {
            // A binding with a type goes to the exact-type group, and any binding without one is
            // grouped by its type class.
            if (bind.getType() != null) {
                Maps.computeIfAbsent(extensionsByTypeBuilder, bind.getType(), t -> new MetaObjectExtensionBuilder())
                        .addFromMetaObjectExtension(bind.getExtension());
            } else {
                Maps.computeIfAbsent(
                                extensionsByTypeClassBilder, bind.getTypeClass(), t -> new MetaObjectExtensionBuilder())
                        .addFromMetaObjectExtension(bind.getExtension());
            }
        }

        // For each exact project type whose type class also has bindings, the class-level members
        // are appended after the type's own members. For example, a type with method m1 whose
        // class adds m2 ends with methods m1 and m2.
        for (Map.Entry<G5TypeSpec, MetaObjectExtensionBuilder> entry : extensionsByTypeBuilder.entrySet()) {
            G5TypeSpec type = entry.getKey();
            if (type instanceof IG5ProjectType) {
                MetaObjectExtensionBuilder tcBuilder =
                        extensionsByTypeClassBilder.get(((IG5ProjectType) type).getTypeClass());
                if (tcBuilder != null) {
                    // Only the type's builder changes, so the type-class builder still builds its
                    // own unmerged extension for the fallback lookup.
                    entry.getValue().merge(tcBuilder);
                }
            }
        }

        // The keys come from a HashMap, so they are unique and toMap meets no duplicate-key
        // conflict.
        Map<G5TypeSpec, MetaObjectExtension> extensionsByType = StreamSupport.stream(
                        extensionsByTypeBuilder.entrySet())
                .collect(Collectors.toMap(e -> e.getKey(), e -> e.getValue().build()));
        Map<TypeClass<?>, MetaObjectExtension> extensionsByTypeClass = StreamSupport.stream(
                        extensionsByTypeClassBilder.entrySet())
                .collect(Collectors.toMap(e -> e.getKey(), e -> e.getValue().build()));

        return new Extensions(extensionsByType, extensionsByTypeClass);
    }

    /**
     * Immutable holder for both lookup maps, so the cache can store them as one value.
     */
    private static final class Extensions {

        final Map<G5TypeSpec, MetaObjectExtension> extensionsByType;
        final Map<TypeClass<?>, MetaObjectExtension> extensionsByTypeClass;

        private Extensions(
                Map<G5TypeSpec, MetaObjectExtension> extensionsByType,
                Map<TypeClass<?>, MetaObjectExtension> extensionsByTypeClass) {
            this.extensionsByType = extensionsByType;
            this.extensionsByTypeClass = extensionsByTypeClass;
        }

    }

}
