/*
 * Supplies new G5ProjectDataSchemaModelDesigntimeProvider objects to the dependency graph. The
 * factory has no dependencies, so create() hands out one shared factory, while each get() still
 * constructs a new provider.
 */
package com.e1c.g5rt.appengine.dataschema.designtime.model.g5project;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class G5ProjectDataSchemaModelDesigntimeProvider_Factory implements Factory<G5ProjectDataSchemaModelDesigntimeProvider> {
  @Override
  public G5ProjectDataSchemaModelDesigntimeProvider get() {
    return newInstance();
  }

  public static G5ProjectDataSchemaModelDesigntimeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static G5ProjectDataSchemaModelDesigntimeProvider newInstance() {
    return new G5ProjectDataSchemaModelDesigntimeProvider();
  }

  // The holder class defers building the shared factory until create() first touches it, and class
  // initialization makes that happen once.
  private static final class InstanceHolder {
    private static final G5ProjectDataSchemaModelDesigntimeProvider_Factory INSTANCE = new G5ProjectDataSchemaModelDesigntimeProvider_Factory();
  }
}
