/*
 * Describes the base spreadsheet type and owns the spreadsheet namespace from which each other
 * type class here builds its qualified names.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Struct type definition
 */
public final class SpreadsheetG5Type extends G5SimpleType {

  public static final SpreadsheetG5Type INSTANCE = new SpreadsheetG5Type();

  /**
   * Nested inside the standard namespace. Sibling types read it during their own static
   * initialization, which first initializes this class.
   */
  public static final NamespaceTerm STD_SPREADSHEET =
      StdBaseNs.STD.createInner("Spreadsheet", "ТабличныйДокумент");

  private static final QNames TYPE_NAME =
      QNames.create(SpreadsheetG5Type.STD_SPREADSHEET, "Spreadsheet", "ТабличныйДокумент");

  private SpreadsheetG5Type() {}

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    return "Std::Spreadsheet";
  }
}
