/*
 * Reader for a single scalar value: it has no parent, keeps the token it was given, and every read
 * step reports END straight away.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.DataToken;

public class ScalarValueReader
    extends ValueReaderBase
{
    private final Object value;

    public ScalarValueReader(Object value, DataToken dataToken)
    {
        super(null, dataToken);
        this.value = value;
    }

    /*
     * IValueReader
     */

    @Override
    public ObjectReadResult readNextTokenIfExists()
    {
        return ObjectReadResult.END;
    }

    @Override
    public Object getValue()
    {
        return value;
    }

}
