/*
 * Declares placing data into a spreadsheet vertically or horizontally, adding page breaks, and
 * checking beforehand whether data fits in either direction.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

public interface ISpreadsheetWriterBslInterface<TWriter, TArea>
{
	TArea outputVertically(TWriter $this, Object data);
	TArea outputHorizontally(TWriter $this, Object data);
	void outputHorizontalPageBreak(TWriter $this);
	void outputVerticalPageBreak(TWriter $this);
	boolean checkVerticalCapacity(TWriter $this, Object data);
	boolean checkHorizontalCapacity(TWriter $this, Object data);
}
