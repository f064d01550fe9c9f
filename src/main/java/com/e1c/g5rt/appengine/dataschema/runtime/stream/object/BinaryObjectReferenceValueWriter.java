/*
 * Builds a binary object reference from a written map whose only accepted entry is "Data".
 * writeMapEntryKey remembers the key; writeValue then uploads the bytes through the runtime's
 * binary data manager and keeps the returned reference for getValue.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaRuntimeService;
import com.e1c.g5rt.bytes.ByteString;
import com.google.common.base.Preconditions;

public class BinaryObjectReferenceValueWriter extends ValueWriterBase {

    private G5BinaryObjectRef binaryObjectRef;

    private String movedToKey;

    private final IDataSchemaRuntimeService dataSchemaRuntimeService;

    public BinaryObjectReferenceValueWriter(IValueWriter parent, IDataSchemaRuntimeService dataSchemaRuntimeService) {
        super(parent);
        this.dataSchemaRuntimeService = dataSchemaRuntimeService;
    }

    @Override
    public void writeMapEntryKey(String key) {
        movedToKey = key;
    }

    @Override
    public void writeValue(Object value) {
        // Any key other than "Data" makes the value write fail with IllegalStateException.
        if ("Data".equals(movedToKey)) {
            Preconditions.checkState(value instanceof ByteString);
            final ByteString bytes = (ByteString) value;
            // The upload receives the byte count as a Long and false as its last argument. Each
            // "Data" write uploads again and replaces the stored reference.
            binaryObjectRef = dataSchemaRuntimeService.getBinaryDataManager().upload(bytes.newInput(), Long.valueOf(bytes.size()), false).getReference();
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public Object getValue() {
        // getValue fails until a "Data" value has been written.
        Preconditions.checkNotNull(binaryObjectRef);
        return binaryObjectRef;
    }
}
