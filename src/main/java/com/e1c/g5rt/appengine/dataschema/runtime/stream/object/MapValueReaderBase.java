/*
 * Walks a map-shaped value as a token stream. readNextTokenIfExists is a state machine over the
 * token field inherited from ValueReaderBase: VALUE_TYPE first, only when a type was given, then
 * MAP_START, then a NODE_NAME and a value token for each entry, then MAP_END. Subclasses supply
 * serial iteration through next, jumps by key through moveTo, and the current key through getKey;
 * the value token comes from getValue, which this class does not define. The ObjectReadResult
 * tells the caller when an entry opens a child map or sequence, so the caller can descend into it
 * before reading on.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.DataToken;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.base.Preconditions;

public abstract class MapValueReaderBase
    extends ValueReaderBase
{
    private final String namespace;
    private final String type;
    private final IG5Type g5Type;
    /**
     * Only stored and returned by this class; subclasses can read it because the field is
     * protected.
     */
    protected MapEntriesAccessMode accessMode = MapEntriesAccessMode.SERIAL;

    /*
     * Constructors
     */

    protected MapValueReaderBase(IValueReader parent, String namespace, String type)
    {
        // A non-null type name makes the reader start at VALUE_TYPE, so the namespace and type can
        // be queried before the map opens; a null type starts directly at MAP_START.
        super(parent, type != null ? DataToken.VALUE_TYPE : DataToken.MAP_START);
        this.namespace = namespace;
        this.type = type;
        g5Type = null;
    }

    protected MapValueReaderBase(IValueReader parent, IG5Type g5Type)
    {
        super(parent, g5Type != null ? DataToken.VALUE_TYPE : DataToken.MAP_START);
        namespace = null;
        type = null;
        this.g5Type = g5Type;
    }

    /*
     * IValueReader
     */

    @Override
    public ObjectReadResult readNextTokenIfExists()
    {
        switch (token)
        {

            // Leaving the type header opens the map, and the caller still gets a plain TOKEN
            // result.
            case VALUE_TYPE:
                token = DataToken.MAP_START;
                return ObjectReadResult.TOKEN;

            case STRING_VALUE:
            case NUMBER_VALUE:
            case BOOLEAN_VALUE:
            case BYTES_VALUE:
            case UUID_VALUE:
            case DATE_TIME_VALUE:
            case DATE_VALUE:
            case TIME_VALUE:
            case DURATION_VALUE:
            case INSTANT_VALUE:
            case UNDEFINED_VALUE:
            // Value tokens end up here as well, so a value step moves on to the next entry just as
            // the map start does; for example, entries a and b give MAP_START, NODE_NAME,
            // STRING_VALUE, NODE_NAME, NUMBER_VALUE, MAP_END.
            case MAP_START:
                if (next())
                {
                    token = DataToken.NODE_NAME;
                }
                else
                {
                    token = DataToken.MAP_END;
                }
                return ObjectReadResult.TOKEN;

            case NODE_NAME:
                // The value token is derived from the current entry's value; a MAP_START token is
                // left in place, so after the child map has been read the next call moves to the
                // following entry.
                token = G5ObjectUtils.getDataTokenByValue(getValue());
                if (DataToken.MAP_START == token)
                {
                    return ObjectReadResult.CHILD_MAP;
                }
                if (DataToken.SEQUENCE_START == token)
                {
                    // SEQUENCE_START has no case in this switch and would reach the throwing
                    // default, so the token is reset to MAP_START and the next call then moves to
                    // the following entry.
                    token = DataToken.MAP_START;
                    return ObjectReadResult.CHILD_SEQUENCE;
                }
                return ObjectReadResult.TOKEN;

            // END repeats on every later call, because nothing moves the token out of MAP_END.
            case MAP_END:
                return ObjectReadResult.END;

            default:
                throw new IllegalStateException();

        }
    }

    @Override
    public String getMapEntryKey()
    {
        // The key can only be read while the reader is positioned on an entry name.
        Preconditions.checkState(DataToken.NODE_NAME == token);
        return getKey();
    }

    @Override
    public String getNamespace()
    {
        // Type information is readable only before the first read step; after that the token never
        // returns to VALUE_TYPE.
        Preconditions.checkState(DataToken.VALUE_TYPE == token);
        return namespace;
    }

    @Override
    public String getType()
    {
        Preconditions.checkState(DataToken.VALUE_TYPE == token);
        return type;
    }

    @Override
    public IG5Type getG5Type()
    {
        Preconditions.checkState(DataToken.VALUE_TYPE == token);
        return g5Type;
    }

    @Override
    public DataKind getDataKind()
    {
        // Reports MAP only in the type-header state and null in every other state.
        if (DataToken.VALUE_TYPE == token)
        {
            return DataKind.MAP;
        }
        return null;
    }

    @Override
    public MapEntriesAccessMode getAccessMode()
    {
        return accessMode;
    }

    @Override
    public void setAccessMode(MapEntriesAccessMode accessMode)
    {
        this.accessMode = accessMode;
    }

    @Override
    public boolean moveToMapEntry(String key)
    {
        if (moveTo(key))
        {
            // A successful jump puts the reader on the entry name, so the next read step yields
            // that entry's value token; on failure the token is left unchanged.
            token = DataToken.NODE_NAME;
            return true;
        }
        return false;
    }

    /*
     * Abstract
     */

    protected abstract boolean next();

    protected abstract boolean moveTo(String key);

    protected abstract String getKey();

}
