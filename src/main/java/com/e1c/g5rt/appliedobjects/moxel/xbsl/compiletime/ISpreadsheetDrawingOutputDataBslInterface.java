/*
 * Declares reading the name of drawing output data, its only member.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

public interface ISpreadsheetDrawingOutputDataBslInterface<TData>
{
	String getName(TData $this);
}
