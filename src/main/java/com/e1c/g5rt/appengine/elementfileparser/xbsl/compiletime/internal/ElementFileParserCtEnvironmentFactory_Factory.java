/*
 * Dagger-generated factory for the environment factory. create returns one shared, stateless
 * factory object. get and newInstance construct a new environment factory on every call; the
 * process scope recorded in the metadata is applied by the component that uses this factory, not
 * here.
 */
package com.e1c.g5rt.appengine.elementfileparser.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for {@link ElementFileParserCtEnvironmentFactory}.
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
public final class ElementFileParserCtEnvironmentFactory_Factory implements Factory<ElementFileParserCtEnvironmentFactory> {
  @Override
  public ElementFileParserCtEnvironmentFactory get() {
    return newInstance();
  }

  public static ElementFileParserCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ElementFileParserCtEnvironmentFactory newInstance() {
    return new ElementFileParserCtEnvironmentFactory();
  }

  // Holder class: JVM class initialisation creates the shared factory once, on the first call to
  // create.
  private static final class InstanceHolder {
    private static final ElementFileParserCtEnvironmentFactory_Factory INSTANCE = new ElementFileParserCtEnvironmentFactory_Factory();
  }
}
