/*
 * Accessors of a read result: its bytes, a readable stream over them, its size, whether a marker
 * was found and at which index, and closing it.
 */
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link ReadDataResultRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IReadDataResultBslInterface<T> {

    Object getBytes(T thisRef);

    Object openReadableStream(T thisRef);

    /**
     * Only close receives the IBslProcess.
     */
    Object close(T thisRef, IBslProcess bslProcess);

    long getMarkerIndex(T thisRef);

    Object getMarkerFound(T thisRef);

    Object getSize(T thisRef);
}
