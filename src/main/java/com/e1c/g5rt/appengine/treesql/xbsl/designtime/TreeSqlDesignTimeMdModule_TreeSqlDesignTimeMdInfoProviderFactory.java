/*
 * Dagger factory for the metadata-info provider contribution; it keeps no state, so create()
 * returns one shared instance held in a nested class that is initialized on first use.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime;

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
public final class TreeSqlDesignTimeMdModule_TreeSqlDesignTimeMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  // Delegates to the static method so that both entry points apply the same null check.
  @Override
  public IRtMetadataInfoProvider get() {
    return treeSqlDesignTimeMdInfoProvider();
  }

  public static TreeSqlDesignTimeMdModule_TreeSqlDesignTimeMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call asks the module for a new provider and throws if that result is null.
  public static IRtMetadataInfoProvider treeSqlDesignTimeMdInfoProvider() {
    return Preconditions.checkNotNullFromProvides(TreeSqlDesignTimeMdModule.treeSqlDesignTimeMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final TreeSqlDesignTimeMdModule_TreeSqlDesignTimeMdInfoProviderFactory INSTANCE = new TreeSqlDesignTimeMdModule_TreeSqlDesignTimeMdInfoProviderFactory();
  }
}
