/*
 * Walks an Iterable one element at a time for the object data reader. Scalar elements come back as
 * tokens and nested maps or sequences as child results, followed by a closing SEQUENCE_END token
 * and then END.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.appengine.dataschema.runtime.stream.DataToken;

import java.util.Iterator;

public class ArrayValueReader extends ValueReaderBase {

    private final Iterator<?> iterator;
    private Object value;

    public ArrayValueReader(IValueReader parent, Iterable<?> array) {
        super(parent, DataToken.SEQUENCE_START);
        this.iterator = array.iterator();
    }

    @Override
    public ObjectReadResult readNextTokenIfExists() {
        // Once SEQUENCE_END has been reported, every further call returns END, so the caller's
        // loop can move back to the parent reader.
        if (DataToken.SEQUENCE_END == token) {
            return ObjectReadResult.END;
        } else if (iterator.hasNext()) {
            value = iterator.next();
            token = G5ObjectUtils.getDataTokenByValue(value);
            // For nested containers the element stays in value, so the caller can build a child
            // reader from getValue().
            if (DataToken.MAP_START == token) {
                token = DataToken.SEQUENCE_START;
                return ObjectReadResult.CHILD_MAP;
            } else if (DataToken.SEQUENCE_START == token) {
                return ObjectReadResult.CHILD_SEQUENCE;
            } else {
                return ObjectReadResult.TOKEN;
            }
        } else {
            // The end of the elements is reported in two steps: this call yields SEQUENCE_END as a
            // TOKEN with a null value, and the next call returns END. For a one-element list [x]
            // the results are TOKEN, TOKEN for SEQUENCE_END, then END.
            token = DataToken.SEQUENCE_END;
            value = null;
            return ObjectReadResult.TOKEN;
        }
    }

    @Override
    public Object getValue() {
        return value;
    }

}
