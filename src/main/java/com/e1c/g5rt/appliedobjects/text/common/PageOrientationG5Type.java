/*
 * Singleton enum type for page orientation, named in the Text namespace with English and Russian
 * names. Its items come from PageOrientationG5Enum.cachedValues, so the constants declared in that
 * enum define the type's members. The annotation links the type to its TypeScript value class and
 * type value in the systemEnums package.
 */
package com.e1c.g5rt.appliedobjects.text.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "PageOrientationG5Enum",
           tsTypeValue = "pageOrientationG5Type",
           tsValueClassPackage = "Types/systemEnums",
           tsTypeValuePackage = "Types/systemEnums")
public class PageOrientationG5Type extends G5EnumType {

  public static final QNames TYPE_NAME = QNames.create(TextCommonConstants.STD_TEXT,
      "PageOrientation", "ОриентацияСтраницы");

  public static final PageOrientationG5Type INSTANCE = new PageOrientationG5Type();

  private PageOrientationG5Type() {
    // singleton
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    // Fixed identifier; it differs from the ids of the other text types in this package.
    return "Std::PageOrientation";
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    return PageOrientationG5Enum.cachedValues();
  }

}
