/*
 * Dagger factory that builds the access-control info provider from an injected set of
 * per-type-class providers. The set is fetched through a Provider on each get(), so every instance
 * built receives whatever set that Provider supplies at the time of the call.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessControlInfoProvider_Factory implements Factory<AccessControlInfoProvider> {

    // Supplies the set lazily, so the set is not read until get() is called.
    private final Provider<Set<IAccessControlInfoForTypeClassProvider>> providersProvider;

    public AccessControlInfoProvider_Factory(
            Provider<Set<IAccessControlInfoForTypeClassProvider>> providersProvider) {
        this.providersProvider = providersProvider;
    }

    @Override
    public AccessControlInfoProvider get() {
        // Does no caching: every call constructs a new AccessControlInfoProvider, which rebuilds
        // both of its lookup maps from the set.
        return newInstance(providersProvider.get());
    }

    // Unlike the no-argument factories, this one carries a dependency, so each create call returns
    // a new factory instead of a shared holder instance.
    public static AccessControlInfoProvider_Factory create(
            Provider<Set<IAccessControlInfoForTypeClassProvider>> providersProvider) {
        return new AccessControlInfoProvider_Factory(providersProvider);
    }

    // Lets callers pass a set directly without a Provider. Because the target constructor is
    // package-private, this method is a public way to construct the class.
    public static AccessControlInfoProvider newInstance(Set<IAccessControlInfoForTypeClassProvider> providers) {
        return new AccessControlInfoProvider(providers);
    }
}
