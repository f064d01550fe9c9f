/*
 * Holds one int x and y of a connection line point; unlike schema elements, neither coordinate has
 * an unset state.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Point of a connection line on the schema diagram.
 */
public interface Point extends IBmObject
{
    int getX();

    void setX(int value);

    int getY();

    void setY(int value);
}
