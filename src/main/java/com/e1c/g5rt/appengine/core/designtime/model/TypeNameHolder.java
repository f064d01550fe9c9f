package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface TypeNameHolder extends IBmObject {

    /**
     * @return Name in xcoreyaml format
     */
    String getName();

    /**
     * Expects the xcoreyaml name format that getName returns.
     */
    void setName(String value);

}
