/*
 * Compile-time description of the DataExchangeParameters type: one method and three properties,
 * each with an English name, a Russian name and a number. The lists are built once, in the private
 * constructor of the single INSTANCE, and the getters return those same immutable lists.
 * DataExchangeParametersRtMetaObject takes its lists from INSTANCE and switches on these numbers.
 * So a member's number here must stay in step with the case that serves it there.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeParametersG5Type;
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.ExchangePlanReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DataExchangeParametersCtMetaObject extends CompileMetaObjectBase {

  /**
   * OWNER must stay declared above INSTANCE, because the constructor reads OWNER through the
   * builders. In the reverse order OWNER would still be null while INSTANCE is being created
   * during static initialization.
   */
  public static final G5TypeSpec OWNER = DataExchangeParametersG5Type.INSTANCE;

  public static final DataExchangeParametersCtMetaObject INSTANCE = new DataExchangeParametersCtMetaObject();

  private final List<ITypeCtMetaMethod> methods;

  private final List<ITypeCtMetaProperty> properties;

  private DataExchangeParametersCtMetaObject() {
    this.methods = createMethodsList();
    this.properties = createPropertiesList();
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    // Expected size 1 matches the single method added below. The value only presizes the builder.
    ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
    // FillRecipients gets number 0, which DataExchangeParametersRtMetaObject.callMethodN
    // dispatches to impl.fillRecipients.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "FillRecipients", "ЗаполнитьПолучателей", 0)
        .build());

    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);
    // Sender's type set is built with typeSetUndef. To match it, the runtime getter turns a null
    // Sender into Undefined and the setter turns Undefined back into null.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Sender", "Отправитель", 0)
        .types(G5TypeSet.typeSetUndef(ExchangePlanReferenceG5Type.INSTANCE))
        .build());

    // Recipients is a set of exchange plan references and is readonly, so the runtime setter has
    // no case 1 for it.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Recipients", "Получатели", 1)
        .types(G5TypeSet.typeSet(SetG5Type.of(G5TypeSet.typeSet(ExchangePlanReferenceG5Type.INSTANCE))))
        .readonly()
        .build());

    // AutoFillRecipients is Boolean, and its number 2 is handled by both the runtime getter and
    // setter.
    properties.add(CtMetaPropBuilder.prop(OWNER, "AutoFillRecipients", "АвтоЗаполнениеПолучателей", 2)
        .types(BooleanG5Type.typeSet())
        .build());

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
