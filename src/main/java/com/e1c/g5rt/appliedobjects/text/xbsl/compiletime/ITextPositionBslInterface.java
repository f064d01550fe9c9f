/*
 * Operations that TextPositionRtMetaObject forwards to: build a position from line and column
 * indexes, read each index, and render it using the calling process.
 */
package com.e1c.g5rt.appliedobjects.text.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface ITextPositionBslInterface<TTextPosition> {

    public TTextPosition constructor(int lineIndex, int columnIndex);

    int getLineIndex(TTextPosition self);

    int getColumnIndex(TTextPosition self);

    String toString(TTextPosition self, IBslProcess bslProcess);

}
