/*
 * Describes the export format enum type with qualified names in the spreadsheet namespace and a
 * fixed identifier. Its item list is taken from the export format enum's cached values.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Links this type to the named TS value class and type value, both in the Types/systemEnums
 * package.
 */
@TSTypeMap(tsValueClass = "SpreadsheetExportFormatG5Enum",
    tsTypeValue = "spreadsheetExportFormatG5Type", tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums")
public class SpreadsheetExportFormatG5Type extends G5EnumType {

  private static final QNames TYPE_NAME =
      QNames.create(SpreadsheetG5Type.STD_SPREADSHEET, "SpreadsheetExportFormat",
          "ФорматЭкспортаТабличногоДокумента");

  public static final SpreadsheetExportFormatG5Type INSTANCE =
      new SpreadsheetExportFormatG5Type();

  @Override
  public List<? extends IG5EnumItem> getItems() {
    return SpreadsheetExportFormatG5Enum.cachedValues();
  }

  @Override
  public String getUniqueId() {
    return "Std::SpreadsheetExportFormat";
  }

  @Override
  public QNames getQNames() {
    return TYPE_NAME;
  }
}
