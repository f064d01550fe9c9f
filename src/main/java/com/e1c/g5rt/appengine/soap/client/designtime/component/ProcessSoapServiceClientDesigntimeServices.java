package com.e1c.g5rt.appengine.soap.client.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.SoapServiceClientModelProvider;
import com.e1c.g5rt.appengine.soap.client.designtime.internal.SoapServiceClientRtMetadataProducer;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Dagger-модуль для публикации в контекст обработки проекта дизайн-тайм
 * сервисов, обеспечивающих обработку типа проектного элемента:
 * <ul>
 * <li>Контрибьюция моделью данных пакета.</li>
 * <li>Контрибьюция продюсера RT метаданных для проектного типа,
 * определённого моделью данных пакета.</li>
 * </ul>
 */
@dagger.Module
public abstract class ProcessSoapServiceClientDesigntimeServices {

  /**
   * Adds the model provider to a multibound set of parts shared with other element types; one
   * instance per process scope, so it must not hold state from another processing context.
   */
  @ProcessScope
  @IntoSet
  @Binds
  abstract IProjectElementModelProviderPart modelPackages(
      SoapServiceClientModelProvider modelProvider);

  /**
   * The wildcard key must match the declared set type exactly, or Dagger treats this producer as a
   * different, unrelated binding.
   */
  @ProcessScope
  @Binds
  @IntoSet
  abstract IProjectElementRtMetadataProducer<?, ?, ?> metadataProducer(
      SoapServiceClientRtMetadataProducer rtMetadataProducer);

}
