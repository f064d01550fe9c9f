/*
 * Describes the checkbox-kind enumeration in the common-components namespace. It gives the type's
 * bilingual qualified names and a fixed unique id, and it exposes the items of CheckboxKindG5Enum.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Вид флажка.
 */
@TSTypeMap(
    tsValueClass = "CheckboxKindG5Enum",
    tsTypeValue = "checkboxKindG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/Checkbox/CheckboxKindG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class CheckboxKindG5Type extends G5EnumType {

  /**
   * The English and Russian qualified name. It is public so the type can be named without
   * INSTANCE.
   */
  public static final QNames TYPE_NAME = QNames.create(
      StdInterfaceNs.STD_INTERFACE_COMMON_COMPONENTS,
      "CheckboxKind",
      "ВидФлажка"
  );
  /**
   * Every CheckboxKindG5Enum item returns this same object from getG5Type.
   */
  public static final CheckboxKindG5Type INSTANCE = new CheckboxKindG5Type();

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    // A fixed literal id, independent of TYPE_NAME.
    return "Std::CheckboxKind";
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    return CheckboxKindG5Enum.cachedValues();
  }

}
