/*
 * Declares, at compile time, what scripts can see on the event search result type: the instance
 * methods Next, which returns a boolean, and Close, which overrides the closeable contract, plus
 * one read-only Event property. The method and property lists are built once, when the singleton
 * INSTANCE is created, and the getters return those same lists. The runtime object copies these
 * lists and dispatches by the trailing ordinals given here. Method ordinals 0 and 1 and property
 * ordinal 0 must therefore match the switch cases in EventLogEventSearchResultRtMetaObject.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventG5Type;
import com.e1c.g5rt.appengine.eventlog.common.types.EventLogEventSearchResultG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EventLogEventSearchResultCtMetaObject extends CompileMetaObjectBase {

  /**
   * OWNER must stay above INSTANCE because the constructor's builders read OWNER, and static
   * fields initialise in textual order; if the two were swapped, the builders would receive null.
   */
  public static final G5TypeSpec OWNER = EventLogEventSearchResultG5Type.INSTANCE;

  public static final EventLogEventSearchResultCtMetaObject INSTANCE =
      new EventLogEventSearchResultCtMetaObject();

  private final List<ITypeCtMetaMethod> methods;
  private final List<ITypeCtMetaProperty> properties;

  private EventLogEventSearchResultCtMetaObject() {
    super();
    this.methods = createMethodsList();
    this.properties = createPropertiesList();
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2);
    // The trailing 0 is the ordinal that the runtime callMethodN switches on to reach impl.next,
    // so changing it means changing that case too.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Next", "Следующий", 0)
        .returns(BooleanG5Type.typeSet())
        .build());
    // Ordinal 1 is routed to impl.close at run time; override ties this method to the Close of
    // CloseableG5Type rather than declaring an unrelated one.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 1)
        .override(CloseableG5Type.INSTANCE)
        .build());
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return this.methods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(1);
    // Event is ordinal 0 for the runtime getPropertyN; typeSetUndef lets the value be undefined as
    // well as an event, and readonly means the runtime setter never needs a case for it.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Event", "Событие", 0)
        .types(G5TypeSet.typeSetUndef(EventLogEventG5Type.INSTANCE))
        .readonly()
        .build());
    return properties.build();
  }

  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
      return this.properties;
  }
  
  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }
}
