/*
 * Reads and writes values on the client-server channel. It handles plain Java objects by class,
 * and G5 values either with their type in the stream or read against a known expected type. It
 * also writes typed values and checks for serializers within given serialization type domains.
 */
package com.e1c.g5rt.appengine.core.ui.runtime;

import com.e1c.g5rt.serialization.SerializationTypeDomain;
import com.e1c.g5rt.types.IG5Type;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

public interface IClientServerSerializationService {

    <T> T read(InputStream in, Class<T> dataClass);

    Object readUntypedG5Value(InputStream in, IG5Type expectedType);

    Object readTypedG5Value(InputStream in);

    boolean hasSerializer(Object value, Set<SerializationTypeDomain> typeDomains);

    void write(OutputStream out, Object value);

    void writeTypedG5Value(OutputStream out, Object value);

    void writeTypedValue(OutputStream out, Object value, Set<SerializationTypeDomain> typeDomains);

    void writeUntypedG5Value(OutputStream out, Object value);
}
