/*
 * Factory for ParserWrapper: create hands out one shared factory, while get and newInstance build
 * a new, unscoped ParserWrapper on every call, and each one's constructor fills its holder-name
 * map.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParserWrapper_Factory implements Factory<ParserWrapper> {
  @Override
  public ParserWrapper get() {
    return newInstance();
  }

  public static ParserWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParserWrapper newInstance() {
    return new ParserWrapper();
  }

  private static final class InstanceHolder {
    private static final ParserWrapper_Factory INSTANCE = new ParserWrapper_Factory();
  }
}
