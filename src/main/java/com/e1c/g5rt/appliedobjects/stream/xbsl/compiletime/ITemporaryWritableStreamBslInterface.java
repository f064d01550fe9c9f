/*
 * Declares the script-visible operations of a temporary writable stream: construction with a
 * ByteSize buffer inside a process, its current size, and opening a stream of the readable value
 * class over it.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Implementation of the members that {@link TemporaryWritableStreamRtMetaObject} dispatches by number.
 *
 * @param <TStream> value class of the temporary writable stream
 * @param <TReadable> value class of the readable stream it opens
 */
public interface ITemporaryWritableStreamBslInterface<TStream, TReadable> {

    TStream constructorWithSize(ByteSize bufferSize, IBslProcess process);

    TReadable openReadableStream(TStream receiver);

    ByteSize size(TStream receiver);
}
