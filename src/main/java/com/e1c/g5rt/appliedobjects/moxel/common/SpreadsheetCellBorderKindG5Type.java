/*
 * Declares the enum type for cell border kinds as one shared instance. Its item list comes
 * straight from the border kind enum's cached list, and it reports qualified names in the
 * spreadsheet namespace and a fixed unique identifier.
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
@TSTypeMap(tsValueClass = "SpreadsheetCellBorderKindG5Enum",
    tsTypeValue = "spreadsheetCellBorderKindG5Type", tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums")
public final class SpreadsheetCellBorderKindG5Type extends G5EnumType {

  /**
   * The singleton instance of the type.
   */
  public static final SpreadsheetCellBorderKindG5Type INSTANCE =
      new SpreadsheetCellBorderKindG5Type();

  private static final QNames TYPE_NAME = QNames.create(SpreadsheetG5Type.STD_SPREADSHEET,
      "SpreadsheetCellBorderKind", "ВидГраницыЯчейкиТабличногоДокумента");

  private SpreadsheetCellBorderKindG5Type() {}

  /**
   * Returns the same shared list on every call, in the declaration order of the enum constants.
   */
  @Override
  public List<? extends IG5EnumItem> getItems() {
    return SpreadsheetCellBorderKindG5Enum.cachedValues();
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::SpreadsheetCellBorderKind";
  }
}
