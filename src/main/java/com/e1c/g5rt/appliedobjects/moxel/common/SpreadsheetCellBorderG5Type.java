/*
 * Describes the spreadsheet cell border type as one shared instance that reports its qualified
 * names in the spreadsheet namespace and a fixed unique identifier.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Struct type definition
 */
public final class SpreadsheetCellBorderG5Type extends G5SimpleType {

  /**
   * The singleton instance of the type.
   */
  public static final SpreadsheetCellBorderG5Type INSTANCE = new SpreadsheetCellBorderG5Type();

  private static final QNames TYPE_NAME = QNames.create(SpreadsheetG5Type.STD_SPREADSHEET,
      "SpreadsheetCellBorder", "ГраницаЯчейкиТабличногоДокумента");

  /**
   * The constructor is private, so INSTANCE is the only object of this type.
   */
  private SpreadsheetCellBorderG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::SpreadsheetCellBorder";
  }
}
