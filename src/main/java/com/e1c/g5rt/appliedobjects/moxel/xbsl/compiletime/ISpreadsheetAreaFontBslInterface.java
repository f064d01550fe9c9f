/*
 * Declares how a spreadsheet-area font is built from an absolute font and an int scale, and how
 * both are read back.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

public interface ISpreadsheetAreaFontBslInterface<TSpreadsheetAreaFont, TAbsoluteFont>
{
	TSpreadsheetAreaFont constructorDefault(TAbsoluteFont absoluteFont, int scale);
	TAbsoluteFont getFont(TSpreadsheetAreaFont $this);
	int getScale(TSpreadsheetAreaFont $this);
}
