package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Обработчик BSL, заданный строковым значением
 */
public interface BslHandler extends IBmObject {

    /**
     * The handler is held only as a string value.
     */
    String getValue();

    void setValue(String value);

}
