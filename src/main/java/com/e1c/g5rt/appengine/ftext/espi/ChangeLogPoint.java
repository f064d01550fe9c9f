/*
 * Immutable change log position counted in ticks, where every move returns a new point. plusMillis
 * adds its argument straight to ticks, so one tick equals one millisecond here; for example, 1000
 * plus 250 gives 1250.
 */
package com.e1c.g5rt.appengine.ftext.espi;

public class ChangeLogPoint implements IChangeLogPoint
{
    private final long ticks;

    public ChangeLogPoint(long ticks)
    {
        this.ticks = ticks;
    }

    @Override
    public IChangeLogPoint next()
    {
        return new ChangeLogPoint(ticks + 1);
    }

    @Override
    public IChangeLogPoint prev()
    {
        return new ChangeLogPoint(ticks - 1);
    }

    @Override
    public IChangeLogPoint plusMillis(long millis)
    {
        return new ChangeLogPoint(ticks + millis);
    }

    @Override
    public long ticks()
    {
        return ticks;
    }
}
