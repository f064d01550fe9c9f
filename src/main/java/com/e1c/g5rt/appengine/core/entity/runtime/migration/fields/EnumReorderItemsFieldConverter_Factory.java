/*
 * Supplies instances of the converter to Dagger under the process scope. get() delegates to
 * newInstance(), which builds a new converter on every call. create() returns one shared factory,
 * held in a nested class so that it is built on first use.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class EnumReorderItemsFieldConverter_Factory implements Factory<EnumReorderItemsFieldConverter> {
  @Override
  public EnumReorderItemsFieldConverter get() {
    return newInstance();
  }

  public static EnumReorderItemsFieldConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnumReorderItemsFieldConverter newInstance() {
    return new EnumReorderItemsFieldConverter();
  }

  private static final class InstanceHolder {
    private static final EnumReorderItemsFieldConverter_Factory INSTANCE = new EnumReorderItemsFieldConverter_Factory();
  }
}
