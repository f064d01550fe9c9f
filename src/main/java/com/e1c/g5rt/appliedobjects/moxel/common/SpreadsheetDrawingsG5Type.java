/*
 * Describes the spreadsheet drawings type as one shared instance with qualified names in the
 * spreadsheet namespace and a fixed identifier, and reports the type as abstract.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Struct type definition
 */
public final class SpreadsheetDrawingsG5Type extends G5SimpleType {

  /**
   * The singleton instance of the type.
   */
  public static final SpreadsheetDrawingsG5Type INSTANCE = new SpreadsheetDrawingsG5Type();

  private static final QNames TYPE_NAME = QNames.create(SpreadsheetG5Type.STD_SPREADSHEET,
      "SpreadsheetDrawings", "РисункиТабличногоДокумента");

  /**
   * The constructor is private, so INSTANCE is the sole object.
   */
  private SpreadsheetDrawingsG5Type() {}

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
    return "Std::SpreadsheetDrawings";
  }
}
