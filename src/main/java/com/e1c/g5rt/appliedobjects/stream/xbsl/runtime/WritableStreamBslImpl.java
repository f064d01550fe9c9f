/*
 * Maps the script members of a writable stream onto G5WritableStream and delegates writes and
 * flush to the receiver. Closing also takes the stream off the script process's resources.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.IWritableStreamBslInterface;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Script members of the writable stream, see WritableStreamCtMetaObject.
 */
public final class WritableStreamBslImpl implements IWritableStreamBslInterface<G5WritableStream> {

  @Override
  public G5WritableStream write(G5WritableStream receiver, String text, Object encoding) {
    return receiver.write(text, encoding);
  }

  @Override
  public G5WritableStream write(G5WritableStream receiver, ByteString bytes) {
    // Bytes are passed as a plain array, and the same receiver is returned rather than the
    // stream's own result.
    receiver.write(bytes.toByteArray());
    return receiver;
  }

  @Override
  public void flush(G5WritableStream receiver) {
    receiver.flush();
  }

  /**
   * As for readable streams, a closed stream is no longer a resource of the process, unless it
   * is non-closeable.
   */
  @Override
  public void close(G5WritableStream receiver, IBslProcess bslProcess) {
    // The finally unregisters the stream even when close throws, so a failed close still releases
    // it from the process.
    try {
      receiver.close();
    } finally {
      if (!receiver.isNonCloseable()) {
        bslProcess.unregisterResource(receiver);
      }
    }
  }
}
