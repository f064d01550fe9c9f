package com.e1c.g5rt.appengine.datadeletion.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.datadeletion.designtime.internal.DataDeletionPredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.datadeletion.designtime.internal.DataDeletionViewsProducer;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Модуль регистрации компонентов фреймворка, предоставляющих услуги дизайн-тайма.
 *
 */
@Module
public interface ProcessDataDeletionDesigntimeServices {

  /**
   * <p>
   * Предоставляет метаданные, связанные с удалением данных.
   * </p>
   */
  @ProcessScope
  @Binds
  @IntoSet
  IProjectRtMetadataProducer systemViewsProducer(DataDeletionViewsProducer viewsProducer);

  /**
   * <p>
   * Предоставляет описание предопределенных данных.
   * </p>
   */
  @ProcessScope
  @Binds
  @IntoSet
  PredefinedProjectPartProvider predefinedCfgPart(DataDeletionPredefinedProjectPartProvider provider);
}
