package com.e1c.g5rt.appengine.core.designtime.model;

/**
 * Описание автоматической нумерации для справочника или документа
 */
public interface AttributeAutoNumbering extends AutoNumbering {

    /** @return Использовать ли автонумерацию */
    boolean isUse();
    
    void setUse(boolean value);

    /**
     * @return Схема контроля автонумерации при записи
     */
    AutoNumberingFormatControl getFormatControl();

    void setFormatControl(AutoNumberingFormatControl value);

    /**
     * Use isSetFormatControl() to tell an unset control from one that was assigned.
     */
    void unsetFormatControl();

    boolean isSetFormatControl();

}
