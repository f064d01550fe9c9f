/*
 * Dagger-generated factory for the types provider. create returns one shared factory held by a
 * nested class. get delegates to newInstance, which builds a new provider each time; scoping to
 * one per process is applied by the component using it.
 */
package com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for {@link ElementFileParserTypesProvider}.
 */
@ScopeMetadata(value = "com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ElementFileParserTypesProvider_Factory implements Factory<ElementFileParserTypesProvider> {
  @Override
  public ElementFileParserTypesProvider get() {
    return newInstance();
  }

  public static ElementFileParserTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ElementFileParserTypesProvider newInstance() {
    return new ElementFileParserTypesProvider();
  }

  // JVM class initialisation creates the shared factory once, on first use of create.
  private static final class InstanceHolder {
    private static final ElementFileParserTypesProvider_Factory INSTANCE = new ElementFileParserTypesProvider_Factory();
  }
}
