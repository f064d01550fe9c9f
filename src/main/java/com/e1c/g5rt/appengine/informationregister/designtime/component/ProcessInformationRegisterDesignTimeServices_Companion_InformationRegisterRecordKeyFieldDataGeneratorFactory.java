/*
 * Returns the IFieldMetadataGeneratorPart for the record key field, built by
 * ProcessInformationRegisterDesignTimeServices.Companion.informationRegisterRecordKeyFieldDataGenerator.
 * The factory needs no inputs and keeps no fields, so create() always gives the same holder
 * instance. get() defers to the static informationRegisterRecordKeyFieldDataGenerator, which
 * checks the companion's result for null.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterRecordKeyFieldDataGeneratorFactory implements Factory<IFieldMetadataGeneratorPart<?>> {
  // No memoization here; each get() reaches the companion again unless the component caches the
  // binding under ProcessScope.
  @Override
  public IFieldMetadataGeneratorPart<?> get() {
    return informationRegisterRecordKeyFieldDataGenerator();
  }

  public static ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterRecordKeyFieldDataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // A null companion result is turned into NullPointerException rather than returned.
  public static IFieldMetadataGeneratorPart<?> informationRegisterRecordKeyFieldDataGenerator(
      ) {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterDesignTimeServices.Companion.informationRegisterRecordKeyFieldDataGenerator());
  }

  // The holder creates the single factory lazily, on the first create().
  private static final class InstanceHolder {
    private static final ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterRecordKeyFieldDataGeneratorFactory INSTANCE = new ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterRecordKeyFieldDataGeneratorFactory();
  }
}
