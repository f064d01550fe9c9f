/*
 * Describes the spreadsheet area font as a simple, non-enum type: a singleton with a two-language
 * qualified name under the spreadsheet namespace and a fixed unique id.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * G5 type for Шрифт области табличного документа.
 */
public final class SpreadsheetAreaFontG5Type extends G5SimpleType {

  /** Instance for client use */
  public static final SpreadsheetAreaFontG5Type INSTANCE = new SpreadsheetAreaFontG5Type();

  private static final QNames TYPE_NAME =
      QNames.create(SpreadsheetG5Type.STD_SPREADSHEET, "SpreadsheetAreaFont", "ШрифтОбластиТабличногоДокумента");

  private SpreadsheetAreaFontG5Type() {
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    // The id follows the Std::<EnglishName> pattern used by the fill kind type.
    return "Std::SpreadsheetAreaFont";
  }
}
