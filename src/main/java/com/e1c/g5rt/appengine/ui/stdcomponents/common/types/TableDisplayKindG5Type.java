/*
 * Singleton enum type for table display kinds, placed in the lists namespace. It supplies its
 * English and Russian qualified names, a fixed unique ID, and its items from
 * TableDisplayKindG5Enum.cachedValues(), which currently holds only TABLE. The TSTypeMap
 * annotation names the client-side counterparts.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Вид отображения таблицы.
 */
@TSTypeMap(
    tsValueClass = "TableDisplayKindG5Enum",
    tsTypeValue = "tableDisplayKindG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/TableDisplayKindG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class TableDisplayKindG5Type extends G5EnumType {

  public static final QNames TYPE_NAME = QNames.create(
      StdInterfaceNs.STD_INTERFACE_LISTS,
      "TableDisplayKind",
      "ВидОтображенияТаблицы"
  );
  /**
   * This is the only instance, since the constructor is private; TableDisplayKindG5Enum.TABLE
   * returns it from getG5Type.
   */
  public static final TableDisplayKindG5Type INSTANCE = new TableDisplayKindG5Type();

  private TableDisplayKindG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::TableDisplayKind";
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    return TableDisplayKindG5Enum.cachedValues();
  }

}
