/*
 * Dagger factory for BslEnvironmentCreator, holding one provider per constructor dependency. In
 * get it resolves every dependency except the environment factory set, which it wraps with
 * DoubleCheck.lazy so the set is fetched on first use and then reused. The scope metadata names
 * ApplicationScope, while this factory itself builds a new creator on every get. create builds the
 * factory from providers, and newInstance calls the package-private constructor, which it can
 * reach because both classes share a package.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInfoResolver;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.mdd.common.struct.IStructureLayoutResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class BslEnvironmentCreator_Factory implements Factory<BslEnvironmentCreator> {
  /**
   * Provides the full set of environment factories. It is only ever passed to DoubleCheck.lazy,
   * never called directly here.
   */
  private final Provider<Set<IEnvironmentFactory>> environmentFactoriesProvider;

  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<IBslModuleInfoResolver> moduleInfoResolverProvider;

  private final Provider<IProjectTypeResolver> projectTypeResolverProvider;

  private final Provider<IStructureLayoutResolver> structureLayoutResolverProvider;

  public BslEnvironmentCreator_Factory(
      Provider<Set<IEnvironmentFactory>> environmentFactoriesProvider,
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IBslModuleInfoResolver> moduleInfoResolverProvider,
      Provider<IProjectTypeResolver> projectTypeResolverProvider,
      Provider<IStructureLayoutResolver> structureLayoutResolverProvider) {
    this.environmentFactoriesProvider = environmentFactoriesProvider;
    this.mdResolverProvider = mdResolverProvider;
    this.moduleInfoResolverProvider = moduleInfoResolverProvider;
    this.projectTypeResolverProvider = projectTypeResolverProvider;
    this.structureLayoutResolverProvider = structureLayoutResolverProvider;
  }

  @Override
  public BslEnvironmentCreator get() {
    // The argument order must match the constructor: lazy factory set, metadata resolver, module
    // info resolver, project type resolver, structure layout resolver. The four resolvers are
    // obtained eagerly when the creator is built.
    return newInstance(DoubleCheck.lazy(environmentFactoriesProvider), mdResolverProvider.get(), moduleInfoResolverProvider.get(), projectTypeResolverProvider.get(), structureLayoutResolverProvider.get());
  }

  public static BslEnvironmentCreator_Factory create(
      Provider<Set<IEnvironmentFactory>> environmentFactoriesProvider,
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IBslModuleInfoResolver> moduleInfoResolverProvider,
      Provider<IProjectTypeResolver> projectTypeResolverProvider,
      Provider<IStructureLayoutResolver> structureLayoutResolverProvider) {
    return new BslEnvironmentCreator_Factory(environmentFactoriesProvider, mdResolverProvider, moduleInfoResolverProvider, projectTypeResolverProvider, structureLayoutResolverProvider);
  }

  public static BslEnvironmentCreator newInstance(
      Lazy<Set<IEnvironmentFactory>> environmentFactories, IRtMetadataResolver mdResolver,
      IBslModuleInfoResolver moduleInfoResolver, IProjectTypeResolver projectTypeResolver,
      IStructureLayoutResolver structureLayoutResolver) {
    return new BslEnvironmentCreator(environmentFactories, mdResolver, moduleInfoResolver, projectTypeResolver, structureLayoutResolver);
  }
}
