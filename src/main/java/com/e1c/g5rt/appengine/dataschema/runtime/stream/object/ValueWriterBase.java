/*
 * Default nesting behaviour for value writers. Each startWrite method asks the G5ObjectDataWriter
 * to create a child writer with this writer as parent and makes that child current, and the
 * matching end method decides what happens to the child's result. complexFillStarted is set only
 * when the child is created from an existing value; at the end that case only clears the flag, and
 * in every other case the child's finished value is passed to writeValue.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

public abstract class ValueWriterBase
    implements IValueWriter
{
    protected IValueWriter parent;
    protected boolean complexFillStarted = false;

    /*
     * Constructors
     */

    protected ValueWriterBase(IValueWriter parent)
    {
        this.parent = parent;
    }

    /*
     * IValueWriter
     */

    @Override
    public IValueWriter getParent()
    {
        return parent;
    }

    @Override
    public void startWriteMap(G5ObjectDataWriter dataWriter, IG5Type type)
    {
        dataWriter.setValueWriter(dataWriter.createChildMapValueWriter(this, type));
    }

    @Override
    public void startWriteMap(G5ObjectDataWriter dataWriter, Object value)
    {
        // Setting the flag before the child is created makes writeComplexEnd skip writeValue for
        // this child.
        startComplexFill();
        dataWriter.setValueWriter(dataWriter.createChildMapValueWriter(this, value));
    }

    @Override
    public void startWriteMap(G5ObjectDataWriter dataWriter)
    {
        dataWriter.setValueWriter(dataWriter.createChildMapValueWriter(this));
    }

    @Override
    public void endWriteMap(G5ObjectDataWriter dataWriter, IValueWriter childValueWriter)
    {
        writeComplexEnd(childValueWriter);
    }

    @Override
    public void startWriteSequence(G5ObjectDataWriter dataWriter, G5TypeSet typeSet)
    {
        dataWriter.setValueWriter(dataWriter.createChildSequenceValueWriter(this, typeSet));
    }

    @Override
    public void startWriteSequence(G5ObjectDataWriter dataWriter, Object value)
    {
        startComplexFill();
        dataWriter.setValueWriter(dataWriter.createChildSequenceValueWriter(this, value));
    }

    @Override
    public void endWriteSequence(G5ObjectDataWriter dataWriter, IValueWriter childValueWriter)
    {
        writeComplexEnd(childValueWriter);
    }

    /*
     * Writer helpers
     */

    protected void writeComplexEnd(IValueWriter childValueWriter)
    {
        // For example, startWriteMap(writer, type) leaves the flag false, so at the end the
        // child's getValue result goes to writeValue; startWriteMap(writer, value) sets it, so the
        // end only clears the flag.
        if (complexFillStarted)
        {
            finishComplexFill();
        }
        else
        {
            writeValue(childValueWriter.getValue());
        }
    }

    protected void startComplexFill()
    {
        complexFillStarted = true;
    }

    protected void finishComplexFill()
    {
        complexFillStarted = false;
    }

}
