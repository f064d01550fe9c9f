/*
 * A model object holding a single writable table name string.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

public interface TableName extends IBmObject {

    String getName();

    void setName(String value);

}
