/*
 * Dagger module that adds a BslCompiletimeEventMetadataProvider to the set of
 * IEventMetadataProvider bindings.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog;

import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Модуль описаний метаданных событий.
 */
@Module
public final class BslCompiletimeEventModule {

  @Provides
  @IntoSet
  public IEventMetadataProvider bslCompiletimeEventMetadataProvider() {
    return new BslCompiletimeEventMetadataProvider();
  }
}
