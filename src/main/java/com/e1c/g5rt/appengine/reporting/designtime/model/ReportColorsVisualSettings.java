/*
 * Chooses the color schema for a report through a single type reference held as an IG5Type.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.types.IG5Type;

public interface ReportColorsVisualSettings extends IBmObject
{
	IG5Type getColorSchema();
	
    void setColorSchema(IG5Type value);
	
}
