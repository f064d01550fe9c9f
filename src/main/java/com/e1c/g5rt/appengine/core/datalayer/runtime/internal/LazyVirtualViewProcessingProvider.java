/*
 * Defers building virtual view processing until the first lookup. On the first findProcessing
 * call, every registered resolver is asked for a provider built from the same snapshot, type
 * mirror registry, language alias and schema. The results are combined into one
 * CompoundVirtualViewProcessingProvider, which then answers all lookups for the life of this
 * object. Double-checked locking ensures concurrent first calls build it only once.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.treesql.virtualview.CompoundVirtualViewProcessingProvider;
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessing;
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IVirtualViewProcessingResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class LazyVirtualViewProcessingProvider implements IVirtualViewProcessingProvider {
    private final CmptSnapshot snapshot;
    private final ImmutableSet<INamedView> schema;
    private final LangAlias langAlias;
    private final Set<IVirtualViewProcessingResolver> virtualViewProcessingResolvers;
    /**
     * Volatile so the unlocked read in getImpl sees a fully constructed provider published by
     * another thread.
     */
    private volatile IVirtualViewProcessingProvider impl = null;

    private final ITypeMirrorRegistry<IG5Type> typeMirrorRegistry;

    /**
     * Constructor.
     *
     * @param snapshot Metadata snapshot.
     * @param schema   Data layer schema.
     * @param typeMirrorRegistry Type mirror registry.
     * @param langAlias Language alias.
     * @param virtualViewProcessingResolvers Virtual view processing resolvers.
     */
    LazyVirtualViewProcessingProvider(CmptSnapshot snapshot,
            ImmutableSet<INamedView> schema,
            ITypeMirrorRegistry<IG5Type> typeMirrorRegistry,
            LangAlias langAlias,
            Set<IVirtualViewProcessingResolver> virtualViewProcessingResolvers) {
        this.snapshot = snapshot;
        this.schema = schema;
        this.typeMirrorRegistry = typeMirrorRegistry;
        this.langAlias = langAlias;
        this.virtualViewProcessingResolvers = virtualViewProcessingResolvers;
    }

    @Nullable
    @Override
    public IVirtualViewProcessing findProcessing(@NotNull QName qName) {
        return getImpl().findProcessing(qName);
    }



    private IVirtualViewProcessingProvider getImpl() {
        // Fast path once built, with no locking.
        if (impl != null) {
            return impl;
        }
        synchronized (this) {
            // Re-checks inside the lock, because another thread may have finished building while
            // this one waited.
            if (impl != null) {
                return impl;
            }
            // If createImpl throws, impl stays null and the next call tries again.
            final IVirtualViewProcessingProvider result = createImpl();
            impl = result;
            return result;
        }
    }

    private IVirtualViewProcessingProvider createImpl() {
        // One delegate per resolver, in the set's iteration order.
        final ArrayList<IVirtualViewProcessingProvider> virtualViewProcessingProviders =
                new ArrayList<>(virtualViewProcessingResolvers.size());

        for (IVirtualViewProcessingResolver resolver : virtualViewProcessingResolvers) {
            final IVirtualViewProcessingProvider provider =
                    resolver.createProvider(snapshot, typeMirrorRegistry, langAlias, schema);
            virtualViewProcessingProviders.add(provider);
        }

        return new CompoundVirtualViewProcessingProvider(virtualViewProcessingProviders);
    }
}
