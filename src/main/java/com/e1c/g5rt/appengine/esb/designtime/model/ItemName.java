/*
 * Holds one name string that points at a schema item by name rather than by object reference.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Reference to a schema item by its name.
 */
public interface ItemName extends IBmObject
{
    String getName();

    void setName(String value);
}
