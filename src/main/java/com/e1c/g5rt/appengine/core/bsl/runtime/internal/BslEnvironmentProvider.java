/*
 * Builds the root BSL environment once per instance and caches it. On the first call,
 * getEnvironment takes from BslEnvironmentCreator the environment parts for the application's
 * server environment type and the request's compatibility snapshot. It also takes global context
 * values and parts from BslGlobalContextFactory and adds a type lookup filtered by that
 * environment type. It passes these to BslRootEnvironment together with request settings such as
 * time zone, snapshot, language alias and compatibility mode. Later calls return the cached
 * object, so request values read at the first build are not read again.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleLoader;
import com.e1c.g5rt.appengine.core.bsl.runtime.internal.extensions.MetaObjectExtensionsProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.permissions.espi.IPermissionsProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.time.ITimeService;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.engine.runtime.AttachedMetaObjects;

import dagger.Lazy;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Класс, отвечающий за создание среды окружения.
 */
@RequestScope
final class BslEnvironmentProvider {

    private final BslEnvironmentCreator environmentCreator;

    private final BslGlobalContextFactory globalContextFactory;

    private final MetaObjectExtensionsProvider extensionsProvider;

    private final Lazy<IBslModuleLoader> bslModuleLoader;

    private final IMdCacheProvider cacheProvider;

    private final ITypeProvider typeProvider;

    private final ITimeService timeService;

    private final IRuntimeRequest request;

    private final BslLiteralLoader literalLoader;

    private final IStructureLayoutExProvider structureLayoutProvider;

    private final IServerEnvironmentType serverEnvironmentType;

    private final IPermissionsProvider permissionsProvider;

    /**
     * Null until the first getEnvironment call, then holds the built environment for the rest of
     * this instance's life.
     */
    private BslRootEnvironment rootEnvironment;

    @Inject
    BslEnvironmentProvider(BslEnvironmentCreator environmentCreator,
        MetaObjectExtensionsProvider extensionsProvider,
        BslGlobalContextFactory globalContextFactory,
        ITypeProvider typeProvider,
        ITimeService timeService,
        IRuntimeRequest request,
        Lazy<IBslModuleLoader> bslModuleLoader,
        IMdCacheProvider cacheProvider,
        BslLiteralLoader literalLoader,
        IStructureLayoutExProvider structureLayoutProvider,
        IPermissionsProvider permissionsProvider,
        ApplicationInfo applicationInfo) {
        this.environmentCreator = environmentCreator;
        this.extensionsProvider = extensionsProvider;
        this.globalContextFactory = globalContextFactory;
        this.typeProvider = typeProvider;
        this.request = request;
        this.timeService = timeService;
        this.bslModuleLoader = bslModuleLoader;
        this.cacheProvider = cacheProvider;
        this.literalLoader = literalLoader;
        this.structureLayoutProvider = structureLayoutProvider;
        // Only the environment type is kept from ApplicationInfo. It drives the type filter, the
        // environment parts and the global context.
        this.serverEnvironmentType = applicationInfo.getAppEnvironment();
        this.permissionsProvider = permissionsProvider;
    }

    BslRootEnvironment getEnvironment() {
        // The time zone, snapshot, language alias and compatibility mode are read from the request
        // only on the first build.
        if (rootEnvironment != null) {
            return rootEnvironment;
        }

        // Name-based type lookup for the environment. Both methods delegate to the type provider
        // with a filter made from the server environment type.
        ITypeSpecByNameProvider tpProvider = new ITypeSpecByNameProvider() {

            @Override
            public G5TypeSpec findByQName(QName name) {
                return typeProvider.findTypeByQName(name,
                    TypeFilter.filter(serverEnvironmentType));
            }

            @Override
            public Collection<G5TypeSpec> findByName(Name name) {
                return typeProvider.findType(name,
                    TypeFilter.filter(serverEnvironmentType));
            }
        };

        // The parts use request.getCmptSnapshot(), while the root environment below receives
        // request.getSnapshot(). Both come from the same request.
        Collection<IBslEnvironmentPart> environments = environmentCreator
            .getEnvironments(serverEnvironmentType, request.getCmptSnapshot());

        // Global context objects and metadata parts are fetched separately for the same
        // environment type. Only the parts are wrapped in AttachedMetaObjects.
        IAttachedObjects<Object> globalValues = globalContextFactory
            .getGlobalContextObjectParts(serverEnvironmentType);
        AttachedMetaObjects globals = new AttachedMetaObjects(
            globalContextFactory.getGlobalContextParts(serverEnvironmentType)
        );
        // The module loader is passed still wrapped in Lazy. The time service is adapted to the
        // request's time zone through inTimeZone before it is handed over.
        rootEnvironment = new BslRootEnvironment(
            environments,
            extensionsProvider,
            globalValues,
            globals,
            tpProvider,
            timeService.inTimeZone(request.getTimeZone()),
            bslModuleLoader,
            cacheProvider,
            request.getSnapshot(),
            structureLayoutProvider,
            literalLoader,
            request.getLangAlias(),
            request.getCompatibilityMode(),
            permissionsProvider);
        return rootEnvironment;
    }
}
