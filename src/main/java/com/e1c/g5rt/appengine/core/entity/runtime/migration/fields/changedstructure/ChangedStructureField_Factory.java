/*
 * Creates ChangedStructureField instances, reading the converter set from the provider on every
 * get call; newInstance takes the set directly. The scope annotation records the process scope
 * declared on the built class.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.changedstructure;

import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.IStructureFieldConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ChangedStructureField_Factory implements Factory<ChangedStructureField> {
  /**
   * Read anew on each get, so every call builds a separate instance from the provider's current
   * set.
   */
  private final Provider<Set<IStructureFieldConverter>> convertersProvider;

  public ChangedStructureField_Factory(Provider<Set<IStructureFieldConverter>> convertersProvider) {
    this.convertersProvider = convertersProvider;
  }

  @Override
  public ChangedStructureField get() {
    return newInstance(convertersProvider.get());
  }

  public static ChangedStructureField_Factory create(
      Provider<Set<IStructureFieldConverter>> convertersProvider) {
    return new ChangedStructureField_Factory(convertersProvider);
  }

  public static ChangedStructureField newInstance(Set<IStructureFieldConverter> converters) {
    return new ChangedStructureField(converters);
  }
}
