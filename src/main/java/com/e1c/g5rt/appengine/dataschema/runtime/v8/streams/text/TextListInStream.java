/*
 * Reads values one at a time from a text list format in which lists sit in braces, items are
 * separated by commas, strings are quoted and binary data is written as base64. The Reader is
 * wrapped in a BufferedReader so that peek and the base64 chunk reader can look ahead with mark
 * and reset. The needComma flag carries position between calls: a successful value read or a
 * closing brace sets it, and the next getter's skipGap then demands a comma before the value. A
 * caller therefore reads a list as getBeginOfList, then typed getters or skipListContent, then
 * getEndOfList. Base64 payloads are decoded into a Guava FileBackedOutputStream and handed back as
 * a fresh InputStream.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.text;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api.IListInStream;
import com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api.IListStreamObject;
import com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api.ListStreamFormatException;
import com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api.ListStreamIoException;
import com.google.common.io.BaseEncoding;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;
import com.google.common.io.FileBackedOutputStream;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.UUID;

/**
 * Текстовый поток для чтения списков.
 *
 */
public final class TextListInStream
    implements IListInStream
{
    /**
     * Structural characters of the text format; TRUE and FALSE are the only encodings getBoolean
     * accepts.
     */
    private static final char BEGIN_OF_LIST = '{';
    private static final char END_OF_LIST = '}';
    private static final char COMMA = ',';
    private static final char QUOTE = '"';
    private static final char BACKSLASH = '\\';
    private static final char TRUE = '1';
    private static final char FALSE = '0';

    // Префикс значения в формате base64
    private static final String BASE64_PREFIX = "#base64:";

    private static final String LINE_ENDINGS = "\r\n";

    /**
     * Characters that end an unquoted token in readValue.
     */
    private static final char[] SEPARATORS = {
            '\n',
            '\r',
            ' ',
            COMMA,
            END_OF_LIST,
            BEGIN_OF_LIST,
            QUOTE,
            ';',
            ':'
    };

    /**
     * Arrays.binarySearch in readValue needs a sorted array, and the literal order above is not
     * sorted.
     */
    static
    {
        Arrays.sort(SEPARATORS);
    }

    // Признак конца потока
    private static final char CHAR_END_OF_STREAM = 0;

    // Лимит на размер файла хранимого в памяти
    private static final int MEMORY_FILE_LIMIT = 16 * 1024;

    // Размер пакета для обработки файла
    private static final int FILE_BATCH_SIZE = 64;

    /**
     * A BufferedReader rather than a plain Reader because peek and readBase64 rely on mark and
     * reset.
     */
    private final BufferedReader stream;
    /**
     * True once a value or a closing brace has been read at the current level; the next getter
     * must then find a comma, through skipGap or getComma, before its value.
     */
    private boolean needComma = false;
    /**
     * Chunk buffer for decodeBase64, allocated on first use and reused by later calls, as is
     * prefixBuffer for getBinFile.
     */
    private char[] fileBuffer = null;
    private char[] prefixBuffer = null;


    /**
     * Конструктор.
     *
     * @param text Текстовый поток
     */
    public TextListInStream(final Reader text)
    {
        // Every read, including those made by an IListStreamObject in getObject, goes through this
        // one reader, so its buffer holds the current position.
        stream = new BufferedReader(text);
    }

    @Override
    public boolean getComma()
    {
        // Only spaces are skipped, not line breaks; when the next character is not a comma,
        // nothing past the spaces is consumed and needComma keeps its value.
        skipAllSpaces();

        if (this.peek() != COMMA)
        {
            return false;
        }
        else
        {
            this.read();
            this.needComma = false;

            return true;
        }
    }

    @Override
    public void getBeginOfList()
    {
        // skipGap runs first so that a nested list after an earlier item must be preceded by a
        // comma; needComma stays false after the brace, so the first item inside needs none.
        skipGap();
        skipWhitespace();

        if (!isBeginOfList())
        {
            throw new ListStreamFormatException(IMessages.MESSAGES.expectedBeginOfList());
        }

        this.read();
    }

    @Override
    public void getEndOfList()
    {
        skipWhitespace();

        if (!this.isEndOfList())
        {
            throw new ListStreamFormatException(IMessages.MESSAGES.expectedEndOfList());
        }

        this.read();
        // This makes the closed list count as one item of its enclosing list, so the next read
        // there needs a comma.
        this.needComma = true;
    }

    @Override
    public void skipListContent()
    {
        // Consumes every remaining item of the current list, nested lists included, but leaves the
        // closing brace for getEndOfList. For {1,"a""b",{2}} after getBeginOfList it skips the
        // bare token 1, the quoted a""b and the nested list, then stops because getComma finds
        // '}'. If an item was already read, a comma is required before the next one is skipped.
        boolean bFirstItem = !this.needComma;

        while (bFirstItem || this.getComma())
        {
            bFirstItem = false;
            this.skipWhitespace();

            if (isChar(QUOTE))
            {
                read();

                while (true)
                {
                    if (isEof())
                    {
                        throw new ListStreamIoException(IMessages.MESSAGES.unexpectedEof());
                    }

                    // A doubled quote is an escaped quote: the second one is consumed below and
                    // scanning goes on. A quote followed by a backslash starts a hex escape: the
                    // backslash is consumed below and the hex digits are scanned as content.
                    // Any other single quote ends the string.
                    if (isChar(QUOTE))
                    {
                        read();

                        if (!isChar(QUOTE) && !isChar(BACKSLASH))
                        {
                            break;
                        }
                    }

                    read();
                }

                this.needComma = true;
            }
            else if (isChar(BEGIN_OF_LIST))
            {
                getBeginOfList();
                skipListContent();
                getEndOfList();
            }
            else if (!isChar(END_OF_LIST))
            {
                // Reached only when the next character is not '}', so a '}' right after a comma
                // ends the pass with nothing consumed; a bare token runs up to the next comma,
                // closing brace or end of stream, line breaks included.
                while (!isEof() && !isChar(COMMA) && !isChar(END_OF_LIST))
                {
                    this.read();
                }

                this.needComma = true;
            }
        }
    }

    @Override
    public boolean getBoolean()
    {
        skipGap();
        skipAllSpaces();

        // Exactly one character is read; any character other than '1' or '0' is already consumed
        // when the exception is thrown, and needComma is left unchanged.
        char ch = read();
        if (ch != TRUE && ch != FALSE)
        {
            throw new ListStreamFormatException(IMessages.MESSAGES.expectedZeroOrOne());
        }

        this.needComma = true;
        return (ch == TRUE);
    }

    @Override
    public int getInt()
    {
        // Like the other numeric getters, it parses the token from readValue and sets needComma
        // only after a successful parse; an empty token, as when a brace comes next, fails
        // parseInt and surfaces as ListStreamFormatException.
        String valueStr = readValue();
        try
        {
            int value = Integer.parseInt(valueStr);
            this.needComma = true;

            return value;
        }
        catch (NumberFormatException e)
        {
            throw new ListStreamFormatException(e);
        }
    }

    @Override
    public long getLong()
    {
        String valueStr = readValue();
        try
        {
            long value = Long.parseLong(valueStr);
            this.needComma = true;

            return value;
        }
        catch (NumberFormatException e)
        {
            throw new ListStreamFormatException(e);
        }
    }

    @Override
    public float getFloat()
    {
        // Float.parseFloat also accepts tokens such as 1e3 or NaN, so those pass here.
        String valueStr = readValue();
        try
        {
            float value = Float.parseFloat(valueStr);
            this.needComma = true;

            return value;
        }
        catch (NumberFormatException e)
        {
            throw new ListStreamFormatException(e);
        }
    }

    @Override
    public double getDouble()
    {
        String valueStr = readValue();
        try
        {
            double value = Double.parseDouble(valueStr);
            this.needComma = true;

            return value;
        }
        catch (NumberFormatException e)
        {
            throw new ListStreamFormatException(e);
        }
    }

    @Override
    public UUID getUuid()
    {
        this.skipGap();
        this.skipAllSpaces();

        // Reads exactly 36 characters, the length of the canonical hyphenated form, without
        // looking for a separator; if the stream ends sooner the rest of the array stays '\0' and
        // parsing fails.
        char[] uuid = new char[36];
        read(uuid);

        // needComma is set before parsing, so it is already true when a malformed value throws.
        this.needComma = true;
        try
        {
            return UUID.fromString(new String(uuid));
        }
        catch (IllegalArgumentException e)
        {
            throw new ListStreamFormatException(e);
        }
    }

    @Override
    public String getString()
    {
        // A doubled quote stands for one quote, and a quote followed by a backslash and four hex
        // digits stands for one UTF-16 code unit, after which the string goes on. For "ab"\0041cd"
        // the loop appends a and b, reads the quote, sees the backslash, decodes 0041 to 'A' and
        // continues with c and d, giving abAcd.
        this.skipGap();
        this.skipAllSpaces();

        StringBuilder builder = new StringBuilder();

        boolean findStartSymbol = true;
        // Without an opening quote nothing is consumed and the result is an empty string, yet
        // needComma is still set.
        if (!this.isChar(QUOTE))
        {
            findStartSymbol = false;
        }
        else
        {
            this.read();
        }

        while (findStartSymbol)
        {
            while (!this.isEof() && !isChar(QUOTE))
            {
                char ch = this.read();
                builder.append(ch);
            }

            if (isEof())
            {
                throw new ListStreamIoException(IMessages.MESSAGES.unexpectedEof());
            }

            char charQuote = this.read();
            if (isChar(QUOTE))
            {
                this.read();
                builder.append(charQuote);
            }
            else if (isChar(BACKSLASH))
            {
                this.read();
                char[] chrBuf = new char[4];
                // If fewer than four characters remain, the unread slots stay '\0', which fails
                // the hex check below.
                this.read(chrBuf);

                for (int i = 0; i < 4; i++)
                {
                    if (TextListInStream.xdigit(chrBuf[i]) == -1)
                    {
                        throw new ListStreamFormatException(IMessages.MESSAGES.expectedHexDigit());
                    }
                }

                builder.append(unescapeChar(chrBuf));
            }
            else
            {
                break;
            }
        }

        this.needComma = true;
        return builder.toString();
    }

    @Override
    public BigDecimal getBigDecimal()
    {
        String valueStr = readValue();
        try
        {
            BigDecimal value = new BigDecimal(valueStr);
            this.needComma = true;

            return value;
        }
        catch (NumberFormatException e)
        {
            throw new ListStreamFormatException(e);
        }
    }

    @Override
    public IListStreamObject getObject(final IListStreamObject obj)
    {
        this.skipGap();
        // The object reads straight from the shared BufferedReader, so the position it leaves is
        // where the next getter starts.
        obj.readFromText(this.stream);
        this.needComma = true;

        return obj;
    }

    @Override
    public void close()
    {
        try
        {
            // BufferedReader.close also closes the Reader passed to the constructor.
            stream.close();

        }
        catch (IOException e)
        {
            throw new ListStreamIoException(e);
        }
    }

    @Override
    public byte getByte()
    {
        String valueStr = readValue();
        try
        {
            byte value = Byte.parseByte(valueStr);
            this.needComma = true;

            return value;
        }
        catch (NumberFormatException e)
        {
            throw new ListStreamFormatException(e);
        }
    }

    @Override
    public short getShort()
    {
        String valueStr = readValue();
        try
        {
            short value = Short.parseShort(valueStr);
            this.needComma = true;

            return value;
        }
        catch (NumberFormatException e)
        {
            throw new ListStreamFormatException(e);
        }
    }

    @Override
    public byte[] getBytes()
    {
        // The decoded stream is read whole into memory and closed by try-with-resources.
        try(InputStream is = decodeBase64())
        {
            byte[] bytes = ByteStreams.toByteArray(is);
            needComma = true;

            return bytes;
        }
        catch (IOException e)
        {
            throw new ListStreamIoException(e);
        }
    }

    @Override
    public BigInteger getBigInteger()
    {
        String valueStr = readValue();
        try
        {
            BigInteger value = new BigInteger(valueStr);
            this.needComma = true;

            return value;
        }
        catch (NumberFormatException e)
        {
            throw new ListStreamFormatException(e);
        }
    }

    @Override
    public InputStream getFile()
    {
        // Unlike getBytes, the stream is returned open, so closing it is left to the caller.
        InputStream is = decodeBase64();
        needComma = true;

        return is;
    }

    @Override
    public InputStream getBinFile()
    {
        // Expects a list holding the text #base64: followed directly by the data, as in
        // {#base64:...}; the data is decoded before the closing brace is checked, and getEndOfList
        // sets needComma.
        this.getBeginOfList();

        // Чтение префикса в формате base64
        if (prefixBuffer == null)
        {
            prefixBuffer = new char[BASE64_PREFIX.length()];
        }
        // Clearing the reused buffer means a short read leaves '\0' in it, so the comparison below
        // fails instead of matching leftovers from an earlier call.
        Arrays.fill(prefixBuffer, CHAR_END_OF_STREAM);

        read(prefixBuffer);
        String prefix = String.valueOf(prefixBuffer);

        if (!BASE64_PREFIX.equals(prefix))
        {
            throw new ListStreamFormatException(IMessages.MESSAGES.expectedBase64Prefix());
        }

        InputStream is = decodeBase64();
        this.getEndOfList();

        return is;
    }

    // Перекодирует base64 в бинарный поток
    private InputStream decodeBase64()
    {
        // Decoding stops at the first character that is neither base64 nor a line break and leaves
        // it unread. Runs are decoded in 64-character pieces, and a piece cut short by a line
        // break is decoded alone, so the bytes come out as one whole only when each line's length
        // is a multiple of 4.
        this.skipGap();
        this.skipWhitespace();

        // Буфер, если его не было, тогда его нужно создать
        if (fileBuffer == null)
        {
            fileBuffer = new char[FILE_BATCH_SIZE];
        }

        // With a 16 KiB threshold the bytes stay in memory up to that size and move to a temporary
        // file beyond it; the true flag asks Guava to reset the stream when it is finalized.
        try (FileBackedOutputStream backend = new FileBackedOutputStream(MEMORY_FILE_LIMIT, true))
        {
            try
            {
                while(isBase64(this.peek()))
                {
                    this.readBase64(fileBuffer);
                    // The decoder strips the trailing '=' fill added by readBase64; text it cannot
                    // decode raises Guava's IllegalArgumentException, which this method does not
                    // wrap.
                    byte[] decoded = BaseEncoding.base64().decode(new String(fileBuffer));
                    backend.write(decoded, 0, decoded.length);

                    // Проглатываем перенос строки
                    while (checkLineEnding(this.peek()))
                    {
                        this.read();
                    }
                }

                backend.flush();
                // The stream is closed before asByteSource is opened for reading; the
                // try-with-resources close that follows repeats it on an already closed stream.
                Closeables.close(backend, false);

                return backend.asByteSource().openStream();
            }
            catch (IOException ex)
            {
                // Closes quietly so that the original IOException is the one rethrown and then
                // wrapped below.
                Closeables.close(backend, true);
                throw ex;
            }
        }
        catch (IOException ex)
        {
            throw new ListStreamIoException(ex);
        }
    }

    // Читает очередной блок base64 в буфер
    // Если блок неполный, остаток буфера заполняется символами '='
    private int readBase64(char[] buffer) throws IOException
    {
        // The mark covers the whole buffer so that, on a non-base64 character, the reader can step
        // back and skip exactly the base64 characters taken. For ABCD followed by CR LF the scan
        // stops at index 4, the stream is reset and four characters are skipped, leaving CR next,
        // and slots 4 to 63 become '='.
        stream.mark(buffer.length);
        int count = this.read(buffer);

        for (int i = 0, k = count; i < k; ++i)
        {
            if (!isBase64(buffer[i]))
            {
                count = i;
                stream.reset();
                stream.skip(count);
                break;
            }
        }

        if (count < buffer.length)
        {
            Arrays.fill(buffer, count, buffer.length, '=');
        }

        return count;
    }

    private boolean checkLineEnding(final char ch)
    {
        return (ch == '\n' || ch == '\r');
    }

    private boolean isBase64(final char ch)
    {
        // '=' counts as a base64 character, so padding in the text is read as part of a chunk.
        return (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'z') || ch == '+' || ch == '/' || ch == '=';
    }

    private void skipAllSpaces()
    {
        // Only the space character is skipped; tabs and line breaks stop it, and so does the '\0'
        // that peek returns at end of stream.
        while (this.peek() == ' ')
        {
            this.read();
        }
    }

    private void skipWhitespace()
    {
        // Also skips CR and LF; '\0' from end of stream is not in LINE_ENDINGS, so the loop stops
        // there.
        while (this.peek() == ' ' || LINE_ENDINGS.indexOf(this.peek()) >= 0)
        {
            this.read();
        }
    }

    private boolean isBeginOfList()
    {
        return this.peek() == BEGIN_OF_LIST;
    }

    private boolean isEndOfList()
    {
        return this.peek() == END_OF_LIST;
    }

    private String readValue()
    {
        // Collects an unquoted token up to the next separator or end of stream: for "  -42}" it
        // skips the spaces and returns -42, leaving '}' unread. If a brace comes next, it returns
        // an empty string and consumes nothing.
        this.skipGap();
        this.skipAllSpaces();

        StringBuilder builder = new StringBuilder();

        if (!isBeginOfList() && !isEndOfList())
        {
            while (!this.isEof())
            {
                char ch = this.peek();
                int pos = Arrays.binarySearch(SEPARATORS, ch);
                if (pos >= 0)
                {
                    break;
                }

                builder.append(ch);
                this.read();
            }
        }

        return builder.toString();
    }

    // Возвращает один символ без извлечения
    private char peek()
    {
        try
        {
            // A mark of one character is enough because exactly one character is read before the
            // reset.
            stream.mark(1);
            char ch = this.read();
            stream.reset();

            return ch;
        }
        catch (IOException e)
        {
            throw new ListStreamIoException(e);
        }
    }

    // Возвращает один извлекаемый символ
    private char read()
    {
        // At end of stream read(char[]) returns 0 and the fresh buffer still holds '\0', so this
        // returns CHAR_END_OF_STREAM; a NUL character in the text looks the same, and isEof treats
        // it as end of stream.
        char[] buffer = new char[1];
        int nch = this.read(buffer);

        return (nch < 0) ? CHAR_END_OF_STREAM : buffer[0];
    }

    // Читает символы в буфер и возвращает их количество
    private int read(char[] buffer)
    {
        try
        {
            // BufferedReader reports end of stream as -1, which is turned into 0 here, so callers
            // get the number of characters actually stored.
            int nch = stream.read(buffer);
            return (nch < 0) ? 0 : nch;
        }
        catch (IOException e)
        {
            throw new ListStreamIoException(e);
        }
    }

    private boolean isEof()
    {
        return this.peek() == CHAR_END_OF_STREAM;
    }

    private void skipGap()
    {
        // Only spaces may stand between the previous value and its comma; a line break there
        // raises the expected-comma error. Spaces after the comma are left for the caller.
        if (this.needComma)
        {
            this.skipAllSpaces();

            if (!this.getComma())
            {
                throw new ListStreamFormatException(IMessages.MESSAGES.expectedComma());
            }

            this.needComma = false;
        }
    }

    private boolean isChar(final char ch)
    {
        return this.peek() == ch;
    }

    private static char unescapeChar(char[] chrBuf)
    {
        // Joins four hex digits from high to low, 4 bits each: for 00e9, 0<<12 | 0<<8 | 14<<4 | 9
        // gives 0x00E9. getString checks the digits first, since a -1 from xdigit would set every
        // bit.
        int[] res = new int[4];

        res[0] = xdigit(chrBuf[0]);
        res[1] = xdigit(chrBuf[1]);
        res[2] = xdigit(chrBuf[2]);
        res[3] = xdigit(chrBuf[3]);

        char ch = (char) (res[0] << 12);
        ch |= (char) (res[1] << 8);
        ch |= (char) (res[2] << 4);
        ch |= (char) res[3];

        return ch;
    }

    private static int xdigit(char ch)
    {
        // Returns the value 0 to 15 of an ASCII hex digit in either case, and -1 for anything
        // else.
        if (ch >= '0' && ch <= '9')
        {
            return (ch - '0');
        }
        else if (ch >= 'a' && ch <= 'f')
        {
            return (ch - 'a') + 10;
        }
        else if (ch >= 'A' && ch <= 'F')
        {
            return (ch - 'A') + 10;
        }

        return -1;
    }

    /**
     * Локализованные сообщения [en] Localized messages [/en].
     * [ru] Локализованные сообщения. [/ru]
     *
     */
    @Localizable
    interface IMessages
    {
        /**
         * Shared instance built once by LocalizableFactory; the texts of the format and
         * end-of-stream errors above come from it.
         */
        static final IMessages MESSAGES = LocalizableFactory.create(IMessages.class);

        /**
         * [en] Expected base64 prefix. [/en]
         * [ru] Ожидался префикс типа base64. [/ru]
         * @return Локализованное сообщение [en] Localized message [/en] [ru] Локализованное сообщение [/ru]
         */
        @DefaultString("Expected base64 prefix.")
        String expectedBase64Prefix();

         /**
         * [en] Expected begin of the list. [/en]
         * [ru] Ожидалось начало списка. [/ru]
         * @return Локализованное сообщение [en] Localized message [/en] [ru] Локализованное сообщение [/ru]
         */
        @DefaultString("Expected begin of the list.")
        String expectedBeginOfList();

        /**
         * [en] Expected ",". [/en]
         * [ru] Ожидался разделитель «,». [/ru]
         * @return Локализованное сообщение [en] Localized message [/en] [ru] Локализованное сообщение [/ru]
         */
        @DefaultString("Expected \",\".")
        String expectedComma();

        /**
         * [en] Expected end of the list. [/en]
         * [ru] Ожидался конец списка. [/ru]
         * @return Локализованное сообщение [en] Localized message [/en] [ru] Локализованное сообщение [/ru]
         */
        @DefaultString("Expected end of the list.")
        String expectedEndOfList();

        /**
         * [en] Expected hex digit. [/en]
         * [ru] Ожидался шестнадцатиричный символ. [/ru]
         * @return Локализованное сообщение [en] Localized message [/en] [ru] Локализованное сообщение [/ru]
         */
        @DefaultString("Expected hex digit.")
        String expectedHexDigit();

        /**
         * [en] Expected "0" or "1" value. [/en]
         * [ru] Ожидалось значение типа boolean. [/ru]
         * @return Локализованное сообщение [en] Localized message [/en] [ru] Локализованное сообщение [/ru]
         */
        @DefaultString("Expected \"0\" or \"1\".")
        String expectedZeroOrOne();

        /**
         * [en] Unexpected end of stream was found. [/en]
         * [ru] Найден неожиданный конец потока. [/ru]
         * @return Локализованное сообщение [en] Localized message [/en] [ru] Локализованное сообщение [/ru]
         */
        @DefaultString("Unexpected end of stream was found.")
        String unexpectedEof();
    }
}
