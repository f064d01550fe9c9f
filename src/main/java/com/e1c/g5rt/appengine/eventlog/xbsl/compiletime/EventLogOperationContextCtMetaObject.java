/*
 * Declares, at compile time, what scripts can see on the event log operation context type: a Close
 * method that overrides the closeable contract, and a read-only Id property holding a UUID. Both
 * lists are built once, inside the singleton INSTANCE. EventLogOperationContextRtMetaObject copies
 * them and dispatches by the ordinals given here, so method 0 and property 0 must match its switch
 * cases.
 */
package com.e1c.g5rt.appengine.eventlog.xbsl.compiletime;

import com.e1c.g5rt.appengine.eventlog.common.types.EventLogOperationContextG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class EventLogOperationContextCtMetaObject extends CompileMetaObjectBase {

  /**
   * OWNER must be initialised before INSTANCE, because the builders run in the constructor and
   * read OWNER; reversing the two would give them null.
   */
  public static final G5TypeSpec OWNER = EventLogOperationContextG5Type.INSTANCE;

  public static final EventLogOperationContextCtMetaObject INSTANCE =
      new EventLogOperationContextCtMetaObject();

  private final List<ITypeCtMetaMethod> methods;
  private final List<ITypeCtMetaProperty> properties;

  private EventLogOperationContextCtMetaObject() {
    super();
    this.methods = createMethodsList();
    this.properties = createPropertiesList();
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(1);
    // Ordinal 0 maps to impl.close in the runtime callMethodN; override links it to the Close of
    // CloseableG5Type.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 0)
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
    // Ordinal 0 maps to impl.getId at run time; readonly is why the runtime setPropertyN has no
    // case.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0)
        .types(UuidG5Type.typeSet())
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
