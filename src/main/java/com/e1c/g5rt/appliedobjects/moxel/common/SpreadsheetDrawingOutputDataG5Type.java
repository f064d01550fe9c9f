/*
 * Describes the spreadsheet drawing output data type as one shared instance in the spreadsheet
 * namespace with a fixed identifier, and marks that type as abstract.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Struct type definition
 */
public final class SpreadsheetDrawingOutputDataG5Type extends G5SimpleType {

  /**
   * The singleton instance of the type.
   */
  public static final SpreadsheetDrawingOutputDataG5Type INSTANCE =
      new SpreadsheetDrawingOutputDataG5Type();

  private static final QNames TYPE_NAME = QNames.create(SpreadsheetG5Type.STD_SPREADSHEET,
      "SpreadsheetDrawingOutputData", "ДанныеВыводаРисункаТабличногоДокумента");

  private SpreadsheetDrawingOutputDataG5Type() {}

  /**
   * Returns true unconditionally; the spreadsheet drawings type does the same.
   */
  @Override
  public boolean isAbstract() {
    return true;
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::SpreadsheetDrawingOutputData";
  }
}
