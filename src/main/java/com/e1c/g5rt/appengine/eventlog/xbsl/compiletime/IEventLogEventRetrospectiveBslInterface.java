/*
 * Reads an event description's name and the set of its property descriptions. The element type of
 * that set is the same TEventPropertyDescription parameter.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;

public interface IEventLogEventRetrospectiveBslInterface<TEventDescription, TEventPropertyDescription> {

  String getName(
      TEventDescription receiver
  );
  IG5ReadableSet<TEventPropertyDescription> getProperties(
      TEventDescription receiver
  );
}
