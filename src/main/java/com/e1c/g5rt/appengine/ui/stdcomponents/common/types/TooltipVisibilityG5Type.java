/*
 * Singleton enum type for tooltip visibility in the common components namespace. It gives its
 * English and Russian qualified names, a fixed unique ID, and the two items from
 * TooltipVisibilityG5Enum.cachedValues(). The TSTypeMap annotation names the client-side value
 * class and type value with their packages.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Видимость подсказки.
 */
@TSTypeMap(
    tsValueClass = "TooltipVisibilityG5Enum",
    tsTypeValue = "tooltipVisibilityG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/TooltipVisibilityG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class TooltipVisibilityG5Type extends G5EnumType {

  public static final QNames TYPE_NAME = QNames.create(
      StdInterfaceNs.STD_INTERFACE_COMMON_COMPONENTS,
      "TooltipVisibility",
      "ВидимостьПодсказки"
  );
  /**
   * This is the only instance, since the constructor is private; both TooltipVisibilityG5Enum
   * items return it from getG5Type.
   */
  public static final TooltipVisibilityG5Type INSTANCE = new TooltipVisibilityG5Type();

  private TooltipVisibilityG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::TooltipVisibility";
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    return TooltipVisibilityG5Enum.cachedValues();
  }

}
