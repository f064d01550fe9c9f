/*
 * Change log position that can step forward, step back, or move by milliseconds.
 */
package com.e1c.g5rt.appengine.ftext.espi;

public interface IChangeLogPoint
{
    IChangeLogPoint next();

    IChangeLogPoint prev();

    IChangeLogPoint plusMillis(long millis);

    long ticks();
}
