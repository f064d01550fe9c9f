/*
 * Returns the merged BSL module interface for a type in a given environment and memoizes it per
 * (type, environment) pair. On a miss it reads the interface metadata objects under the type's
 * root path from the metadata provider. It then unwraps each object's full interface and merges
 * them with ModuleInterfaceBuilder. When no metadata exists the result is null, and nothing is
 * stored, so a later call asks the provider again.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInterfaceProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMd;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleFullInterface;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceBuilder;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceMergeResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BslModuleInterfaceProvider implements IBslModuleInterfaceProvider {

    private final IRtMetadataProvider mdProvider;
    /**
     * Keyed by the pair of type and environment, so one type gets a separate entry for each
     * environment. Only non-null merge results are ever put here.
     */
    private Map<Pair<IG5ExtendableType, IEnvironmentType>, ModuleInterfaceMergeResult> moduleInterfaces = new HashMap<>();

    public BslModuleInterfaceProvider(IRtMetadataProvider mdProvider) {
        this.mdProvider = mdProvider;
    }

    @Nullable
    @Override
    public ModuleInterfaceMergeResult getModuleInterface(IG5ExtendableType type, IEnvironmentType env) {
        RtMetadataPath path = BslModuleIfaceMd.getRootForTypePath(type, env).getPath();
        Pair<IG5ExtendableType, IEnvironmentType> p = new Pair<>(type, env);
        // A hit returns the stored merge without touching the metadata provider.
        if (moduleInterfaces.containsKey(p)) {
            return moduleInterfaces.get(p);
        }

        Collection<RtMetadataObject<BslModuleIfaceMd>> ifacesMd = mdProvider.getChildObjects(path, BslModuleIfaceMd.class);
        // With no interface metadata there is nothing to merge. Returning before the put leaves
        // the pair uncached.
        if (ifacesMd.isEmpty()) {
            return null;
        }

        // Presized to the metadata count, since each metadata object contributes exactly one
        // interface.
        List<ModuleFullInterface> ifaces = new ArrayList<>(ifacesMd.size());
        for (RtMetadataObject<BslModuleIfaceMd> md : ifacesMd) {
            ifaces.add(md.getMetadata().data());
        }

        // All interfaces are merged in one call, in the iteration order of the provider's
        // collection.
        ModuleInterfaceMergeResult merged = ModuleInterfaceBuilder.mergeModuleFullInterfaces(ifaces);
        moduleInterfaces.put(p, merged);
        return merged;
    }
}
