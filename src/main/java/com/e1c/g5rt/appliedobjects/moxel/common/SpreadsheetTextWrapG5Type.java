/*
 * Defines the one shared runtime enum type for spreadsheet text wrapping. getItems returns the
 * list cached in SpreadsheetTextWrapG5Enum, whose items return INSTANCE from getG5Type. The
 * annotation records the names of the enum class and of the type value under the package
 * "Types/systemEnums".
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "SpreadsheetTextWrapG5Enum",
        tsTypeValue = "spreadsheetTextWrapG5Type",
        tsValueClassPackage = "Types/systemEnums",
        tsTypeValuePackage = "Types/systemEnums"
)
public final class SpreadsheetTextWrapG5Type extends G5EnumType {

	public static final SpreadsheetTextWrapG5Type INSTANCE = new SpreadsheetTextWrapG5Type();
	private static final QNames TYPE_NAME = QNames.create(
			SpreadsheetG5Type.STD_SPREADSHEET,
			"SpreadsheetTextWrap",
			"ПереносТекстаТабличногоДокумента");

    private SpreadsheetTextWrapG5Type() {
    }

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return SpreadsheetTextWrapG5Enum.cachedValues();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::SpreadsheetTextWrap";
	}
}
