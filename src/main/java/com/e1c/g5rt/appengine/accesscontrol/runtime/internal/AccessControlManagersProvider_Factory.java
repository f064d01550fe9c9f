/*
 * Builds AccessControlManagersProvider objects from four dependencies: runtime metadata, project
 * types, access control info and singletons. get() resolves all four eagerly, in that order, and
 * passes them to the constructor through newInstance. A failure in any provider therefore stops
 * construction before the object exists. The info dependency is requested by the
 * IAccessControlInfoProvider interface, so whatever object is bound to that interface is used.
 * Each get() yields a new instance.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessControlManagersProvider_Factory implements Factory<AccessControlManagersProvider> {
  private final Provider<IRtMetadataProvider> metadataProvider;

  private final Provider<IProjectTypeProvider> typeProvider;

  private final Provider<IAccessControlInfoProvider> infoProvider;

  private final Provider<ISingletonsProvider> singletonsProvider;

  // Keeps the four providers for later; none is called while the factory is built.
  public AccessControlManagersProvider_Factory(Provider<IRtMetadataProvider> metadataProvider,
      Provider<IProjectTypeProvider> typeProvider,
      Provider<IAccessControlInfoProvider> infoProvider,
      Provider<ISingletonsProvider> singletonsProvider) {
    this.metadataProvider = metadataProvider;
    this.typeProvider = typeProvider;
    this.infoProvider = infoProvider;
    this.singletonsProvider = singletonsProvider;
  }

  @Override
  public AccessControlManagersProvider get() {
    // No Lazy wrapping here: each dependency object is obtained before the constructor runs.
    return newInstance(metadataProvider.get(), typeProvider.get(), infoProvider.get(), singletonsProvider.get());
  }

  public static AccessControlManagersProvider_Factory create(
      Provider<IRtMetadataProvider> metadataProvider, Provider<IProjectTypeProvider> typeProvider,
      Provider<IAccessControlInfoProvider> infoProvider,
      Provider<ISingletonsProvider> singletonsProvider) {
    return new AccessControlManagersProvider_Factory(metadataProvider, typeProvider, infoProvider, singletonsProvider);
  }

  // Static entry that skips the providers, for callers already holding the four values.
  public static AccessControlManagersProvider newInstance(IRtMetadataProvider metadataProvider,
      IProjectTypeProvider typeProvider, IAccessControlInfoProvider infoProvider,
      ISingletonsProvider singletonsProvider) {
    return new AccessControlManagersProvider(metadataProvider, typeProvider, infoProvider, singletonsProvider);
  }
}
