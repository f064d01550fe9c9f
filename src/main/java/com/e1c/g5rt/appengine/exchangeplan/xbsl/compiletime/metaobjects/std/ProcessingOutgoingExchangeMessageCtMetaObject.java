/*
 * Describes the outgoing exchange message type at compile time, as a single shared `INSTANCE`. It
 * holds three no-argument methods and four read-only properties, each with an English name, a
 * Russian name and an index. `ProcessingOutgoingExchangeMessageRtMetaObject` uses these indexes as
 * the case numbers in its `callMethodN` and `getPropertyN` switches. It builds its runtime lists
 * from these descriptors.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanReferenceG5Type;
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ProcessingOutgoingExchangeMessageG5Type;
import com.e1c.g5rt.appliedobjects.xml.common.XmlWriterG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ProcessingOutgoingExchangeMessageCtMetaObject extends CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = ProcessingOutgoingExchangeMessageG5Type.INSTANCE;

  /**
   * `OWNER` must be declared above this line: the static initializers run in source order, and
   * creating `INSTANCE` runs the field initializers that read `OWNER`. If the order were swapped,
   * the descriptors would be built with a null owner.
   */
  public static final ProcessingOutgoingExchangeMessageCtMetaObject INSTANCE = new ProcessingOutgoingExchangeMessageCtMetaObject();

  private final List<ITypeCtMetaMethod> methods = createMethodsList();
  private final List<ITypeCtMetaProperty> properties = createPropertiesList();

  private ProcessingOutgoingExchangeMessageCtMetaObject() {
    // do nothing
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    // The size 3 is only a capacity hint and matches the three `add` calls below; the built list
    // cannot be changed.
    var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(3);
    // Indexes 0, 1 and 2 are the case numbers that `callMethodN` in the runtime class uses for
    // `finish`, `cancel` and `close`.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Finish", "Завершить", 0).build());
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Cancel", "Отменить", 1).build());
    // `Close` is marked as overriding the close method of `CloseableG5Type`, so the type's close
    // is tied to the `Closeable` contract.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 2).override(CloseableG5Type.INSTANCE).build());
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(4);
    // Property indexes 0 to 3 are the `getPropertyN` case numbers. Every property is `readonly`,
    // which matches the runtime `setPropertyN`, where no number is accepted.
    properties.add(CtMetaPropBuilder.prop(OWNER, "ContentWriter", "ЗаписьСодержимого", 0)
        .types(G5TypeSet.typeSet(XmlWriterG5Type.INSTANCE)).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "ReceivedNumber", "НомерПринятого", 1)
        .types(NumberG5Type.typeSet()).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "MessageNumber", "НомерСообщения", 2)
        .types(NumberG5Type.typeSet()).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "Recipient", "Получатель", 3)
        .types(G5TypeSet.typeSet(ExchangePlanReferenceG5Type.INSTANCE)).readonly().build());
    return properties.build();
  }

  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

}
