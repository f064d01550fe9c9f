/*
 * Runtime implementation of readable stream operations. It copies to a writable stream or a file,
 * reads the whole content as a string or bytes under the environment's object byte size limit,
 * creates streams over bytes or text, and closes streams. Streams created here are registered with
 * the process as resources, and close unregisters them.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.runtime;

import com.e1c.g5rt.appliedobjects.file.runtime.G5File;
import com.e1c.g5rt.appliedobjects.file.runtime.IFileSystemPermissionProvider;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5InputOutputException;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.IReadableStreamBslInterface;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.utils.common.BigDecimalUtil;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.utils.helpers.BslParametersHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;

public final class ReadableStreamBslImpl
    implements IReadableStreamBslInterface<G5ReadableStream, G5WritableStream> {

  @Override
  public BigDecimal copyTo(
      G5ReadableStream receiver,
      G5WritableStream writableStream,
      Object count) {

    // The Undefined value is compared by identity and means no count was given, so everything is
    // copied. Otherwise the count is converted to a long and limits the copy. The copied amount
    // returns as a BigDecimal.
    if (count == UndefinedG5Type.VALUE_INSTANCE) {
      return BigDecimalUtil.valueOf(receiver.copyTo(writableStream));
    }

    long longCount = BslParametersHelper.asLong(count, 2);
    return BigDecimalUtil.valueOf(receiver.copyTo(writableStream, longCount));
  }

  @Override
  public BigDecimal copyToFile(
      G5ReadableStream receiver,
      Object file,
      boolean append,
      Object count,
      IBslProcess process) {

    // The permission provider is needed only when a path string has to become a G5File. Any
    // argument that is neither a String nor a G5File fails with ClassCastException.
    IFileSystemPermissionProvider permissionProvider =
        process.getService(IFileSystemPermissionProvider.class);

    G5File g5File =
        file instanceof String ? new G5File(permissionProvider, (String) file) : (G5File) file;

    // try-with-resources closes the file's output stream on every path, but the receiver itself
    // stays open.
    try (OutputStream writableStream = g5File.openWritableStream(append)) {
      if (count == UndefinedG5Type.VALUE_INSTANCE) {
        return BigDecimalUtil.valueOf(receiver.copyTo(writableStream));
      }
      long longCount = BslParametersHelper.asLong(count, 3);
      return BigDecimalUtil.valueOf(receiver.copyTo(writableStream, longCount));
    } catch (IOException e) {
      // The IOException is rethrown as G5InputOutputException carrying only its message.
      throw new G5InputOutputException(e.getMessage());
    }
  }

  @Override
  public String readAsString(
      G5ReadableStream receiver,
      Object encoding, IBslProcess process) {
    // The limit from the environment is passed straight through and may be null, as the other
    // implementations here check.
    return receiver.readAsString(encoding, process.getEnvironment().getObjectByteSizeLimit());
  }

  @Override
  public ByteString readAsBytes(G5ReadableStream receiver, IBslProcess process) {
    return receiver.readAsBytes(process.getEnvironment().getObjectByteSizeLimit());
  }

  @Override
  public G5ReadableStream fromBytes(ByteString bytes, IBslProcess bslProcess) {
    // The stream reads from a fresh input over the bytes, and it is registered so the process
    // knows of it.
    G5ReadableStream stream = G5ReadableStream.wrap(bytes.newInput());
    bslProcess.registerResourceSilent(stream);
    return stream;
  }

  @Override
  public G5ReadableStream fromString(String text, Object encoding, IBslProcess bslProcess) {
    // The encoding is converted to a Java Charset before the text is turned into bytes, so the
    // byte content depends on the chosen encoding.
    Charset charset = EncodingG5Enum.toJavaCharset(encoding);

    G5ReadableStream stream = G5ReadableStream.wrap(new ByteArrayInputStream(
        text.getBytes(charset)));

    bslProcess.registerResourceSilent(stream);
    return stream;
  }

  @Override
  public void close(G5ReadableStream receiver, IBslProcess bslProcess) {
    // The finally block unregisters the stream even when close throws. Non-closeable streams skip
    // unregistering.
    try {
      receiver.close();
    } finally {
      if (!receiver.isNonCloseable()) {
        bslProcess.unregisterResource(receiver);
      }
    }
  }
}
