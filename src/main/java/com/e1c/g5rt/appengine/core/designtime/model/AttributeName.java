package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Имя атрибута
 */
public interface AttributeName extends IBmObject {

    /** @return Имя атрибута */
    String getName();

    /**
     * Sets the attribute name later returned by getName().
     */
    void setName(String value);

}
