/*
 * Supplies event-log metadata for the compile-time events, taking it from
 * UnclosedResourceInformationBuilder and RequestLimitExceededEventBuilder.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog;

import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

/** Поставщик метаданных событий журнала регистрации. */
public final class BslCompiletimeEventMetadataProvider implements IEventMetadataProvider {

  /**
   * Empty injectable constructor lets Dagger build the provider directly.
   */
  @Inject
  public BslCompiletimeEventMetadataProvider() {
  }

  @Override
  public Collection<EventMetadata> metadata() {
    // A new mutable list on each call, so changing it does not affect later calls.
    Collection<EventMetadata> result = new ArrayList<>();
    result.add(UnclosedResourceInformationBuilder.getMetadata());
    result.add(RequestLimitExceededEventBuilder.getMetadata());
    return result;
  }
}
