/*
 * Defines read accessors for a single event, each taking that event as its receiver. Name,
 * description, parent, the property maps and presentation also take the process.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventImportanceG5Enum;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventKindG5Enum;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

public interface IEventLogEventBslInterface<TEvent, TPropertyType> {

  UUID getId(
      TEvent receiver
  );


  String getName(
      TEvent receiver,
      IBslProcess thread
  );
  String getDescription(
      TEvent receiver,
      IBslProcess thread
  );


  Object getInstant(
      TEvent receiver
  );

  EventLogEventKindG5Enum getEventKind(
      TEvent receiver
  );

  EventLogEventImportanceG5Enum getEventImportance(
      TEvent receiver
  );

  Object getParent(
      TEvent receiver,
      IBslProcess thread
  );
  IG5ReadableArray<UUID> getOperations(
      TEvent receiver
  );

  Object getDuration(
      TEvent receiver
  );

  Object getEndOfOperation(
      TEvent receiver
  );

  Object getSucceed(
      TEvent receiver
  );

  Object getErrorId(
      TEvent receiver
  );

  Object getErrorNature(
      TEvent receiver
  );

  Object getInternalExceptionInfo(
      TEvent receiver
  );
  /**
   * The map keys are property names, and the values are descriptions given as strings.
   */
  IG5ReadableMap<String, String> getPropertiesDescriptions(
      TEvent receiver,
      IBslProcess thread
  );
  /**
   * The map values use the same TPropertyType that getProperty returns for a single name.
   */
  IG5ReadableMap<String, TPropertyType> getProperties(
      TEvent receiver,
      IBslProcess thread
  );
  TPropertyType getProperty(
      TEvent receiver,
      String name
  );

  String presentation(
      TEvent receiver,
      IBslProcess thread
  );
}
