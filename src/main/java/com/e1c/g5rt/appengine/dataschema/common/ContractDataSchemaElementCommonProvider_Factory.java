/*
 * Dagger factory that creates ContractDataSchemaElementCommonProvider through its no-argument
 * constructor, sharing one stateless factory instance.
 */
package com.e1c.g5rt.appengine.dataschema.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractDataSchemaElementCommonProvider_Factory implements Factory<ContractDataSchemaElementCommonProvider> {
  @Override
  public ContractDataSchemaElementCommonProvider get() {
    // Every call creates a new provider; the scope metadata leaves single-instance handling to the
    // component.
    return newInstance();
  }

  // Returns the same holder-initialised factory, created lazily on first use.
  public static ContractDataSchemaElementCommonProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContractDataSchemaElementCommonProvider newInstance() {
    return new ContractDataSchemaElementCommonProvider();
  }

  private static final class InstanceHolder {
    private static final ContractDataSchemaElementCommonProvider_Factory INSTANCE = new ContractDataSchemaElementCommonProvider_Factory();
  }
}
