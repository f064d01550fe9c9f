/*
 * Describes the switcher display kind enum type as a singleton. It supplies its qualified names in
 * the common components namespace, a fixed unique ID, and its items, taken from
 * SwitcherDisplayKindG5Enum's cached list. The TSTypeMap annotation names the matching client-side
 * value class, the type value and their packages.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Вид отображения переключателя.
 */
@TSTypeMap(
    tsValueClass = "SwitcherDisplayKindG5Enum",
    tsTypeValue = "switcherDisplayKindG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/SwitcherDisplayKindG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class SwitcherDisplayKindG5Type extends G5EnumType {

  public static final QNames TYPE_NAME = QNames.create(
      StdInterfaceNs.STD_INTERFACE_COMMON_COMPONENTS,
      "SwitcherDisplayKind",
      "ВидОтображенияПереключателя"
  );
  public static final SwitcherDisplayKindG5Type INSTANCE = new SwitcherDisplayKindG5Type();

  /**
   * The constructor is private so that INSTANCE stays the only object of this type.
   */
  private SwitcherDisplayKindG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::SwitcherDisplayKind";
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    return SwitcherDisplayKindG5Enum.cachedValues();
  }

}
