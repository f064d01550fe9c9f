/*
 * Dagger factory whose get returns a fresh BinaryXbslTypesProvider on every call, while create
 * returns one shared factory held lazily in InstanceHolder. The empty scope metadata matches the
 * unscoped class; process scope comes only from the module binding.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BinaryXbslTypesProvider_Factory implements Factory<BinaryXbslTypesProvider> {
  @Override
  public BinaryXbslTypesProvider get() {
    return newInstance();
  }

  public static BinaryXbslTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BinaryXbslTypesProvider newInstance() {
    return new BinaryXbslTypesProvider();
  }

  private static final class InstanceHolder {
    private static final BinaryXbslTypesProvider_Factory INSTANCE = new BinaryXbslTypesProvider_Factory();
  }
}
