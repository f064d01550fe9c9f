/*
 * Declares the script-visible operations of a readable stream. Each instance operation takes the
 * stream value first as its receiver, and two factories build a readable stream from bytes or from
 * text in an encoding. The copy operations return a BigDecimal, and a process argument is passed
 * wherever the operation works inside the running script process.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.math.BigDecimal;

/**
 * Implementation of the members that {@link ReadableStreamRtMetaObject} dispatches by number.
 *
 * @param <TReadable> value class of the readable stream
 * @param <TWritable> value class of the writable stream it copies to
 */
public interface IReadableStreamBslInterface<TReadable, TWritable> {

    BigDecimal copyTo(TReadable receiver, TWritable writableStream, Object count);

    BigDecimal copyToFile(TReadable receiver, Object file, boolean append, Object count, IBslProcess process);

    String readAsString(TReadable receiver, Object encoding, IBslProcess process);

    ByteString readAsBytes(TReadable receiver, IBslProcess process);

    TReadable fromBytes(ByteString bytes, IBslProcess bslProcess);

    TReadable fromString(String text, Object encoding, IBslProcess bslProcess);

    void close(TReadable receiver, IBslProcess bslProcess);
}
