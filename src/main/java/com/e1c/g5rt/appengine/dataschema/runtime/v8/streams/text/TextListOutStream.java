/*
 * Serializes typed values and nested lists as text into a Writer. A list is wrapped in braces and
 * its items are separated by commas. Strings are quoted, with embedded quotes doubled, and byte
 * arrays and streams become Base64 split into lines of 64 characters. Every put calls putComma,
 * writes its value, then calls prepareForNext, so three flags shared by all methods decide whether
 * the next call needs a comma or a line break. Nothing here counts open lists, so the caller pairs
 * putBeginOfList with putEndOfList itself, and each IOException from the writer is rethrown as
 * ListStreamIoException.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.text;

import com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api.IListOutStream;
import com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api.IListStreamObject;
import com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api.ListStreamIoException;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.io.BaseEncoding;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.UUID;

/**
 * Поток для записи списков в текстовом формате 1С.
 *
 * <p>This implementation can't be called from multiple threads.</p>
 */
public final class TextListOutStream implements IListOutStream, AutoCloseable {

  private static final char BEGIN_OF_LIST = '{';
  private static final char END_OF_LIST = '}';
  private static final char COMMA = ',';
  private static final char QUOTE = '"';
  private static final char BACKSLASH = '\\';

  /**
   * Booleans are written as a single digit, 1 for true and 0 for false.
   */
  private static final char TRUE = '1';
  private static final char FALSE = '0';

  /**
   * putBinFile writes this marker right after the opening brace, so the three bytes 0, 1, 2 come
   * out as {#base64:AAEC}.
   */
  private static final String BASE64_PREFIX = "#base64:";

  /** Длина в char закодированного в UTF-16 codePoint'а (в символах). */
  private static final int CHARACTER_BYTE_SIZE = 4;

  /** Размер буфера для записи строк (в символах). */
  @VisibleForTesting
  static final int STRING_BUFFER_SIZE = 1024;

  /** Максимальный размер одной строки в Base64 (в символах). */
  private static final int BASE64_PART_SIZE = 64;

