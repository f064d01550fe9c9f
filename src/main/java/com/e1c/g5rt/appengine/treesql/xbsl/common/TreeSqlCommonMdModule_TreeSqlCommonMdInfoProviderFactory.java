/*
 * Lets Dagger obtain the IRtMetadataInfoProvider that TreeSqlCommonMdModule produces. get() goes
 * through the static treeSqlCommonMdInfoProvider(), which calls the module's static method and
 * throws if it yields null. No result is cached, so every get() asks the module afresh.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common;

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
    "rawtypes"
})
public final class TreeSqlCommonMdModule_TreeSqlCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return treeSqlCommonMdInfoProvider();
  }

  // Returns the same shared instance on every call, since the factory carries no fields.
  public static TreeSqlCommonMdModule_TreeSqlCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider treeSqlCommonMdInfoProvider() {
    return Preconditions.checkNotNullFromProvides(TreeSqlCommonMdModule.treeSqlCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final TreeSqlCommonMdModule_TreeSqlCommonMdInfoProviderFactory INSTANCE = new TreeSqlCommonMdModule_TreeSqlCommonMdInfoProviderFactory();
  }
}
