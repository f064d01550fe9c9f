/*
 * Defines the single built-in row data type for custom dynamic lists. It carries fixed English and
 * Russian qualified names and a stable unique id. Its base type is the generic row data type with
 * its key parameter bound to Object. The TSTypeMap annotation ties it to a TypeScript value class
 * and a type value module under the listed package paths.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(//
    tsValueClass = "CustomDynamicListRowData", //
    tsTypeValue = "customDynamicListRowDataG5Type", //
    tsValueClassPackage = "Components/DataSources/G5DynamicList/CustomDynamicListRowData", //
    tsTypeValuePackage = "Components/DataSources/G5DynamicList/CustomDynamicListRowDataG5Type" //
)

public final class CustomDynamicListRowDataG5Type extends G5SimpleType {

  public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_DATA_SOURCES_DYNAMIC_LIST,
      "CustomDynamicListRowData", "ПроизвольныеДанныеСтрокиДинамическогоСписка"); //$NON-NLS-1$ //$NON-NLS-2$
  public static final String TYPE_STABLE_ID = "Std::Interface::CustomDynamicListRowData"; //$NON-NLS-1$

  /**
   * The one shared instance; the private constructor prevents any others.
   */
  public static final CustomDynamicListRowDataG5Type INSTANCE = new CustomDynamicListRowDataG5Type();

  private CustomDynamicListRowDataG5Type() {
    super();
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return TYPE_STABLE_ID;
  }

  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    return G5TypeSet.typeSet(DynamicListRowDataG5Type.INSTANCE.specialize(ObjectG5Type.INSTANCE.asTypeSet()));
  }

}
