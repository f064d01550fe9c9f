/*
 * Lets Dagger obtain the IRtMetadataBuilderFactoryProvider that TreeSqlCommonMdModule produces.
 * get() forwards to the static treeSqlCommonMdFactoryProvider(), which calls the module's static
 * method and fails through Preconditions.checkNotNullFromProvides if that returns null. Nothing is
 * cached here, so each get() asks the module again.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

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
public final class TreeSqlCommonMdModule_TreeSqlCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return treeSqlCommonMdFactoryProvider();
  }

  public static TreeSqlCommonMdModule_TreeSqlCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider treeSqlCommonMdFactoryProvider() {
    return Preconditions.checkNotNullFromProvides(TreeSqlCommonMdModule.treeSqlCommonMdFactoryProvider());
  }

  // Holder idiom: the single stateless instance is created on the first create() call, and JVM
  // class initialization guards that creation against races.
  private static final class InstanceHolder {
    private static final TreeSqlCommonMdModule_TreeSqlCommonMdFactoryProviderFactory INSTANCE = new TreeSqlCommonMdModule_TreeSqlCommonMdFactoryProviderFactory();
  }
}
