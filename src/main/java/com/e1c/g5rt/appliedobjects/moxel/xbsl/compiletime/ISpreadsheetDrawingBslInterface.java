/*
 * Declares naming, sizing and positioning of a spreadsheet drawing, each value through a getter
 * and setter pair on an explicit $this.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

public interface ISpreadsheetDrawingBslInterface<TDrawing>
{
	String toString(TDrawing $this);
	String getName(TDrawing $this);
	void setName(TDrawing $this, String name);
	int getHeight(TDrawing $this);
	void setHeight(TDrawing $this, int height);
	int getWidth(TDrawing $this);
	void setWidth(TDrawing $this, int width);
	int getTop(TDrawing $this);
	void setTop(TDrawing $this, int top);
	int getBegin(TDrawing $this);
	void setBegin(TDrawing $this, int begin);
	/**
	 * Takes the area as a plain Object, not as a generic type.
	 */
	void placeByArea(TDrawing $this, Object area);
}
