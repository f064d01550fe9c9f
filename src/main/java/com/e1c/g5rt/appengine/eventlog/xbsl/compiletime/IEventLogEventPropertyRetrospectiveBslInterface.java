/*
 * Reads the name and the type from a property description, which is passed in as the receiver.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

public interface IEventLogEventPropertyRetrospectiveBslInterface<TEventPropertyDescription, TType> {

  String getName(
      TEventPropertyDescription receiver
  );

  TType getType(
      TEventPropertyDescription receiver
  );
}
