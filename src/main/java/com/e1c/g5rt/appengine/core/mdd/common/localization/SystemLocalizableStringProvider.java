/*
 * Routes lookups of system localizable strings to parts chosen by class key. The constructor
 * indexes the injected parts by getKey(), and getString picks the part for a class key and asks it
 * for the string.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class SystemLocalizableStringProvider {

    private final Map<String, ISystemLocalizableStringProviderPart> providers;

    @Inject
    public SystemLocalizableStringProvider(Set<ISystemLocalizableStringProviderPart> providers) {
        // If two parts share a key, the one put last wins, which depends on the set's iteration
        // order.
        this.providers = new HashMap<>(providers.size());
        for (ISystemLocalizableStringProviderPart provider : providers) {
            this.providers.put(provider.getKey(), provider);
        }
    }

    public String getString(String classKey, String stringKey){
        ISystemLocalizableStringProviderPart provider = providers.get(classKey);
        // An unknown class key throws instead of returning null.
        if (provider == null) {
            throw new IllegalArgumentException("Unknown class key " + classKey);
        }
        return provider.getString(stringKey);
    }
}
