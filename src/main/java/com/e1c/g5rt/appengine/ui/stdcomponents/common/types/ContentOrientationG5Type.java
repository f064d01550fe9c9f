/*
 * Describes the content-orientation enumeration in the groups namespace. It reports bilingual
 * qualified names and a fixed unique id, and it exposes the items of ContentOrientationG5Enum. Its
 * client mapping names a linear layout package instead of a separate enum module.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Ориентация содержимого.
 */
@TSTypeMap(
    tsValueClass = "ContentOrientationG5Enum",
    tsTypeValue = "contentOrientationG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Layout/LinearLayout",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class ContentOrientationG5Type extends G5EnumType {

  /**
   * Placed in STD_INTERFACE_GROUPS, unlike the common-components types.
   */
  public static final QNames TYPE_NAME = QNames.create(
      StdInterfaceNs.STD_INTERFACE_GROUPS,
      "ContentOrientation",
      "ОриентацияСодержимого"
  );
  /**
   * Every ContentOrientationG5Enum item returns this object from getG5Type.
   */
  public static final ContentOrientationG5Type INSTANCE = new ContentOrientationG5Type();

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    // A literal id, independent of TYPE_NAME.
    return "Std::ContentOrientation";
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    // Reuses the enum's cached list rather than creating one on each call.
    return ContentOrientationG5Enum.cachedValues();
  }

}
