/*
 * Declares lookup by name, removal, creation and listing of the drawings in a drawings collection.
 * Images have their own type, separate from drawings.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

public interface ISpreadsheetDrawingsBslInterface<TDrawings, TDrawing, TImage>
{
	TImage getImage(TDrawings $this, String name);
	TDrawing getDrawing(TDrawings $this, String name);
	/**
	 * Removal takes the drawing object itself, whereas the lookups take a name.
	 */
	void removeDrawing(TDrawings $this, TDrawing drawing);
	void removeAllDrawings(TDrawings $this);
	TImage createImage(TDrawings $this);
	IG5ReadableArray<String> getAllDrawingNames(TDrawings $this);
	IG5ReadableArray<TDrawing> getAllDrawings(TDrawings $this);
}
