/*
 * Describes a byte-array scalar together with the text encoding its values use, base-16 or
 * base-64. getBytesModel hands out one shared instance per encoding, while the public constructor
 * lets other code build further instances, including the encoding-less BYTES constant in
 * ScalarModel.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IBytesModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;

public final class BytesModel extends ScalarModel implements IBytesModel
{
    private static final BytesModel BYTES_BASE_64 = new BytesModel(ValueEncoding.BYTES_BASE_64);
    private static final BytesModel BYTES_BASE_16 = new BytesModel(ValueEncoding.BYTES_BASE_16);

    public static BytesModel getBytesModel(ValueEncoding valueEncoding)
    {
        switch(valueEncoding)
        {
        case BYTES_BASE_16:
            return BYTES_BASE_16;
        case BYTES_BASE_64:
            return BYTES_BASE_64;
        }
        // Any other encoding reaches this throw, while a null argument fails earlier in the switch
        // with a NullPointerException.
        throw new IllegalStateException();
    }

    private final ValueEncoding valueEncoding;

    public BytesModel(ValueEncoding valueEncoding)
    {
        super(DataKind.BYTES);
        this.valueEncoding = valueEncoding;
    }

    @Override
    public ValueEncoding getValueEncoding()
    {
        return valueEncoding;
    }

}
