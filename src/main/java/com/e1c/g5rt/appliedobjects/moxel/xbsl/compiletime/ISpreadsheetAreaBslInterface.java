/*
 * Declares the compile-time operations on a spreadsheet area. Each method takes the area as an
 * explicit first parameter named $this rather than being an instance method. Seven generic type
 * parameters cover the area, its output form, font, cell border, color, owning spreadsheet and
 * rows format, so the contract names no concrete classes for them. Most members come in getter and
 * setter pairs. The font and several colors also have a reset method.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetAreaFillKindG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetHorizontalAlignG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetPatternG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetTextWrapG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetVerticalAlignG5Enum;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

import java.math.BigDecimal;

/**
 * The seven type parameters are positional: an implementation must supply its area, output area,
 * font, border, color, spreadsheet and rows format types in exactly this sequence.
 */
public interface ISpreadsheetAreaBslInterface<TSpreadsheetArea, TSpreadsheetOutputArea, TSpreadsheetAreaFont, TSpreadsheetCellBorder, TColor, TSpreadsheet, TRowsFormat>
{
	String toString(TSpreadsheetArea $this);
	String getName(TSpreadsheetArea $this);
	void setName(TSpreadsheetArea $this, String name);
	String getText(TSpreadsheetArea $this);
	/**
	 * Unlike the other setters, setting text takes a second argument, mergeWithoutPrompt, so every
	 * caller has to choose a value for it.
	 */
	void setText(TSpreadsheetArea $this, String text, boolean mergeWithoutPrompt);
	String getParameterName(TSpreadsheetArea $this);
	void setParameterName(TSpreadsheetArea $this, String parameterName);
	SpreadsheetAreaFillKindG5Enum getFillKind(TSpreadsheetArea $this);
	/**
	 * Top, bottom, begin and end give the area's bounds as plain ints and have no setters here, so
	 * this contract can only read them.
	 */
	int getTop(TSpreadsheetArea $this);
	int getBottom(TSpreadsheetArea $this);
	int getBegin(TSpreadsheetArea $this);
	int getEnd(TSpreadsheetArea $this);
	TSpreadsheetCellBorder getTopBorder(TSpreadsheetArea $this);
	void setTopBorder(TSpreadsheetArea $this, TSpreadsheetCellBorder border);
	TSpreadsheetCellBorder getLeftBorder(TSpreadsheetArea $this);
	void setLeftBorder(TSpreadsheetArea $this, TSpreadsheetCellBorder border);
	TSpreadsheetCellBorder getBottomBorder(TSpreadsheetArea $this);
	void setBottomBorder(TSpreadsheetArea $this, TSpreadsheetCellBorder border);
	TSpreadsheetCellBorder getRightBorder(TSpreadsheetArea $this);
	void setRightBorder(TSpreadsheetArea $this, TSpreadsheetCellBorder border);
	/**
	 * Takes the four borders in the order top, left, bottom, right, which matches the single-side
	 * setters above. The output-area outline takes them as left, top, right, bottom, so an
	 * argument list cannot be copied between the two unchanged.
	 */
	void outline(TSpreadsheetArea $this, TSpreadsheetCellBorder topBorder, TSpreadsheetCellBorder leftBorder, TSpreadsheetCellBorder bottomBorder, TSpreadsheetCellBorder rightBorder);
	SpreadsheetHorizontalAlignG5Enum getHorizontalAlign(TSpreadsheetArea $this);
	void setHorizontalAlign(TSpreadsheetArea $this, SpreadsheetHorizontalAlignG5Enum horizontalAlign);
	SpreadsheetVerticalAlignG5Enum getVerticalAlign(TSpreadsheetArea $this);
	void setVerticalAlign(TSpreadsheetArea $this, SpreadsheetVerticalAlignG5Enum verticalAlign);
	int getTopIndent(TSpreadsheetArea $this);
	void setTopIndent(TSpreadsheetArea $this, int topIndent);
	int getLeftIndent(TSpreadsheetArea $this);
	void setLeftIndent(TSpreadsheetArea $this, int leftIndent);
	int getBottomIndent(TSpreadsheetArea $this);
	void setBottomIndent(TSpreadsheetArea $this, int bottomIndent);
	int getRightIndent(TSpreadsheetArea $this);
	void setRightIndent(TSpreadsheetArea $this, int rightIndent);
	int getTextOrientation(TSpreadsheetArea $this);
	void setTextOrientation(TSpreadsheetArea $this, int textOrientation);
	TSpreadsheetAreaFont getFont(TSpreadsheetArea $this);
	void setFont(TSpreadsheetArea $this, TSpreadsheetAreaFont font);
	/**
	 * The setDefault methods take no value argument. For the font and for the border, text,
	 * background and pattern colors, they are this contract's only way to return to a default
	 * instead of setting a value.
	 */
	void setDefaultFont(TSpreadsheetArea $this);
	ByteString getImage(TSpreadsheetArea $this);
	/**
	 * The setter accepts any Object plus an addPictureToTemplate flag, while getImage returns a
	 * ByteString, so the two sides do not share a type.
	 */
	void setImage(TSpreadsheetArea $this, Object image, boolean addPictureToTemplate);
	void mergeCells(TSpreadsheetArea $this);
	void unmergeCells(TSpreadsheetArea $this);
	TColor getBorderColor(TSpreadsheetArea $this);
	void setBorderColor(TSpreadsheetArea $this, TColor value);
	void setDefaultBorderColor(TSpreadsheetArea $this);
	TColor getTextColor(TSpreadsheetArea $this);
	void setTextColor(TSpreadsheetArea $this, TColor value);
	void setDefaultTextColor(TSpreadsheetArea $this);
	TColor getBackgroundColor(TSpreadsheetArea $this);
	void setBackgroundColor(TSpreadsheetArea $this, TColor value);
	void setDefaultBackgroundColor(TSpreadsheetArea $this);
	SpreadsheetPatternG5Enum getPattern(TSpreadsheetArea $this);
	void setPattern(TSpreadsheetArea $this, SpreadsheetPatternG5Enum pattern);
	TColor getPatternColor(TSpreadsheetArea $this);
	void setPatternColor(TSpreadsheetArea $this, TColor value);
	void setDefaultPatternColor(TSpreadsheetArea $this);
	void setTextWrap(TSpreadsheetArea $this, SpreadsheetTextWrapG5Enum textWrap);
	SpreadsheetTextWrapG5Enum getTextWrap(TSpreadsheetArea $this);
	/**
	 * Row height, maximum row height and column width use BigDecimal, while indents, text
	 * orientation and stretch weight use int.
	 */
	BigDecimal getRowHeight(TSpreadsheetArea $this);
	void setRowHeight(TSpreadsheetArea $this, BigDecimal rowHeight);
	BigDecimal getMaxRowHeight(TSpreadsheetArea $this);
	void setMaxRowHeight(TSpreadsheetArea $this, BigDecimal maxRowHeight);
	BigDecimal getColumnWidth(TSpreadsheetArea $this);
	void setColumnWidth(TSpreadsheetArea $this, BigDecimal columnWidth);
	/**
	 * Column width has a reset method here, but row height and maximum row height do not.
	 */
	void setDefaultColumnWidth(TSpreadsheetArea $this);
	boolean getHorizontalStretch(TSpreadsheetArea $this);
	void setHorizontalStretch(TSpreadsheetArea $this, boolean horizontalStretch);
	int getHorizontalWeightOnStretch(TSpreadsheetArea $this);
	void setHorizontalWeightOnStretch(TSpreadsheetArea $this, int weightOnStretch);
	/**
	 * createNewRowsFormat takes no value, unlike setRowsFormat, which takes a rows format from the
	 * caller.
	 */
	void createNewRowsFormat(TSpreadsheetArea $this);
	TRowsFormat getRowsFormat(TSpreadsheetArea $this);
	void setRowsFormat(TSpreadsheetArea $this, TRowsFormat rowsFormat);
	/**
	 * Both conversions return the types bound to the second and sixth type parameters, so this
	 * contract connects to the output-area and spreadsheet contracts only through those generics.
	 */
	TSpreadsheetOutputArea toOutputArea(TSpreadsheetArea $this);
	TSpreadsheet toNewSpreadsheet(TSpreadsheetArea $this);
	/**
	 * Returns the names as a readable array of String, not a Java List.
	 */
	IG5ReadableArray<String> getParameterAndTemplateNames(TSpreadsheetArea $this);
}
