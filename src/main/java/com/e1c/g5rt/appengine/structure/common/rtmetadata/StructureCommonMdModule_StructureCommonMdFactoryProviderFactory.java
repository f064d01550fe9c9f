/*
 * Yields the structure metadata builder-factory provider for the dependency graph. Both get and
 * the static method call StructureCommonMdModule.structureCommonMdFactoryProvider and reject a
 * null result through checkNotNullFromProvides. The module method takes no arguments, so the
 * factory holds no state and create always returns the same shared instance.
 */
package com.e1c.g5rt.appengine.structure.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StructureCommonMdModule_StructureCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return structureCommonMdFactoryProvider();
  }

  public static StructureCommonMdModule_StructureCommonMdFactoryProviderFactory create() {
    // InstanceHolder is initialized only on first use, and class initialization makes that single
    // creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider structureCommonMdFactoryProvider() {
    // A null result from the module method throws here, so it never reaches the set binding.
    return Preconditions.checkNotNullFromProvides(StructureCommonMdModule.structureCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final StructureCommonMdModule_StructureCommonMdFactoryProviderFactory INSTANCE = new StructureCommonMdModule_StructureCommonMdFactoryProviderFactory();
  }
}
