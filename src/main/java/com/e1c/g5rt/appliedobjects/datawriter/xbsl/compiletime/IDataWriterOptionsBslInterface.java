/*
 * Writer options for encoding, byte order, byte order mark and line splitter, each as a getter and
 * a setter on the options value.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.datawriter.common.BytesOrderMarkG5Enum;
import com.e1c.g5rt.appliedobjects.stream.common.BytesOrderG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link DataWriterOptionsRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IDataWriterOptionsBslInterface<T> {

    Object getEncoding(T thisRef);

    Object getBytesOrder(T thisRef);

    Object getBytesOrderMarker(T thisRef);

    Object getLineSplitter(T thisRef);

    Object setEncoding(T thisRef, String value);

    Object setBytesOrder(T thisRef, BytesOrderG5Enum value);

    /**
     * The enum-typed setters take BytesOrderG5Enum and BytesOrderMarkG5Enum, while encoding and
     * the single line splitter take a String.
     */
    Object setBytesOrderMarker(T thisRef, BytesOrderMarkG5Enum value);

    Object setLineSplitter(T thisRef, String value);

    /**
     * Builds the options value, so it takes no thisRef.
     */
    Object constructor();
}
