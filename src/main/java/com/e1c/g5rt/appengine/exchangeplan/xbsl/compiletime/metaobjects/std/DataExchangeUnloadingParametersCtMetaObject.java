/*
 * Compile-time description of DataExchangeUnloadingParameters, with two properties and no methods.
 * Data is a readonly Object numbered 0, and DataUnloading, numbered 1, holds the on-unload action.
 * The list is built once for the single INSTANCE and returned by getPermanentMetaProperties.
 * DataExchangeUnloadingParametersRtMetaObject switches on these numbers.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeOnUnloadActionG5Type;
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeUnloadingParametersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DataExchangeUnloadingParametersCtMetaObject extends CompileMetaObjectBase {

  /**
   * Declared before INSTANCE so that it is already set when the constructor's builders read it.
   */
  public static final G5TypeSpec OWNER = DataExchangeUnloadingParametersG5Type.INSTANCE;

  public static final DataExchangeUnloadingParametersCtMetaObject INSTANCE =
      new DataExchangeUnloadingParametersCtMetaObject();

  private final List<ITypeCtMetaProperty> properties;

  private DataExchangeUnloadingParametersCtMetaObject() {
    this.properties = createPropertiesList();
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
    // Data is readonly, so the runtime setter has no case 0.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Data", "Данные", 0)
        .types(G5TypeSet.typeSet(ObjectG5Type.INSTANCE))
        .readonly()
        .build());

    properties.add(CtMetaPropBuilder.prop(OWNER, "DataUnloading", "ВыгрузкаДанных", 1)
        .types(G5TypeSet.typeSet(DataExchangeOnUnloadActionG5Type.INSTANCE))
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
