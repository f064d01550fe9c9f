/*
 * Dagger factory for the string contribution qualified by NotCachedFirstSegments. get() and the
 * static dependenciesNotCached() both call the module method. The empty ScopeMetadata marks the
 * binding as unscoped.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.e1c.g5rt.appengine.core.rtmetadata.api.NotCachedFirstSegments")
@ScopeMetadata
public final class MetadataMddGeneratorServices_DependenciesNotCachedFactory implements Factory<String> {
  @Override
  public String get() {
    return dependenciesNotCached();
  }

  /**
   * Returns one shared instance, created by the nested holder class the first time it is needed.
   * The factory holds no state, so one instance serves every caller.
   */
  public static MetadataMddGeneratorServices_DependenciesNotCachedFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static String dependenciesNotCached() {
    return Preconditions.checkNotNullFromProvides(MetadataMddGeneratorServices.dependenciesNotCached());
  }

  private static final class InstanceHolder {
    private static final MetadataMddGeneratorServices_DependenciesNotCachedFactory INSTANCE = new MetadataMddGeneratorServices_DependenciesNotCachedFactory();
  }
}
