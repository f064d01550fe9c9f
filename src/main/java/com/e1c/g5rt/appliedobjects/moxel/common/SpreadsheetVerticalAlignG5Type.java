/*
 * Defines the one shared runtime enum type for spreadsheet vertical alignment. getItems returns
 * the immutable list cached in SpreadsheetVerticalAlignG5Enum, whose items return INSTANCE from
 * getG5Type. The annotation records the enum class and type-value names under the package
 * "Types/systemEnums".
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
		tsValueClass = "SpreadsheetVerticalAlignG5Enum",
		tsTypeValue = "spreadsheetVerticalAlignG5Type",
		tsValueClassPackage = "Types/systemEnums",
		tsTypeValuePackage = "Types/systemEnums"
)
public final class SpreadsheetVerticalAlignG5Type extends G5EnumType {

	public static final SpreadsheetVerticalAlignG5Type INSTANCE = new SpreadsheetVerticalAlignG5Type();
	private static final QNames TYPE_NAME = QNames.create(
			SpreadsheetG5Type.STD_SPREADSHEET,
			"SpreadsheetVerticalAlign",
			"ВыравниваниеПоВертикалиТабличногоДокумента");


    private SpreadsheetVerticalAlignG5Type() {
    }

	@Override
	public List<? extends IG5EnumItem> getItems() {
		// This call works because cachedValues is package-private and both classes share this
		// package.
		return SpreadsheetVerticalAlignG5Enum.cachedValues();
	}

	@Override
	public String getUniqueId() {
		return "Std::SpreadsheetVerticalAlign";
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
}
