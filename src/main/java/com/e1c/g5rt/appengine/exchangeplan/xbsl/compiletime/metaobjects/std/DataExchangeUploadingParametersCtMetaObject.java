/*
 * Compile-time description of DataExchangeUploadingParameters: four numbered properties and no
 * methods. Data (0) and DataExchange (3) are readonly, while DataUploading (1) and SendBack (2)
 * can be written. DataExchange is typed as DataExchangeParameters, so its value carries the
 * members described by DataExchangeParametersCtMetaObject. OWNER is set before the single INSTANCE
 * is built, and the numbers must match the cases in DataExchangeUploadingParametersRtMetaObject.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeOnUploadActionG5Type;
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeParametersG5Type;
import com.e1c.g5rt.appengine.exchangeplan.common.types.std.DataExchangeUploadingParametersG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class DataExchangeUploadingParametersCtMetaObject extends CompileMetaObjectBase {

  public static final G5TypeSpec OWNER = DataExchangeUploadingParametersG5Type.INSTANCE;

  public static final DataExchangeUploadingParametersCtMetaObject INSTANCE =
      new DataExchangeUploadingParametersCtMetaObject();

  private final List<ITypeCtMetaProperty> properties;

  private DataExchangeUploadingParametersCtMetaObject() {
    this.properties = createPropertiesList();
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // Presized for the four properties added below.
    ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);
    properties.add(CtMetaPropBuilder.prop(OWNER, "Data", "Данные", 0)
        .types(G5TypeSet.typeSet(ObjectG5Type.INSTANCE))
        .readonly()
        .build());

    properties.add(CtMetaPropBuilder.prop(OWNER, "DataUploading", "ЗагрузкаДанных", 1)
        .types(G5TypeSet.typeSet(DataExchangeOnUploadActionG5Type.INSTANCE))
        .build());

    properties.add(CtMetaPropBuilder.prop(OWNER, "SendBack", "ОтправлятьНазад", 2)
        .types(BooleanG5Type.typeSet())
        .build());

    // DataExchange is numbered 3 and readonly, so the runtime getter has a case 3 but the setter
    // does not.
    properties.add(CtMetaPropBuilder.prop(OWNER, "DataExchange", "ОбменДанными", 3)
        .types(G5TypeSet.typeSet(DataExchangeParametersG5Type.INSTANCE))
        .readonly()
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
