/*
 * Reader options for encoding, byte order and line splitters, each with a getter and a setter that
 * take the options value first.
 */
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.stream.common.BytesOrderG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link DataReaderOptionsRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IDataReaderOptionsBslInterface<T> {

    Object getEncoding(T thisRef);

    Object getBytesOrder(T thisRef);

    Object getLineSplitters(T thisRef);

    Object setEncoding(T thisRef, String value);

    /**
     * The setters take different value types: String for encoding, BytesOrderG5Enum for byte order
     * and an untyped Object for line splitters.
     */
    Object setBytesOrder(T thisRef, BytesOrderG5Enum value);

    Object setLineSplitters(T thisRef, Object value);

    Object constructor();
}
