/*
 * Singleton enum type for title display kinds in the common components namespace. It supplies its
 * English and Russian qualified names, a fixed unique ID, and the three items from
 * TitleDisplayKindG5Enum.cachedValues(). The TSTypeMap annotation maps the type to its client-side
 * value class and type value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Вид отображения заголовка.
 */
@TSTypeMap(
    tsValueClass = "TitleDisplayKindG5Enum",
    tsTypeValue = "titleDisplayKindG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/TitleDisplayKindG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class TitleDisplayKindG5Type extends G5EnumType {

  public static final QNames TYPE_NAME = QNames.create(
      StdInterfaceNs.STD_INTERFACE_COMMON_COMPONENTS,
      "TitleDisplayKind",
      "ВидОтображенияЗаголовка"
  );
  /**
   * This is the only instance, as the constructor is private; each TitleDisplayKindG5Enum item
   * returns it from getG5Type.
   */
  public static final TitleDisplayKindG5Type INSTANCE = new TitleDisplayKindG5Type();

  private TitleDisplayKindG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::TitleDisplayKind";
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    return TitleDisplayKindG5Enum.cachedValues();
  }

}
