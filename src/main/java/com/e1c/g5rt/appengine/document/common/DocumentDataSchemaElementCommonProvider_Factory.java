/*
 * Dagger factory for DocumentDataSchemaElementCommonProvider; get and newInstance build a new
 * provider on each call, and the ProcessScope in ScopeMetadata lets the component keep one
 * instance per scope.
 */
package com.e1c.g5rt.appengine.document.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentDataSchemaElementCommonProvider_Factory implements Factory<DocumentDataSchemaElementCommonProvider> {
  @Override
  public DocumentDataSchemaElementCommonProvider get() {
    return newInstance();
  }

  public static DocumentDataSchemaElementCommonProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentDataSchemaElementCommonProvider newInstance() {
    return new DocumentDataSchemaElementCommonProvider();
  }

  // Holds the one stateless factory, created when create is first called.
  private static final class InstanceHolder {
    private static final DocumentDataSchemaElementCommonProvider_Factory INSTANCE = new DocumentDataSchemaElementCommonProvider_Factory();
  }
}
