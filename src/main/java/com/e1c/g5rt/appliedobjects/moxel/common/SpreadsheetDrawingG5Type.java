/*
 * Describes the spreadsheet drawing type as one shared instance with qualified names in the
 * spreadsheet namespace and a fixed identifier. Unlike its sibling types, it reports itself as not
 * final.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Struct type definition
 */
public final class SpreadsheetDrawingG5Type extends G5SimpleType {

  /**
   * The singleton instance of the type.
   */
  public static final SpreadsheetDrawingG5Type INSTANCE = new SpreadsheetDrawingG5Type();

  private static final QNames TYPE_NAME = QNames.create(SpreadsheetG5Type.STD_SPREADSHEET,
      "SpreadsheetDrawing", "РисунокТабличногоДокумента");

  private SpreadsheetDrawingG5Type() {}

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::SpreadsheetDrawing";
  }

  /**
   * Reports false even though the Java class itself is declared final.
   */
  @Override
  public boolean isFinal() {
    return false;
  }
}
