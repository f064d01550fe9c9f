/*
 * Declares reading the column count of a rows format, its only member.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

public interface ISpreadsheetRowsFormatBslInterface<TRowsFormat>
{
	int getColumnsCount(TRowsFormat $this);
}
