/*
 * Defines the one shared runtime enum type for spreadsheet patterns. getItems hands out the cached
 * list from SpreadsheetPatternG5Enum, whose items in turn return INSTANCE from getG5Type. The
 * annotation records the names "SpreadsheetPatternG5Enum" and "spreadsheetPatternG5Type" under the
 * package "Types/systemEnums".
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "SpreadsheetPatternG5Enum",
        tsTypeValue = "spreadsheetPatternG5Type",
        tsValueClassPackage = "Types/systemEnums",
        tsTypeValuePackage = "Types/systemEnums"
)
public final class SpreadsheetPatternG5Type extends G5EnumType {

	public static final SpreadsheetPatternG5Type INSTANCE = new SpreadsheetPatternG5Type();
	private static final QNames TYPE_NAME = QNames.create(
			SpreadsheetG5Type.STD_SPREADSHEET,
			"SpreadsheetPattern",
			"УзорТабличногоДокумента");

    private SpreadsheetPatternG5Type() {
    }

	@Override
	public List<? extends IG5EnumItem> getItems() {
		// Returns the same list on every call rather than building a new one.
		return SpreadsheetPatternG5Enum.cachedValues();
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::SpreadsheetPattern";
	}
}
