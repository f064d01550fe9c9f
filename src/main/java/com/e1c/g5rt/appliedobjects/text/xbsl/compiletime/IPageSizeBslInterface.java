package com.e1c.g5rt.appliedobjects.text.xbsl.compiletime;

/**
 * Интерфейс для связывания моделей БСЛ и произведенного кода модуля.
 *
 */
public interface IPageSizeBslInterface<TPageSize> {

    TPageSize a4();

    TPageSize a5();

    /**
     * PageSizeRtMetaObject validates both sizes as positive before calling this.
     */
    TPageSize constructor(int width, int height);

    int getWidth(TPageSize self);

    int getHeight(TPageSize self);

    String toString(TPageSize self);

}
