/*
 * Yields the structure metadata info provider for the dependency graph. get delegates to the
 * static method, which calls StructureCommonMdModule.structureCommonMdInfoProvider and fails on a
 * null result. With no dependencies the factory is stateless, and create hands out one lazily made
 * instance.
 */
package com.e1c.g5rt.appengine.structure.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StructureCommonMdModule_StructureCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return structureCommonMdInfoProvider();
  }

  public static StructureCommonMdModule_StructureCommonMdInfoProviderFactory create() {
    // Every call returns the same object held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider structureCommonMdInfoProvider() {
    // checkNotNullFromProvides turns a null from the module method into an exception.
    return Preconditions.checkNotNullFromProvides(StructureCommonMdModule.structureCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final StructureCommonMdModule_StructureCommonMdInfoProviderFactory INSTANCE = new StructureCommonMdModule_StructureCommonMdInfoProviderFactory();
  }
}