  /**
   * Lowercase digits, so encodeBase16 writes a char of value 255 as 00ff.
   */
  private static final char[] HEX_DIGITS = {
      '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

  private final Writer writer;
  private final String lineSeparator;

  /**
   * Reused by every writeQuoted call, which is one reason an instance must not be shared between
   * threads.
   */
  private final char[] charBuffer = new char[STRING_BUFFER_SIZE];

  /**
   * Set after any value or closing brace and cleared once putComma writes the comma, so the first
   * item of a list gets none.
   */
  private boolean needComma = false;
  /**
   * True only directly after putEndOfList, so a second consecutive putEndOfList starts a new line:
   * nested lists {{1}} come out as "{", line break, "{1}", line break, "}".
   */
  private boolean lastEndOfList = false;
  /**
   * True until the first value or list start is written, so the very first opening brace gets no
   * line break before it.
   */
  private boolean atTheBeginning = true;

  /**
   * Конструктор.
   * @param writer поток для записи
   */
  public TextListOutStream(Writer writer) {
    // The platform separator is used both between lists and inside Base64 output.
    this(writer, System.lineSeparator());
  }

  /**
   * Конструктор.
   * @param writer поток для записи
   * @param lineSeparator разделитель строк
   */
  public TextListOutStream(Writer writer, String lineSeparator) {
    Preconditions.checkArgument(writer != null, "writer must not be null");
    Preconditions.checkArgument(lineSeparator != null, "lineSeparator must not be null");
    this.writer = writer;
    this.lineSeparator = lineSeparator;
  }

  @Override
  public void putBeginOfList() {
    // The comma for a preceding sibling goes before the line break, so a list following a closed
    // list is written as "}," then a line break, then "{".
    putComma();
    lastEndOfList = false;
    if (!atTheBeginning) {
      putNewLine();
    }
    write(BEGIN_OF_LIST);
    atTheBeginning = false;
  }

  @Override
  public void putEndOfList() {
    // Only a closing brace that follows another closing brace gets its own line; after a plain
    // value the brace stays on the same line, as in {1,2}.
    if (lastEndOfList) {
      putNewLine();
    }
    write(END_OF_LIST);
    lastEndOfList = true;
    // A closed list counts as an item, so a following sibling gets a comma.
    needComma = true;
  }

  @Override
  public void put(boolean b) {
    putComma();
    write(b ? TRUE : FALSE);
    prepareForNext();
  }

  @Override
  public void put(byte b) {
    putComma();
    write(Byte.toString(b));
    prepareForNext();
  }

  @Override
  public void put(short s) {
    putComma();
    write(Short.toString(s));
    prepareForNext();
  }

  @Override
  public void put(int i) {
    putComma();
    write(Integer.toString(i));
    prepareForNext();
  }

  @Override
  public void put(long l) {
    putComma();
    write(Long.toString(l));
    prepareForNext();
  }

  @Override
  public void put(float f) {
    putComma();
    write(Float.toString(f));
    prepareForNext();
  }

  @Override
  public void put(double d) {
    putComma();
    write(Double.toString(d));
    prepareForNext();
  }

  @Override
  public void put(String s) {
    Preconditions.checkArgument(s != null, "s must not be null");
    putComma();
    // The string a"b is written as "a""b".
    writeQuoted(s);
    prepareForNext();
  }

  @Override
  public void put(byte[] bytes) {
    Preconditions.checkArgument(bytes != null, "s must not be null");
    putComma();
    write(bytes);
    prepareForNext();
  }

  @Override
  public void put(UUID id) {
    Preconditions.checkArgument(id != null, "id must not be null");
    putComma();
    write(id.toString());
    prepareForNext();
  }

  @Override
  public void put(BigDecimal d) {
    Preconditions.checkArgument(d != null, "d must not be null");
    putComma();
    write(d.toString());
    prepareForNext();
  }

  @Override
  public void put(BigInteger i) {
    Preconditions.checkArgument(i != null, "i must not be null");
    putComma();
    write(i.toString());
    prepareForNext();
  }

  @Override
  public void put(IListStreamObject obj) {
    Preconditions.checkArgument(obj != null, "obj must not be null");
    putComma();
    // The object writes straight into the shared writer and bypasses charBuffer; the comma before
    // it and the flags after it are still handled here.
    obj.writeAsText(writer);
    prepareForNext();
  }

  @Override
  public void put(InputStream stream) {
    Preconditions.checkArgument(stream != null, "stream must not be null");
    putComma();
    write(stream);
    prepareForNext();
  }

  @Override
  public void putBinFile(InputStream in) {
    Preconditions.checkArgument(in != null, "in must not be null");
    // The Base64 body gets its own braces, so inside the enclosing list it takes a comma like any
    // other item.
    putBeginOfList();
    write(BASE64_PREFIX);
    write(in);
    putEndOfList();
  }

  @Override
  public void close() {
    try {
      writer.close();
    } catch (IOException e) {
      throw new ListStreamIoException(e);
    }
  }

  private static boolean isAllowedChar(char s) {
    // Only UTF-16 surrogate halves are rejected, so a character outside the Basic Multilingual
    // Plane is escaped as two separate units.
    return !Character.isSurrogate(s);
  }

  /**
   * Writes the hex digits of s right-aligned in cbuf from offset to offset+len and fills the rest
   * with '0'. For s = 0x3F and len 4, f lands at offset+3 and 3 at offset+2, and the remaining two
   * slots get 0, giving 003f. A char has at most four hex digits, so len 4 always fits.
   */
  static void encodeBase16(char s, char[] cbuf, int offset, int len) {
    int charPos = offset + len;
    Preconditions.checkArgument(cbuf.length >= charPos, "char buffer overflow");

    int code = s;
    do {
      --charPos;
      cbuf[charPos] = HEX_DIGITS[code & 0xf];
      code = code >>> 4;
    } while (code != 0);

    while (charPos > offset) {
      --charPos;
      cbuf[charPos] = HEX_DIGITS[0];
    }
  }

  /**
   * After a value the next item needs a comma, a following putEndOfList stays on the same line,
   * and a later list start gets a line break.
   */
  private void prepareForNext() {
    needComma = true;
    lastEndOfList = false;
    atTheBeginning = false;
  }

  private void putComma() {
    if (needComma) {
      write(COMMA);
      needComma = false;
    }
  }

  private void putNewLine() {
    write(lineSeparator);
  }

  private void write(char c) {
    try {
      writer.append(c);
    } catch (IOException e) {
      throw new ListStreamIoException(e);
    }
  }

  private void write(char[] cbuf, int off, int len) {
    try {
      writer.write(cbuf, off, len);
    } catch (IOException e) {
      throw new ListStreamIoException(e);
    }
  }

  private void write(String str) {
    try {
      writer.write(str);
    } catch (IOException e) {
      throw new ListStreamIoException(e);
    }
  }

  private void write(byte[] b) {
    // withSeparator puts lineSeparator after every 64 Base64 characters, so 100 bytes, which
    // encode to 136 characters, come out as lines of 64, 64 and 8.
    BaseEncoding encoder = BaseEncoding.base64().withSeparator(lineSeparator, BASE64_PART_SIZE);
    try {
      writer.write(encoder.encode(b));
    } catch (IOException e) {
      throw new ListStreamIoException(e);
    }
  }

  private void write(InputStream stream) {
    BaseEncoding encoder = BaseEncoding.base64().withSeparator(lineSeparator, BASE64_PART_SIZE);
    // Closing the encoding stream at the end of the try block writes the final Base64 group and
    // padding. SuppressCloseWriter keeps that close from reaching the shared writer, which stays
    // open for later items. The source stream is read to its end but not closed here.
    try (OutputStream target = encoder.encodingStream(new SuppressCloseWriter(writer))) {
      ByteStreams.copy(stream, target);
    } catch (IOException e) {
      throw new ListStreamIoException(e);
    }
  }

  /**
   * Forwards writes and flushes to the delegate but turns close into dropping the reference, so
   * the wrapped writer outlives the Base64 encoding stream.
   */
  private static final class SuppressCloseWriter extends Writer {

    private Writer delegate;

    public SuppressCloseWriter(Writer delegate) {
      this.delegate = delegate;
    }

    @Override
    public void write(char[] cbuf, int off, int len) throws IOException {
      delegate.write(cbuf, off, len);
    }

    @Override
    public void flush() throws IOException {
      delegate.flush();
    }

    @Override
    public void close() throws IOException {
      delegate = null;
    }

  }

  /**
   * Builds the quoted form in charBuffer and writes it out in chunks. A quote inside s is doubled,
   * and a surrogate unit becomes a quote, a backslash and four hex digits, so 0xD83D gives "\d83d.
   */
  private void writeQuoted(CharSequence s) {
    int bufferPos = 0;
    charBuffer[bufferPos++] = QUOTE;

    for (int idx = 0; idx < s.length(); idx++) {
      char ch = s.charAt(idx);
      if (!isAllowedChar(ch)) {
        // Flushes before a six-char escape could overrun: at bufferPos 1018 the test 1018 + 6 >=
        // 1024 flushes first, so the chars written next always fit.
        if (bufferPos + 2 + CHARACTER_BYTE_SIZE >= charBuffer.length) {
          write(charBuffer, 0, bufferPos);
          bufferPos = 0;
        }
        charBuffer[bufferPos++] = QUOTE;
        charBuffer[bufferPos++] = BACKSLASH;
        encodeBase16(ch, charBuffer, bufferPos, CHARACTER_BYTE_SIZE);
        bufferPos += CHARACTER_BYTE_SIZE;
      }
      else {
        if (ch == QUOTE) {
          if (bufferPos + 2 + CHARACTER_BYTE_SIZE >= charBuffer.length) {
            write(charBuffer, 0, bufferPos);
            bufferPos = 0;
          }
          charBuffer[bufferPos++] = QUOTE;
          charBuffer[bufferPos++] = QUOTE;
        } else {
          charBuffer[bufferPos++] = ch;
        }
        // Plain chars are added one at a time, so the buffer is flushed as soon as it is exactly
        // full.
        if (bufferPos >= charBuffer.length) {
          write(charBuffer, 0, bufferPos);
          bufferPos = 0;
        }
      }

    }
    // bufferPos is at most 1023 here, since the escape branches flush at 1018 or more and the
    // plain branch flushes once full, so the closing quote always fits.
    charBuffer[bufferPos++] = QUOTE;
    write(charBuffer, 0, bufferPos);
  }

}
