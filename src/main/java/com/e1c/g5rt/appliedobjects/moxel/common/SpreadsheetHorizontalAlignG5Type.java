/*
 * Declares the enum type for spreadsheet horizontal alignment as one shared instance. It returns
 * the alignment enum's immutable cached list as its items, along with qualified names in the
 * spreadsheet namespace and a fixed identifier.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Enum type definition
 */
@TSTypeMap(tsValueClass = "SpreadsheetHorizontalAlignG5Enum",
    tsTypeValue = "spreadsheetHorizontalAlignG5Type", tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums")
public final class SpreadsheetHorizontalAlignG5Type extends G5EnumType {

  /**
   * The singleton instance of the type.
   */
  public static final SpreadsheetHorizontalAlignG5Type INSTANCE =
      new SpreadsheetHorizontalAlignG5Type();

  private static final QNames TYPE_NAME = QNames.create(
      SpreadsheetG5Type.STD_SPREADSHEET, "SpreadsheetHorizontalAlign",
      "ВыравниваниеПоГоризонталиТабличногоДокумента");

  /**
   * The constructor is private, so INSTANCE is the only object.
   */
  private SpreadsheetHorizontalAlignG5Type() {}

  @Override
  public List<? extends IG5EnumItem> getItems() {
    // Returns the same list object on every call, in the order BY_VALUE, START, CENTER, END,
    // JUSTIFY.
    return SpreadsheetHorizontalAlignG5Enum.cachedValues();
  }

  @Override
  public String getUniqueId() {
    return "Std::SpreadsheetHorizontalAlign";
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }
}
