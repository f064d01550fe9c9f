/*
 * Describes the spreadsheet area type as a single shared instance that reports its English and
 * Russian qualified names within the spreadsheet namespace, along with a fixed unique identifier.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Struct type definition
 */
public final class SpreadsheetAreaG5Type extends G5SimpleType {

  /**
   * The singleton instance of the type.
   */
  public static final SpreadsheetAreaG5Type INSTANCE = new SpreadsheetAreaG5Type();

  /**
   * Built once from the shared spreadsheet namespace. Reading it at call time means its place
   * after INSTANCE does not matter.
   */
  private static final QNames TYPE_NAME = QNames.create(SpreadsheetG5Type.STD_SPREADSHEET,
      "SpreadsheetArea", "ОбластьТабличногоДокумента");

  private SpreadsheetAreaG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::SpreadsheetArea";
  }
}
