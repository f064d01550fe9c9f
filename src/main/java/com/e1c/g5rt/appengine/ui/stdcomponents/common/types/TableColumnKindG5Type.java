/*
 * Singleton enum type for table column kinds. TYPE_NAME gives its English and Russian qualified
 * names, getUniqueId a fixed string ID, and getItems the four TableColumnKindG5Enum constants in
 * declaration order. Each of those constants returns INSTANCE as its type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Вид колонки таблицы.
 */
@TSTypeMap(
    tsValueClass = "TableColumnKindG5Enum",
    tsTypeValue = "tableColumnKindG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/TableColumnKindG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class TableColumnKindG5Type extends G5EnumType {

  /**
   * Like TableDisplayKindG5Type, this type sits in the lists namespace; the switcher, title and
   * tooltip kinds sit in common components.
   */
  public static final QNames TYPE_NAME = QNames.create(
      StdInterfaceNs.STD_INTERFACE_LISTS,
      "TableColumnKind",
      "ВидКолонкиТаблицы"
  );
  public static final TableColumnKindG5Type INSTANCE = new TableColumnKindG5Type();

  private TableColumnKindG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::TableColumnKind";
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    return TableColumnKindG5Enum.cachedValues();
  }

}
