/*
 * Turns the modules loaded for an owner type into module instances that are bound to an optional
 * owner object and to the current BSL process. The modules come from BslModuleLoader, which caches
 * them per type for the request.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslModuleInstance;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.xbsl.engine.runtime.IModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@RequestScope
final class BslModuleInstantiator {

    private final BslModuleLoader moduleLoader;
    private final BslProcessProvider bslProcessProvider;

    @Inject
    BslModuleInstantiator(BslModuleLoader moduleLoader, BslProcessProvider bslProcessProvider) {
        this.moduleLoader = moduleLoader;
        this.bslProcessProvider = bslProcessProvider;
    }

    /**
     * Each call builds fresh instance wrappers, one per module in the loader's order, and object
     * may be null for the static part. Returns an empty list rather than null when the type has no
     * modules.
     */
    List<IBslModuleInstance> getModuleInstances(IG5Type ownerType, @Nullable IG5TypeHolder object) {
        List<IModule> modules = moduleLoader.loadModules(ownerType);
        if (modules.isEmpty()) {
            return Collections.emptyList();
        }
        List<IBslModuleInstance> instances = new ArrayList<>(modules.size());
        for (IModule module : modules) {
            instances.add(new BslModuleInstance(
                    ownerType,
                    object,
                    module,
                    bslProcessProvider.getProcess()));
        }
        return instances;
    }

}
