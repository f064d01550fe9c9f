/*
 * Dagger factory for IDEProjectApplier: it keeps one javax.inject Provider per constructor
 * dependency and, on each get, asks every provider for a value and passes them to the constructor.
 * The ApplicationScope name is only recorded in the scope annotation; this factory holds no
 * instance and builds a new applier on every get.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.generator.IRtMetadataGenerator;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataWriter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class IDEProjectApplier_Factory implements Factory<IDEProjectApplier> {
  private final Provider<IRtMetadataGenerator> generatorProvider;

  private final Provider<IRtMetadataResolver> metadataResolverProvider;

  private final Provider<IProjectInfoResolver> projectInfoResolverProvider;

  private final Provider<IRtMetadataWriter> metadataWriterProvider;

  private final Provider<ITypeResolver> typeResolverProvider;

  public IDEProjectApplier_Factory(Provider<IRtMetadataGenerator> generatorProvider,
      Provider<IRtMetadataResolver> metadataResolverProvider,
      Provider<IProjectInfoResolver> projectInfoResolverProvider,
      Provider<IRtMetadataWriter> metadataWriterProvider, Provider<ITypeResolver> typeResolverProvider) {
    this.generatorProvider = generatorProvider;
    this.metadataResolverProvider = metadataResolverProvider;
    this.projectInfoResolverProvider = projectInfoResolverProvider;
    this.metadataWriterProvider = metadataWriterProvider;
    this.typeResolverProvider = typeResolverProvider;
  }

  @Override
  public IDEProjectApplier get() {
    // Each provider is queried anew per call, and the arguments follow the constructor order:
    // generator, metadata resolver, project info resolver, writer, type resolver.
    return newInstance(generatorProvider.get(), metadataResolverProvider.get(), projectInfoResolverProvider.get(), metadataWriterProvider.get(), typeResolverProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static IDEProjectApplier_Factory create(Provider<IRtMetadataGenerator> generatorProvider,
      Provider<IRtMetadataResolver> metadataResolverProvider,
      Provider<IProjectInfoResolver> projectInfoResolverProvider,
      Provider<IRtMetadataWriter> metadataWriterProvider, Provider<ITypeResolver> typeResolverProvider) {
    return new IDEProjectApplier_Factory(generatorProvider, metadataResolverProvider, projectInfoResolverProvider, metadataWriterProvider, typeResolverProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the applier without providers; being in
   * the same package lets it reach the package-private constructor.
   */
  public static IDEProjectApplier newInstance(IRtMetadataGenerator generator,
      IRtMetadataResolver metadataResolver, IProjectInfoResolver projectInfoResolver,
      IRtMetadataWriter metadataWriter, ITypeResolver typeResolver) {
    return new IDEProjectApplier(generator, metadataResolver, projectInfoResolver, metadataWriter, typeResolver);
  }
}
