/*
 * Runtime implementation of the temporary writable stream. It creates streams whose buffer size is
 * capped at the environment's object byte size limit and registers each with the process. It also
 * exposes a readable view of the written data and the current size as a ByteSize.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5TemporaryWritableStream;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.ITemporaryWritableStreamBslInterface;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public final class TemporaryWritableStreamBslImpl implements
    ITemporaryWritableStreamBslInterface<G5TemporaryWritableStream, G5ReadableStream> {

  @Override
  public G5TemporaryWritableStream constructorWithSize(ByteSize bufferSize, IBslProcess process) {
    // The cast to int keeps only the low 32 bits of the byte count.
    int size = (int) bufferSize.inBytes();
    Long limit = process.getEnvironment().getObjectByteSizeLimit();
    // Example: a requested size of 1048576 with a limit of 65536 gives 65536. A null limit, or one
    // at or above the request, leaves the size unchanged.
    if (limit != null && limit.intValue() < size) {
      size = limit.intValue();
    }

    // registerResourceSilent returns the stream it registers, which is returned directly.
    return process.registerResourceSilent(new G5TemporaryWritableStream(size));
  }

  @Override
  public G5ReadableStream openReadableStream(G5TemporaryWritableStream receiver) {
    return receiver.getReadableStream();
  }

  @Override
  public ByteSize size(G5TemporaryWritableStream receiver) {
    // The stream's byte count is wrapped back into a ByteSize.
    return ByteSize.fromBytes(receiver.getSize());
  }

}
