/*
 * Assembles the global context of a request for each environment type: metaobjects from every part
 * factory that supports that environment, plus matching objects created on demand. Part factories
 * are sorted by canonical class name so the order is stable. The metaobject list and a parallel
 * list of factory classes are stored as a pair in the metadata cache. getGlobalContextObjectParts
 * reuses that class list, so object i comes from the same factory as metaobject i.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IGlobalContextObjectPartFactory;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IGlobalContextPartFactory;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.IGcRtMetaObject;
import com.e1c.g5rt.xbsl.engine.runtime.AttachedObjects;
import com.google.common.base.Suppliers;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Comparators;
import java8.util.function.Supplier;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@RequestScope
final class BslGlobalContextFactory {
    private static final String RT_GC_CACHE = "rtGlobalContext";

    /**
     * Lazy, so the set of part factories is only built when a context is first computed, not when
     * this class is created.
     */
    private final Lazy<Set<IGlobalContextPartFactory>> contextFactorySet;
    /**
     * Keyed by the factory classes recorded in the cached pair; each class in that list must have
     * an entry here for its object to be created.
     */
    private final Lazy<Map<Class<?>, Lazy<? extends IGlobalContextObjectPartFactory>>> contextObjectFactories;
    private final RtMetadataSnapshot snapshot;
    private final IMdCacheProvider cacheProvider;
    /**
     * Per-environment suppliers for object parts, filled on the first getGlobalContextObjectParts
     * call for that environment.
     */
    private final Map<IEnvironmentType, List<Supplier<Object>>> contextObjects = new HashMap<>();

    /**
     * Sorted factory list, computed once by getFactories and then reused.
     */
    private List<IGlobalContextPartFactory> sortedFactories;

    @Inject
    BslGlobalContextFactory(Lazy<Set<IGlobalContextPartFactory>> contextFactorySet,
                            Lazy<Map<Class<?>, Lazy<? extends IGlobalContextObjectPartFactory>>> contextObjectFactories,
                            IRuntimeRequest runtimeRequest,
                            IMdCacheProvider cacheProvider) {
        this.contextFactorySet = contextFactorySet;
        this.contextObjectFactories = contextObjectFactories;
        this.snapshot = runtimeRequest.getSnapshot();
        this.cacheProvider = cacheProvider;
    }

    List<IGcRtMetaObject> getGlobalContextParts(IEnvironmentType environmentType) {
        return getGlobalContext(environmentType).getFirst();
    }

    /**
     * Builds the suppliers once per environment and wraps them in AttachedObjects on every call;
     * the objects themselves are created only when a supplier is first read.
     */
    IAttachedObjects<Object> getGlobalContextObjectParts(IEnvironmentType environmentType) {
        var contextSuppliers = contextObjects.get(environmentType);
        if (contextSuppliers == null) {
            var objectsForEnvironment = getGlobalContext(environmentType);
            var factoryClasses = objectsForEnvironment.getSecond();
            contextSuppliers = new ArrayList<>(factoryClasses.size());
            for (var factoryClass : factoryClasses) {
                // Memoized, so createObject runs at most once per factory class and environment in
                // this instance; reading slot 0 twice returns the same object.
                var memoize = Suppliers.memoize(() -> {
                        var factories = contextObjectFactories.get();
                        var factory = factories.get(factoryClass).get();
                        return factory.createObject(environmentType);
                    });
                // Adapts the Guava supplier to the java8.util Supplier the list holds.
                contextSuppliers.add(memoize::get);
            }
            contextObjects.put(environmentType, contextSuppliers);
        }
        return AttachedObjects.createFromSuppliers(contextSuppliers);
    }

    private Pair<List<IGcRtMetaObject>,List<Class<?>>> getGlobalContext(IEnvironmentType environmentType) {
        // One cache per environment, named by the constant plus the environment id, and keyed
        // again by the environment type itself.
        IMdCache<IEnvironmentType, Pair<List<IGcRtMetaObject>,List<Class<?>>>> cache = cacheProvider.getCache(RT_GC_CACHE + environmentType.id());
        return cache.get(environmentType, () -> {
            var orderedFactories = getFactories();
            var contexts = new ArrayList<IGcRtMetaObject>(orderedFactories.size());
            var factories = new ArrayList<Class<?>>(orderedFactories.size());
            for (var factory : orderedFactories) {
                // Example: with factories A, B and C sorted by name, where only A and C support
                // the environment, the result is ([metaA, metaC], [A.class, C.class]).
                if (factory.isSupportedEnv(environmentType)) {
                    var context = factory.createMetaobject(environmentType, snapshot);
                    contexts.add(context);
                    factories.add(factory.getClass());
                }
            }
            return new Pair<List<IGcRtMetaObject>,List<Class<?>>>(contexts, factories);
        });
    }

    private List<IGlobalContextPartFactory> getFactories() {
        if (sortedFactories == null) {
            // Sorting by canonical class name fixes the order however the set iterates, keeping
            // both lists of the cached pair in a repeatable order.
            sortedFactories = StreamSupport.stream(contextFactorySet.get())
                .sorted(Comparators.comparing(o -> o.getClass().getCanonicalName()))
                .collect(Collectors.toList());
        }
        return sortedFactories;
    }
}
