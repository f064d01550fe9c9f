/*
 * Process-wide cache of compile-time meta-objects for standard types, holding one map per
 * environment type. getMetaObjectsCacheStd creates an environment's concurrent map on first access
 * and returns that same map afterwards. Callers read and fill it directly.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import java8.util.Maps;

public final class BslStdCtMOCache {

    private static final ConcurrentHashMap<IEnvironmentType, Map<IG5Type, ICompileTimeMetaObject>> STD_CT_MO_CACHE =
            new ConcurrentHashMap<>(3);

    public static Map<IG5Type, ICompileTimeMetaObject> getMetaObjectsCacheStd(IEnvironmentType env) {
        // computeIfAbsent on the concurrent map means concurrent first callers for one environment
        // end up sharing a single inner map.
        return Maps.computeIfAbsent(STD_CT_MO_CACHE, env, k -> new ConcurrentHashMap<>(100));
    }
}
