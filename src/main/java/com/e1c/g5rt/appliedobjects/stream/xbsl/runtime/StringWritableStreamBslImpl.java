/*
 * Runtime implementation of the string writable stream. It converts the stream's content to a
 * string, with or without an encoding. Its constructor picks a size-limited variant when the
 * environment sets an object byte size limit, and its close does nothing.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.stream.runtime.StringWritableStream;
import com.e1c.g5rt.appliedobjects.stream.runtime.StringWritableStreamWithLimit;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.IStringWritableStreamBslInterface;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public final class StringWritableStreamBslImpl
    implements IStringWritableStreamBslInterface<StringWritableStream> {

  @Override
  public String toString(StringWritableStream receiver) {
    return receiver.asString();
  }

  @Override
  public String toString(StringWritableStream receiver, Object encoding) {
    return receiver.asString(encoding);
  }

  @Override
  public StringWritableStream constructor(IBslProcess process) {
    Long limit = process.getEnvironment().getObjectByteSizeLimit();
    // A null limit means no limit, so the plain stream is used. Otherwise the limited variant
    // receives the limit.
    return limit != null ? new StringWritableStreamWithLimit(limit)
        : new StringWritableStream();
  }

  @Override
  public void close(StringWritableStream receiver) {
  }
}
