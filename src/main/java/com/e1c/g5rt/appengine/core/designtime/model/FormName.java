package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Тег содержащий полное имя формы (пакет + имя формы)
 */
public interface FormName extends IBmObject {

    /**
     * Package and form name are held together in one string.
     */
    String getValue();

    void setValue(String value);

}
