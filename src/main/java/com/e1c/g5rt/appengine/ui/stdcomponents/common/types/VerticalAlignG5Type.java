/*
 * Describes the vertical alignment enum as a single shared type object. It has qualified names in
 * the standard interface namespace and a unique id string. Its items are the constants of
 * VerticalAlignG5Enum.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Выравнивание по вертикали.
 */
@TSTypeMap(
    tsValueClass = "VerticalAlignG5Enum",
    tsTypeValue = "verticalAlignG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/VerticalAlignG5Enum",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class VerticalAlignG5Type extends G5EnumType {

  public static final QNames TYPE_NAME = QNames.create(
      StdInterfaceNs.STD_INTERFACE,
      "VerticalAlign",
      "ВыравниваниеПоВертикали"
  );
  public static final VerticalAlignG5Type INSTANCE = new VerticalAlignG5Type();

  /**
   * The private constructor leaves INSTANCE as the only object, and it is the one each
   * VerticalAlignG5Enum constant returns from getG5Type.
   */
  private VerticalAlignG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    // This id is the prefix that VerticalAlignG5Enum's comment uses when naming its item UUIDs.
    return "Std::VerticalAlign";
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    return VerticalAlignG5Enum.cachedValues();
  }

}
