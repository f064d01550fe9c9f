/*
 * Exposes the IControlG5Converter from
 * ProcessInformationRegisterRuntimeServices.recordUniquenessControl() as a Dagger Factory. get()
 * goes through the static recordUniquenessControl(), which calls the module on its static
 * INSTANCE, so no module object is passed in.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.component;

import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlG5Converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessInformationRegisterRuntimeServices_RecordUniquenessControlFactory implements Factory<IControlG5Converter> {
  @Override
  public IControlG5Converter get() {
    return recordUniquenessControl();
  }

  public static ProcessInformationRegisterRuntimeServices_RecordUniquenessControlFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException here.
   */
  public static IControlG5Converter recordUniquenessControl() {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterRuntimeServices.INSTANCE.recordUniquenessControl());
  }

  /**
   * Lazy holder for the one factory shared by every create() call.
   */
  private static final class InstanceHolder {
    private static final ProcessInformationRegisterRuntimeServices_RecordUniquenessControlFactory INSTANCE = new ProcessInformationRegisterRuntimeServices_RecordUniquenessControlFactory();
  }
}
