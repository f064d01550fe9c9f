/*
 * Exposes a binary object reference as a map whose keys are the fixed set
 * G5ProjectUtils.BINARY_OBJECT_REFERENCE_KEYS. The referenced bytes are loaded from the runtime's
 * object store only when the value for "Data" is requested. Key navigation comes from
 * FixedKeysMapValueReaderBase, which sets movedToKey.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObject;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaRuntimeService;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;

public final class BinaryObjectReferenceValueReader extends FixedKeysMapValueReaderBase {

    private final G5BinaryObjectRef binaryObjectRef;

    private final IDataSchemaRuntimeService dataSchemaRuntimeService;

    public BinaryObjectReferenceValueReader(IValueReader parent, IG5Type type, G5BinaryObjectRef binaryObjectRef, IDataSchemaRuntimeService dataSchemaRuntimeService) {
        super(parent, type, G5ProjectUtils.BINARY_OBJECT_REFERENCE_KEYS);
        this.binaryObjectRef = binaryObjectRef;
        this.dataSchemaRuntimeService = dataSchemaRuntimeService;
    }

    @Override
    public Object getValue() {
        // This requires a prior next() or a successful moveTo. Only the "Data" key yields a value
        // here; any other key throws IllegalStateException.
        Preconditions.checkNotNull(movedToKey);
        if ("Data".equals(movedToKey)) {
            // The bytes are fetched again on each call, using the reference's id and public flag.
            // The stream is read fully into a ByteString and closed by try-with-resources, and an
            // IOException is rethrown unchecked.
            final G5BinaryObject binaryObject = dataSchemaRuntimeService.getObjectStore().getData(binaryObjectRef.id(), binaryObjectRef.isPublic());
            try (InputStream inputStream = binaryObject.openReadStream()) {
                return ByteString.readFrom(inputStream);
            } catch (final IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            throw new IllegalStateException();
        }
    }

}
