/*
 * Dagger factory for the builder-factory provider contribution: get() and the static method both
 * call the module's static method and reject a null result, and create() hands out one shared
 * instance.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime;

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
public final class TreeSqlDesignTimeMdModule_TreeSqlDesignTimeMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return treeSqlDesignTimeMdFactoryProvider();
  }

  public static TreeSqlDesignTimeMdModule_TreeSqlDesignTimeMdFactoryProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if the module method returns null, because the binding is not
  // declared nullable.
  public static IRtMetadataBuilderFactoryProvider treeSqlDesignTimeMdFactoryProvider() {
    return Preconditions.checkNotNullFromProvides(TreeSqlDesignTimeMdModule.treeSqlDesignTimeMdFactoryProvider());
  }

  // The holder class delays building the shared factory until create() first touches it.
  private static final class InstanceHolder {
    private static final TreeSqlDesignTimeMdModule_TreeSqlDesignTimeMdFactoryProviderFactory INSTANCE = new TreeSqlDesignTimeMdModule_TreeSqlDesignTimeMdFactoryProviderFactory();
  }
}
