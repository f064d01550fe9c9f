/*
 * Declares how a cell border is built from a kind and an int width and how both are read back;
 * there are no setters.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetCellBorderKindG5Enum;

public interface ISpreadsheetCellBorderBslInterface<TSpreadsheetCellBorder>
{
	TSpreadsheetCellBorder constructor(SpreadsheetCellBorderKindG5Enum kind, int width);
	int getWidth(TSpreadsheetCellBorder $this);
	SpreadsheetCellBorderKindG5Enum getKind(TSpreadsheetCellBorder $this);
}
