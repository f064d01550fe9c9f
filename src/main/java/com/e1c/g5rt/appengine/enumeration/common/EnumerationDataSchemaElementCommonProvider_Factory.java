/*
 * Dagger factory that builds EnumerationDataSchemaElementCommonProvider through its no-argument
 * constructor. The create method returns one shared factory, while each get or newInstance call
 * makes a new provider; the process scope recorded in ScopeMetadata is not applied by this class.
 */
package com.e1c.g5rt.appengine.enumeration.common;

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
public final class EnumerationDataSchemaElementCommonProvider_Factory implements Factory<EnumerationDataSchemaElementCommonProvider> {
  @Override
  public EnumerationDataSchemaElementCommonProvider get() {
    return newInstance();
  }

  public static EnumerationDataSchemaElementCommonProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnumerationDataSchemaElementCommonProvider newInstance() {
    return new EnumerationDataSchemaElementCommonProvider();
  }

  // The holder class creates the shared factory only when create first runs.
  private static final class InstanceHolder {
    private static final EnumerationDataSchemaElementCommonProvider_Factory INSTANCE = new EnumerationDataSchemaElementCommonProvider_Factory();
  }
}
