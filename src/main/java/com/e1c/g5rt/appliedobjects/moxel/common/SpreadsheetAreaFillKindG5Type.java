/*
 * Describes the enum type whose items are the area fill kinds. It is a singleton with a
 * two-language qualified name under SpreadsheetG5Type.STD_SPREADSHEET, a fixed unique id, and its
 * item list taken from SpreadsheetAreaFillKindG5Enum.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Native type <b>SpreadsheetDocumentAreaFillType</b>.
 */
@TSTypeMap(
    tsValueClass = "SpreadsheetAreaFillKindG5Enum",
    tsTypeValue = "spreadsheetAreaFillKindG5Type",
    tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class SpreadsheetAreaFillKindG5Type extends G5EnumType {

  /**
   * MoxelTypesProvider lists this singleton among the spreadsheet types.
   */
  public static final SpreadsheetAreaFillKindG5Type INSTANCE = new SpreadsheetAreaFillKindG5Type();

  private static final QNames TYPE_NAME =
      QNames.create(SpreadsheetG5Type.STD_SPREADSHEET, "SpreadsheetAreaFillKind",
          "ВидЗаполненияОбластиТабличногоДокумента");

  private SpreadsheetAreaFillKindG5Type() {
  }

  @Override
  public List<? extends IG5EnumItem> getItems() {
    // This returns the enum's cached immutable list, so repeated calls give the same object in
    // declaration order.
    return SpreadsheetAreaFillKindG5Enum.cachedValues();
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }

  @Override
  public String getUniqueId() {
    // The Std:: prefix plus the English type name is the same pattern the area font type uses.
    return "Std::SpreadsheetAreaFillKind";
  }
}
