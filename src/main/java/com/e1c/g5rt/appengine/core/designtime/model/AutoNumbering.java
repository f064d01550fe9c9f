package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Автоматическая нумерация элементов справочника, документов, блоков документа и пр.
 */
public interface AutoNumbering extends IBmObject {

    /**
     * NumberingLength Длина автонумерации
     */
    int getNumberingLength();

    /**
     * Sets the number length; this interface enforces no range.
     */
    void setNumberingLength(int value);

    /**
     * NumberingFormat Формат номера
     */
    NumberingFormat getFormat();

    void setFormat(NumberingFormat value);

    /**
     * Use isSetFormat() to tell an unset format from one that was assigned.
     */
    void unsetFormat();

    boolean isSetFormat();

    /** @return Префикс */
    String getPrefix();

    void setPrefix(String value);

    /**
     * @return ПостФикс
     */
    String getPostfix();

    void setPostfix(String value);

}
