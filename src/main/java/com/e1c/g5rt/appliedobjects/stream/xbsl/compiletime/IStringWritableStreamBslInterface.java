/*
 * Declares the script-visible operations of a string writable stream: construction within a
 * process, closing, and turning the written content into a string with or without an explicit
 * encoding.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Implementation of the members that {@link StringWritableStreamRtMetaObject} dispatches by number.
 *
 * @param <TStream> value class of the string writable stream
 */
public interface IStringWritableStreamBslInterface<TStream> {

    String toString(TStream receiver);

    String toString(TStream receiver, Object encoding);

    TStream constructor(IBslProcess process);

    void close(TStream receiver);
}
