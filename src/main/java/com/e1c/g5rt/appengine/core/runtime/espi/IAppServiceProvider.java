/*
 * Resolves a service per application id; memoize builds each id's value once and then reuses it.
 */
package com.e1c.g5rt.appengine.core.runtime.espi;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public interface IAppServiceProvider<T> {
    T get(G5ApplicationId appId);

    static <T> IAppServiceProvider<T> memoize(Function<G5ApplicationId, T> initializer) {
        final Map<G5ApplicationId, T> mdServices = new ConcurrentHashMap<>();
        // computeIfAbsent runs the initializer once per id, unless it returns null, which is not
        // cached.
        return appId -> mdServices.computeIfAbsent(appId, initializer);
    }
}
