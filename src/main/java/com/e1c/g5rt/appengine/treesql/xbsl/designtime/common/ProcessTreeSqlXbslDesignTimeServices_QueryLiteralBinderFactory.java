/*
 * Dagger factory that obtains a literal-binder part from a given module instance; the scope
 * metadata names the process scope, and each get() call asks the module anew and rejects a null
 * result.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.common;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart;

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
public final class ProcessTreeSqlXbslDesignTimeServices_QueryLiteralBinderFactory implements Factory<ILiteralBinderPart<?>> {
  private final ProcessTreeSqlXbslDesignTimeServices module;

  // Keeps the module because queryLiteralBinder is an instance method, unlike the static provider
  // methods.
  public ProcessTreeSqlXbslDesignTimeServices_QueryLiteralBinderFactory(
      ProcessTreeSqlXbslDesignTimeServices module) {
    this.module = module;
  }

  @Override
  public ILiteralBinderPart<?> get() {
    return queryLiteralBinder(module);
  }

  // Returns a new factory on each call, since each factory is tied to its own module.
  public static ProcessTreeSqlXbslDesignTimeServices_QueryLiteralBinderFactory create(
      ProcessTreeSqlXbslDesignTimeServices module) {
    return new ProcessTreeSqlXbslDesignTimeServices_QueryLiteralBinderFactory(module);
  }

  public static ILiteralBinderPart<?> queryLiteralBinder(ProcessTreeSqlXbslDesignTimeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.queryLiteralBinder());
  }
}
