/*
 * Shared base for value readers, holding the parent reader and the current token; the token is
 * protected so that subclasses run their own state machines by assigning it.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.DataToken;

public abstract class ValueReaderBase
    implements IValueReader
{
    private final IValueReader parent;
    protected DataToken token;

    /*
     * Constructors
     */

    protected ValueReaderBase(IValueReader parent, DataToken token)
    {
        this.parent = parent;
        this.token = token;
    }

    /*
     * IValueReader
     */

    @Override
    public DataToken getToken()
    {
        return token;
    }

    @Override
    public IValueReader getParent()
    {
        return parent;
    }

}
