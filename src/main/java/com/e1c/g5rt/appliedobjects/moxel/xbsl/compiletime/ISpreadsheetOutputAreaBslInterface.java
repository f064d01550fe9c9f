/*
 * Declares the compile-time contract for an output area. Its setters all return an output area
 * instead of void, so calls can be written one after another on each result. It repeats the
 * appearance settings of the area contract as setters only, with no getters, and adds filling of
 * parameters and drawing data.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetHorizontalAlignG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetPatternG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetTextWrapG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetVerticalAlignG5Enum;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * The five type parameters are positional; TPicData is the element type of the array passed to
 * setDrawingsData.
 */
public interface ISpreadsheetOutputAreaBslInterface<TSpreadsheetOutputArea, TSpreadsheetCellBorder, TSpreadsheetAreaFont, TColor, TPicData>
{
	TSpreadsheetOutputArea setTopBorder(TSpreadsheetOutputArea $this, TSpreadsheetCellBorder border);
	TSpreadsheetOutputArea setLeftBorder(TSpreadsheetOutputArea $this, TSpreadsheetCellBorder border);
	TSpreadsheetOutputArea setBottomBorder(TSpreadsheetOutputArea $this, TSpreadsheetCellBorder border);
	TSpreadsheetOutputArea setRightBorder(TSpreadsheetOutputArea $this, TSpreadsheetCellBorder border);
	TSpreadsheetOutputArea setTopIndent(TSpreadsheetOutputArea $this, int topIndent);
	TSpreadsheetOutputArea setLeftIndent(TSpreadsheetOutputArea $this, int leftIndent);
	TSpreadsheetOutputArea setBottomIndent(TSpreadsheetOutputArea $this, int bottomIndent);
	TSpreadsheetOutputArea setRightIndent(TSpreadsheetOutputArea $this, int rightIndent);
	/**
	 * Takes any Object plus an addPictureToTemplate flag, the same shape as the area contract's
	 * setImage.
	 */
	TSpreadsheetOutputArea setImage(TSpreadsheetOutputArea $this, Object image, boolean addPictureToTemplate);
	TSpreadsheetOutputArea setTextOrientation(TSpreadsheetOutputArea $this, int textOrientation);
	TSpreadsheetOutputArea setText(TSpreadsheetOutputArea $this, String text, boolean mergeWithoutPrompt);
	TSpreadsheetOutputArea setPattern(TSpreadsheetOutputArea $this, SpreadsheetPatternG5Enum pattern);
	TSpreadsheetOutputArea setBorderColor(TSpreadsheetOutputArea $this, TColor value);
	TSpreadsheetOutputArea setDefaultBorderColor(TSpreadsheetOutputArea $this);
	TSpreadsheetOutputArea setTextColor(TSpreadsheetOutputArea $this, TColor value);
	TSpreadsheetOutputArea setDefaultTextColor(TSpreadsheetOutputArea $this);
	TSpreadsheetOutputArea setPatternColor(TSpreadsheetOutputArea $this, TColor value);
	TSpreadsheetOutputArea setDefaultPatternColor(TSpreadsheetOutputArea $this);
	TSpreadsheetOutputArea setBackgroundColor(TSpreadsheetOutputArea $this, TColor value);
	TSpreadsheetOutputArea setDefaultBackgroundColor(TSpreadsheetOutputArea $this);
	TSpreadsheetOutputArea setFont(TSpreadsheetOutputArea $this, TSpreadsheetAreaFont areaFont);
	TSpreadsheetOutputArea setDefaultFont(TSpreadsheetOutputArea $this);
	/**
	 * Parameters can be supplied three ways: setParameters with one values Object, setParameter
	 * with a single key and value, and fillParameters, the only one that also takes an
	 * IBslProcess.
	 */
	TSpreadsheetOutputArea setParameters(TSpreadsheetOutputArea $this, Object values);
	TSpreadsheetOutputArea setParameter(TSpreadsheetOutputArea $this, String key, Object value);
	TSpreadsheetOutputArea fillParameters(TSpreadsheetOutputArea $this, Object values, IBslProcess $proc);
	/**
	 * Drawing data arrives as a readable array of TPicData rather than as a plain Object.
	 */
	TSpreadsheetOutputArea setDrawingsData(TSpreadsheetOutputArea $this, IG5ReadableArray<TPicData> values);
	TSpreadsheetOutputArea setTextWrap(TSpreadsheetOutputArea $this, SpreadsheetTextWrapG5Enum textWrap);
	TSpreadsheetOutputArea setHorizontalAlign(TSpreadsheetOutputArea $this, SpreadsheetHorizontalAlignG5Enum horizontalAlign);
	TSpreadsheetOutputArea setVerticalAlign(TSpreadsheetOutputArea $this, SpreadsheetVerticalAlignG5Enum verticalAlign);
	/**
	 * Borders here come in the order left, top, right, bottom, not the top, left, bottom, right
	 * order of the area contract's outline. Arguments must be matched by position for this method.
	 */
	TSpreadsheetOutputArea outline(TSpreadsheetOutputArea $this, TSpreadsheetCellBorder left, TSpreadsheetCellBorder top, TSpreadsheetCellBorder right, TSpreadsheetCellBorder bottom);
}
