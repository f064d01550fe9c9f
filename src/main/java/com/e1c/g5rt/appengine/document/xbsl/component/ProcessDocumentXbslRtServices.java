/*
 * Puts a new DocumentsEnvironment.Factory into the process-scoped set of environment factories;
 * that factory later decides, per environment type, whether the documents' script environment part
 * is made.
 */
package com.e1c.g5rt.appengine.document.xbsl.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.document.xbsl.internal.DocumentsEnvironment;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/** Модуль Dagger уровня процесса: среда исполнения ВБСЛ документов */
@dagger.Module
public abstract class ProcessDocumentXbslRtServices {

  @Provides
  @IntoSet
  @ProcessScope
  static IEnvironmentFactory rtEnvironment() {
    return new DocumentsEnvironment.Factory();
  }
}
