/*
 * Lets Dagger obtain the IStdTypesProviderPart from a given ProcessTreeSqlXbslCommonServices
 * instance. get() passes the stored module to the static types(), which calls the module's types()
 * and throws through Preconditions.checkNotNullFromProvides on null. get() itself caches nothing,
 * so each call reaches the module again.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessTreeSqlXbslCommonServices_TypesFactory implements Factory<IStdTypesProviderPart> {
  // The module instance whose types() method supplies the value; it is fixed at construction.
  private final ProcessTreeSqlXbslCommonServices module;

  public ProcessTreeSqlXbslCommonServices_TypesFactory(ProcessTreeSqlXbslCommonServices module) {
    this.module = module;
  }

  @Override
  public IStdTypesProviderPart get() {
    return types(module);
  }

  public static ProcessTreeSqlXbslCommonServices_TypesFactory create(
      ProcessTreeSqlXbslCommonServices module) {
    return new ProcessTreeSqlXbslCommonServices_TypesFactory(module);
  }

  public static IStdTypesProviderPart types(ProcessTreeSqlXbslCommonServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.types());
  }
}
