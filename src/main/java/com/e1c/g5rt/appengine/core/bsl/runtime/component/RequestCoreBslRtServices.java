/*
 * A Dagger module for the request scope. It binds the request-level BSL runtime interfaces to
 * their implementations and declares the sets and maps that other modules fill. BslProcessProvider
 * backs three interfaces: the process provider, the applied stack provider and the applied
 * exception wrapper. The unclosed-resources reporter is the instance given to the constructor or,
 * when that is null, the injected default. A map keyed by class collects suppliers of
 * request-scoped services and snapshots, and the global-context object part factories are
 * rewrapped as lazily created, cached values.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslHandlerEncoder;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleLoader;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslProcessProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.ISubscriptionHandlersProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.internal.BslHandlerEncoder;
import com.e1c.g5rt.appengine.core.bsl.runtime.internal.BslModuleInstanceProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.internal.BslModuleLoader;
import com.e1c.g5rt.appengine.core.bsl.runtime.internal.BslProcessProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.internal.BslUnclosedResourcesReporter;
import com.e1c.g5rt.appengine.core.bsl.runtime.internal.G5ValuePresentationService;
import com.e1c.g5rt.appengine.core.bsl.runtime.internal.SubscriptionHandlersProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.extensions.MetaObjectExtensionBinding;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslLiteralLoaderPart;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IGlobalContextObjectPartFactory;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IGlobalContextPartFactory;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslUnclosedResourcesReporter;
import com.e1c.g5rt.appengine.core.mdd.common.types.IModuleNamespaceContextResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.permissions.espi.IPermissionsProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IG5ValuePresentationService;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.vals.exceptions.IG5AppliedExceptionWrapper;
import com.e1c.g5rt.utils.common.IAppliedStackProvider;

import dagger.Binds;
import dagger.Lazy;
import dagger.Provides;
import dagger.internal.DoubleCheck;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.Multibinds;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Bsl RT Services уровня {@link RequestScope}
 */
@dagger.Module(includes = RequestCoreBslRtServices.Bindings.class)
public class RequestCoreBslRtServices {
    
    /**
     * May be null; in that case the provider method below falls back to the injected default
     * reporter.
     */
    private final IBslUnclosedResourcesReporter bslUnclosedResourcesReporter;

    public RequestCoreBslRtServices(IBslUnclosedResourcesReporter bslUnclosedResourcesReporter) {
        this.bslUnclosedResourcesReporter = bslUnclosedResourcesReporter;
    }
    
    /**
     * Passes no reporter, so the provider method always returns the injected
     * BslUnclosedResourcesReporter.
     */
    public static RequestCoreBslRtServices createDefault(){
        return new RequestCoreBslRtServices(null);
    }
    
    /**
     * The default reporter is a parameter, so Dagger constructs it even when an override was
     * passed and is returned instead.
     */
    @Provides
    @RequestScope
    IBslUnclosedResourcesReporter bslUnclosedResourcesReporter(
        BslUnclosedResourcesReporter defReporter) {
        if (bslUnclosedResourcesReporter != null) {
            return bslUnclosedResourcesReporter;
        }
        return defReporter;
    }

    /**
     * Holds only abstract and static declarations, so Dagger needs no instance of it; the outer
     * module includes it.
     */
    @dagger.Module
    public abstract static class Bindings {
        @Binds
        @RequestScope
        abstract IBslModuleInstanceProvider bslModuleInstanceProvider(BslModuleInstanceProvider g5UserModulesProvider);

        /**
         * Binds BslHandlerEncoder in the request scope that the encoder interface itself declares.
         */
        @Binds
        @RequestScope
        abstract IBslHandlerEncoder handlerEncoder(BslHandlerEncoder commandResolver);

        /**
         * This binding and the next two all use BslProcessProvider, so one class serves applied
         * stacks, exception wrapping and process lookups.
         */
        @Binds
        @RequestScope
        abstract IAppliedStackProvider appliedStackProvider(BslProcessProvider appliedStackProvider);

        @Binds
        @RequestScope
        abstract IG5AppliedExceptionWrapper g5AppliedExceptionWrapper(BslProcessProvider appliedExceptionWrapper);

        @Binds
        @RequestScope
        abstract IBslProcessProvider bslProcessProvider(BslProcessProvider bslProcessProvider);

