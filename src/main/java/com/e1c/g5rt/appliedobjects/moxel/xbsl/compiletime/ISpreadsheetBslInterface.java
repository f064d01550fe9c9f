/*
 * Declares the compile-time contract for a whole spreadsheet: creating, reading, writing and
 * exporting it, reaching its areas, drawings and writer, and reading or setting page layout.
 * Methods that create or read a spreadsheet take an IBslProcess as their last parameter. Methods
 * on an existing spreadsheet take it as the explicit first parameter $this. Paths and streams for
 * reading are typed Object, whereas write and one export overload take a String path.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetExportFormatG5Enum;
import com.e1c.g5rt.appliedobjects.text.common.PageOrientationG5Enum;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface ISpreadsheetBslInterface<TSpreadsheet, TArea, TWritableStream, TPageSize, TSpreadsheetWriter, TDrawings>
{
	TSpreadsheet constructor(IBslProcess $proc);
	/**
	 * The two read forms differ only in their source, a path or a readable stream, and both take
	 * the lineSeparatorAutodetection flag.
	 */
	TSpreadsheet readByPath(Object path, boolean lineSeparatorAutodetection, IBslProcess $proc);
	TSpreadsheet read(Object readableStream, boolean lineSeparatorAutodetection, IBslProcess $proc);
	Object getAreaRangesWithUnsupportedDecorationsByPath(Object path, IBslProcess $proc);
	Object getAreaRangesWithUnsupportedDecorations(Object readableStream, IBslProcess $proc);
	void write(TSpreadsheet $this, String path);
	ByteString toBytes(TSpreadsheet $this);
	/**
	 * export is overloaded on its last argument, a String path or a TWritableStream, while
	 * exportToBytes returns the result instead of writing it.
	 */
	void export(TSpreadsheet $this, SpreadsheetExportFormatG5Enum format, String path);
	void export(TSpreadsheet $this, SpreadsheetExportFormatG5Enum format, TWritableStream writableStream);
	ByteString exportToBytes(TSpreadsheet $this, SpreadsheetExportFormatG5Enum format);
	TSpreadsheetWriter getWriter(TSpreadsheet $this);
	TDrawings getDrawings(TSpreadsheet $this);
	TArea getArea(TSpreadsheet $this, String name);
	/**
	 * The rectangular form takes its corners in the order top row, left column, bottom row, right
	 * column.
	 */
	TArea getArea(TSpreadsheet $this, int topRow, int leftColumn, int bottomRow, int rightColumn);
	IG5ReadableArray<TArea> getNamedAreas(TSpreadsheet $this);
	TArea getRows(TSpreadsheet $this, int begin, int end);
	TArea getColumns(TSpreadsheet $this, int begin, int end);
	TArea getCell(TSpreadsheet $this, int row, int column);
	int rowCount(TSpreadsheet $this);
	int columnCount(TSpreadsheet $this);
	TPageSize getPageSize(TSpreadsheet $this);
	void setPageSize(TSpreadsheet $this, TPageSize pageSize);
	PageOrientationG5Enum getPageOrientation(TSpreadsheet $this);
	void setPageOrientation(TSpreadsheet $this, PageOrientationG5Enum pageOrientation);
	int getTopMargin(TSpreadsheet $this);
	void setTopMargin(TSpreadsheet $this, int topMargin);
	int getLeftMargin(TSpreadsheet $this);
	void setLeftMargin(TSpreadsheet $this, int leftMargin);
	int getBottomMargin(TSpreadsheet $this);
	void setBottomMargin(TSpreadsheet $this, int bottomMargin);
	int getRightMargin(TSpreadsheet $this);
	void setRightMargin(TSpreadsheet $this, int rightMargin);
	int pageCount(TSpreadsheet $this);
}
