/*
 * Mutable holder of a selection's start and end offsets; both start at zero and nothing keeps
 * start at or before end.
 */
package com.e1c.g5rt.lsp.commons.syntaxhelper;

/**
 * Выделение в документе: смещения его начала и конца.
 */
public class Selection
{
    private int start;

    private int end;

    public int getStart()
    {
        return start;
    }

    public void setStart(int start)
    {
        this.start = start;
    }

    public int getEnd()
    {
        return end;
    }

    public void setEnd(int end)
    {
        this.end = end;
    }
}
