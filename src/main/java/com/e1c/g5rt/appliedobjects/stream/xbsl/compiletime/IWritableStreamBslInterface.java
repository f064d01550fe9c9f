/*
 * Declares the script-visible operations of a writable stream: writing text in an encoding or raw
 * bytes, flushing, and closing within a process. Both writes return a value of the stream class.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Implementation of the members that {@link WritableStreamRtMetaObject} dispatches by number.
 *
 * @param <TStream> value class of the writable stream
 */
public interface IWritableStreamBslInterface<TStream> {

    TStream write(TStream receiver, String text, Object encoding);

    TStream write(TStream receiver, ByteString bytes);

    void flush(TStream receiver);

    void close(TStream receiver, IBslProcess bslProcess);
}
