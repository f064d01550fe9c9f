/*
 * Holds a changeable position in text as a line index and a column index, both plain ints.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

@SuppressWarnings("javadoc")
public interface TextPositionModel
	extends IBmObject
{
	int getLineIndex();

	void setLineIndex(int lineIndex);

	int getColumnIndex();

	void setColumnIndex(int columnIndex);

}
