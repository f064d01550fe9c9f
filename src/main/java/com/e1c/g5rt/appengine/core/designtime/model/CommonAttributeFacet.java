package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Аспект общего реквизита, содержащий политику контроля незаполненного значения.
 */
public interface CommonAttributeFacet extends IBmObject {

    CheckPolicy getEmptyValue();

    void setEmptyValue(CheckPolicy value);

    /**
     * Use isSetEmptyValue() to tell an absent policy from one that was assigned.
     */
    void unsetEmptyValue();

    boolean isSetEmptyValue();

}
