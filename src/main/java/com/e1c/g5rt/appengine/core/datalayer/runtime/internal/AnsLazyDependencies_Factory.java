/*
 * Builds AnsLazyDependencies for Dagger by wrapping each of its four providers in a caching Lazy
 * with DoubleCheck.lazy and passing the wrappers to the constructor. No dependency is resolved
 * while the factory or the instance is created. Each one is first fetched when an
 * AnsLazyDependencies method that needs it calls get on its Lazy.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.lang.execution.IAccessControl;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnsLazyDependencies_Factory implements Factory<AnsLazyDependencies> {
  // The four providers are stored as given; this class only wraps them and never calls them.
  private final Provider<IViewProvider> viewProvider;

  private final Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider;

  private final Provider<IStructureLayoutExProvider> structureLayoutProvider;

  private final Provider<IAccessControl> accessControlProvider;

  public AnsLazyDependencies_Factory(Provider<IViewProvider> viewProvider,
      Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<IAccessControl> accessControlProvider) {
    this.viewProvider = viewProvider;
    this.typeMirrorRegistryProvider = typeMirrorRegistryProvider;
    this.structureLayoutProvider = structureLayoutProvider;
    this.accessControlProvider = accessControlProvider;
  }

  @Override
  public AnsLazyDependencies get() {
    // New Lazy wrappers are made for each instance, so two AnsLazyDependencies objects do not
    // share cached values. Within one instance, each Lazy calls its provider at most once and then
    // returns the cached result.
    return newInstance(DoubleCheck.lazy(viewProvider), DoubleCheck.lazy(typeMirrorRegistryProvider), DoubleCheck.lazy(structureLayoutProvider), DoubleCheck.lazy(accessControlProvider));
  }

  public static AnsLazyDependencies_Factory create(Provider<IViewProvider> viewProvider,
      Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<IAccessControl> accessControlProvider) {
    return new AnsLazyDependencies_Factory(viewProvider, typeMirrorRegistryProvider, structureLayoutProvider, accessControlProvider);
  }

  // Accepts Lazy handles directly, so a caller can supply its own deferred values instead of going
  // through get.
  public static AnsLazyDependencies newInstance(Lazy<IViewProvider> viewProvider,
      Lazy<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistry,
      Lazy<IStructureLayoutExProvider> structureLayoutProvider, Lazy<IAccessControl> accessControl) {
    return new AnsLazyDependencies(viewProvider, typeMirrorRegistry, structureLayoutProvider, accessControl);
  }
}
