/*
 * Dagger factory that supplies the process-scoped PrjModuleValidator to the module part set. get()
 * calls ProcessMddGeneratorServices.prjModuleValidator(), which builds a new validator on every
 * call. Sharing one validator per scope therefore depends on the component caching the result.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.component;

import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducerPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
public final class ProcessMddGeneratorServices_PrjModuleValidatorFactory implements Factory<IModuleRtMetadataProducerPart> {
  @Override
  public IModuleRtMetadataProducerPart get() {
    return prjModuleValidator();
  }

  /**
   * Returns the single factory instance kept by the nested holder class, which is created on the
   * first call.
   */
  public static ProcessMddGeneratorServices_PrjModuleValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IModuleRtMetadataProducerPart prjModuleValidator() {
    return Preconditions.checkNotNullFromProvides(ProcessMddGeneratorServices.prjModuleValidator());
  }

  private static final class InstanceHolder {
    private static final ProcessMddGeneratorServices_PrjModuleValidatorFactory INSTANCE = new ProcessMddGeneratorServices_PrjModuleValidatorFactory();
  }
}
