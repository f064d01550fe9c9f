/*
 * Loads runtime BSL modules for an owner type and caches them per type for the life of the
 * request-scoped instance. Compiled module info is fetched from the resolver for the application's
 * server environment and the request's metadata snapshot. Each compiled module is then loaded with
 * the literal loader and its debug info. Types without modules are cached too, as an empty list,
 * so the resolver is asked only once per type.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslModuleInfo;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleLoader;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.engine.runtime.IModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@RequestScope
public final class BslModuleLoader implements IBslModuleLoader {

    /**
     * Holds the very list returned to callers, so repeated calls for the same type get the same
     * list object.
     */
    private final Map<IG5Type, List<IModule>> loadedCache;
    private final IBslModuleInfoResolver bslModuleInfoResolver;
    private final BslLiteralLoader literalLoader;
    private final RtMetadataSnapshot mdSnapshot;
    private final IServerEnvironmentType serverEnvironmentType;

    @Inject
    BslModuleLoader(
            IBslModuleInfoResolver bslModuleInfoResolver,
            BslLiteralLoader literalLoader,
            RtMetadataSnapshot mdSnapshot,
            ApplicationInfo applicationInfo) {
        this.loadedCache = new HashMap<>();
        this.bslModuleInfoResolver = bslModuleInfoResolver;
        this.literalLoader = literalLoader;
        this.mdSnapshot = mdSnapshot;
        // The environment is read once here and used for every resolver call.
        this.serverEnvironmentType = applicationInfo.getAppEnvironment();
    }

    @Override
    @Nonnull
    public List<IModule> loadModules(IG5Type ownerType) {
        // A cached empty list also returns here, because only a missing key gives null.
        List<IModule> cachedModules = loadedCache.get(ownerType);
        if (cachedModules != null) {
            return cachedModules;
        }
        List<BslModuleInfo> compileResults = bslModuleInfoResolver
                .getModules(ownerType, serverEnvironmentType, mdSnapshot);
        if (compileResults.isEmpty()) {
            loadedCache.put(ownerType, Collections.emptyList());
            return Collections.emptyList();
        }
        List<IModule> modules = new ArrayList<>(compileResults.size());
        for (BslModuleInfo compileResult : compileResults) {
            // Modules are loaded in the order the resolver returned them, and each is handed this
            // request's literal loader, which works from the same metadata snapshot.
            IModule rtModule = com.e1c.g5rt.xbsl.engine.runtime.Module.load(compileResult.getModule(), literalLoader,
                    compileResult.getDebugInfo());
            modules.add(rtModule);
        }
        loadedCache.put(ownerType, modules);
        return modules;
    }

}
