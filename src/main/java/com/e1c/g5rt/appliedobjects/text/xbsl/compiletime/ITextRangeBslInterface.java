package com.e1c.g5rt.appliedobjects.text.xbsl.compiletime;

/**
 * Интерфейс для связывания моделей БСЛ и произведенного кода модуля.
 *
 */
public interface ITextRangeBslInterface<TRange, TPos> {

    /**
     * Argument order matches the G5TextRange constructor: both offsets first, then both positions.
     */
    TRange constructor(int startOffset, int endOffset, TPos startPos, TPos endPos);

    int getStartOffset(TRange self);
    int getEndOffset(TRange self);
    TPos getStartPosition(TRange self);
    TPos getEndPosition(TRange self);

    String bslToString(TRange self);

}
