/*
 * Dagger factory for the documentCommonMdInfoProvider module method; the empty ScopeMetadata marks
 * it unscoped, so get calls the module method every time.
 */
package com.e1c.g5rt.appengine.document.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentCommonMdModule_DocumentCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return documentCommonMdInfoProvider();
  }

  public static DocumentCommonMdModule_DocumentCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null,
  // because the binding is not marked Nullable.
  public static IRtMetadataInfoProvider documentCommonMdInfoProvider() {
    return Preconditions.checkNotNullFromProvides(DocumentCommonMdModule.documentCommonMdInfoProvider());
  }

  // Lazily holds the single stateless factory instance that create returns.
  private static final class InstanceHolder {
    private static final DocumentCommonMdModule_DocumentCommonMdInfoProviderFactory INSTANCE = new DocumentCommonMdModule_DocumentCommonMdInfoProviderFactory();
  }
}