        @Binds
        @RequestScope
        abstract IBslModuleLoader bslModuleLoader(BslModuleLoader bslModuleLoader);

        @Binds
        @RequestScope
        abstract IG5ValuePresentationService g5ValuePresentationService(
            G5ValuePresentationService g5ValuePresentationService);

        @Binds
        @RequestScope
        abstract ISubscriptionHandlersProvider subscriptionHandlersProvider(
            SubscriptionHandlersProvider subscriptionHandlersProvider);

        @Multibinds
        abstract Set<IBslLiteralLoaderPart<?>> literalLoaderParts();

        @Multibinds
        abstract Set<MetaObjectExtensionBinding> metaObjectExtensionBindings();

        @Multibinds
        abstract Set<IGlobalContextPartFactory> globalContextPartFactories();

        /**
         * Entries of this map are also available as Provider values, and the method below takes
         * them in that form.
         */
        @Multibinds
        abstract Map<Class<?>, IGlobalContextObjectPartFactory> globalContextObjectPartFactories();

        // The factory of the global context takes the multibound map with lazy values.
        @Provides
        static Map<Class<?>, Lazy<? extends IGlobalContextObjectPartFactory>> lazyGlobalContextObjectPartFactories(
            Map<Class<?>, Provider<IGlobalContextObjectPartFactory>> factories) {
            // The method is unscoped, so each injection builds a new map. For example, two
            // contributed keys give two Lazy entries, and no factory has been created yet.
            Map<Class<?>, Lazy<? extends IGlobalContextObjectPartFactory>> result = new HashMap<>();
            // DoubleCheck.lazy creates the factory on the first get and returns that same instance
            // afterwards.
            factories.forEach((key, factory) -> result.put(key, DoubleCheck.lazy(factory)));
            return result;
        }

        // Suppliers для Services
        @IntoMap
        @ClassKey(ISingletonsProvider.class)
        @Provides
        @RequestScope
        static IBslProcessServicesProvider singletonsProvider(ISingletonsProvider singletonsProvider) {
            // Each supplier returns the injected service unchanged. The ClassKey lets a consumer
            // find the supplier by service class, here ISingletonsProvider.
            return () -> singletonsProvider;
        }

        @IntoMap
        @ClassKey(IRtMetadataProvider.class)
        @Provides
        @RequestScope
        static IBslProcessServicesProvider mdProvider(IRtMetadataProvider mdProvider) {
            return () -> mdProvider;
        }

        /**
         * Same pattern as the other suppliers: the key is the interface type, not the
         * implementation class.
         */
        @IntoMap
        @ClassKey(IStructureLayoutExProvider.class)
        @Provides
        @RequestScope
        static IBslProcessServicesProvider structureLayoutProvider(IStructureLayoutExProvider layoutExProvider) {
            return () -> layoutExProvider;
        }
        
        @IntoMap
        @ClassKey(IModuleNamespaceContextResolver.class)
        @Provides
        @RequestScope
        static IBslProcessServicesProvider moduleNamespaceContextResolver(IModuleNamespaceContextResolver moduleNamespaceContextResolver) {
            return () -> moduleNamespaceContextResolver;
        }

        @IntoMap
        @ClassKey(IPermissionsProvider.class)
        @Provides
        @RequestScope
        static IBslProcessServicesProvider permissionsProvider(IPermissionsProvider permissionsProvider) {
            return () -> permissionsProvider;
        }

        /**
         * Snapshots are supplied the same way as services, keyed by the snapshot class itself.
         */
        @IntoMap
        @ClassKey(RtMetadataSnapshot.class)
        @Provides
        @RequestScope
        static IBslProcessServicesProvider rtMetadataSnapshot(RtMetadataSnapshot snapshot) {
            return () -> snapshot;
        }

        @IntoMap
        @ClassKey(CmptSnapshot.class)
        @Provides
        @RequestScope
        static IBslProcessServicesProvider cmptSnapshot(CmptSnapshot snapshot) {
            return () -> snapshot;
        }
        
        /**
         * Dagger rejects duplicate ClassKeys in this map, so each class can have only one supplier
         * across all contributing modules.
         */
        @IntoMap
        @ClassKey(INamespaceRegistryResolver.class)
        @Provides
        @RequestScope
        static IBslProcessServicesProvider namespaceRegistryResolver(INamespaceRegistryResolver resolver) {
            return () -> resolver;
        }
    }
}
