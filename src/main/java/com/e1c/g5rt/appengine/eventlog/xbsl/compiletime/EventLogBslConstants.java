/*
 * Holds one shared set of the types an event property value may take: string, number, boolean,
 * instant, UUID, the event kind and importance types, and Undefined. It is built once when the
 * class loads.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventImportanceG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventKindG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;

/**
 * Набор констант модуля журнала регистрации
 */
public final class EventLogBslConstants
{
  /**
   * Набор типов, допустимых для значений свойств событий
   */
  public static final G5TypeSet PROPERTY_VALUE_TYPESET_INSTANCE = G5TypeSet.typeSet(
      StringG5Type.INSTANCE,
      NumberG5Type.INSTANCE,
      BooleanG5Type.INSTANCE,
      InstantG5Type.INSTANCE,
      UuidG5Type.INSTANCE,
      EventLogEventKindG5Type.INSTANCE,
      EventLogEventImportanceG5Type.INSTANCE,
      UndefinedG5Type.INSTANCE);

  /**
   * The private constructor stops instantiation, so the type set is reached only through its
   * static field.
   */
  private EventLogBslConstants()
  {
  }
}
