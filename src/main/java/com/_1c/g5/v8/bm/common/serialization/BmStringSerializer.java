/*
 * Encodes strings behind a one-byte marker: 0 is null, 1 is empty, 2 is a varint char count
 * followed by each UTF-16 char as a varint, and 3 is a varint byte count followed by deflated
 * UTF-8. serialize writes all four forms and deserialize reads them. The serialize2/deserialize2
 * pairs write and read only markers 0 to 2, either through DataOutput/DataInput or through
 * pre-sized arrays and ByteBuffer. serialize3/deserialize3 drop the marker altogether. Readers
 * must be paired with the matching writer.
 */
package com._1c.g5.v8.bm.common.serialization;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Сериализатор строк.
 *
 * @see SerializationUtil
 */
public final class BmStringSerializer {

    /**
     * Сериализовать строку.
     *
     * @param out   поток для сериализации данных, не может быть <code>null</code>
     * @param value сериализуемое значение, может быть <code>null</code>
     * @throws IOException в случае ошибки сериализации
     */
    public static void serialize(DataOutput out, String value) throws IOException {
        if (value == null) {
            out.write(0);
            return;
        }
        int len = value.length();
        if (len == 0) {
            out.write(1);
            return;
        }
        // Only strings longer than 32768 chars are compressed. For example, 40000 chars give
        // marker 3, then the deflated UTF-8 bytes prefixed by their varint count, while a string
        // of exactly 32768 chars stays uncompressed.
        if (len > 32*1024) {
            out.write(3);
            byte[] bytes = BmStoreCompressionUtil.compress(value.getBytes(Charset.forName("utf-8")));
            SerializationUtil.packInt(bytes.length, out);
            out.write(bytes);
        }
        else {
            out.write(2);
            SerializationUtil.packInt(len, out);
            for (int i = 0 ; i < len; i++) {
                // Varint size depends on the char value: chars up to 0x7F take 1 byte, up to
                // 0x3FFF take 2, and the rest take 3. A surrogate pair is written as two separate
                // chars.
                SerializationUtil.packInt((int) value.charAt(i), out);
            }
        }
    }

    /**
     * Десериализовать объект.
     *
     * @param in поток с данными, не может быть <code>null</code>
     * @return объект значению
     * @throws IOException в случае ошибки разбора данных
     */
    public static String deserialize(DataInput in) throws IOException {
        byte marker = in.readByte();
        if (marker == 0) {
            return null;
        }
        if (marker == 1) {
            return "";
        }
        // Marker 2 and marker 3 both continue with a varint, which is the char count for marker 2
        // and the compressed byte count for marker 3. Any marker above 2 falls through to the
        // compressed branch.
        int len = SerializationUtil.unpackInt(in);
        if (marker == 2) {
            char[] b = new char[len];
            for (int i = 0 ; i < len; i++) {
                b[i] = (char) SerializationUtil.unpackInt(in);
            }
            return new String(b);
        }
	    byte[] data = new byte[len];
	    in.readFully(data);
	    byte[] decompress = BmStoreCompressionUtil.decompress(data, 0, data.length);
	    
        return new String(decompress, Charset.forName("utf-8"));
    }

    /**
     * Сериализовать строку.
     *
     * @param value сериализуемое значение, может быть <code>null</code>
     * @return массив байтов, полученный сериализацией параметра
     * @throws IOException в случае ошибки ввода-вывода
     */
    public static byte[] serialize(String value) throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        // Closing the DataOutputStream flushes it before bout is read.
        try (DataOutputStream dout = new DataOutputStream(bout);) {
            BmStringSerializer.serialize(dout, value);
        }
        return bout.toByteArray();
    }

    /**
     * Десериализовать строку.
     *
     * @param data массив байтов, полученный в результате сериализации
     * @return десериализованное значение
     * @throws IOException в случае ошибки ввода-вывода
     */
    public static String deserialize(byte[] data) throws IOException {
        return BmStringSerializer.deserialize(new DataInputStream(new ByteArrayInputStream(data)));
    }

    /**
     * Десериализовать строку.
     *
     * @param data массив байтов, полученный в результате сериализации
     * @return десериализованное значение
     * @throws IOException в случае ошибки ввода-вывода
     */
    public static String deserialize(byte[] data, int offset, int length) throws IOException {
        // Only the bytes in data[offset, offset + length) are visible to the reader.
        return BmStringSerializer.deserialize(new DataInputStream(new ByteArrayInputStream(data, offset, length)));
    }


    /**
     * Sizes the array exactly before packing by summing calcInt over the chars. For example, "hé"
     * gives 1 + 1 + (1 + 2) = 5 bytes, 02 02 68 E9 01. This never compresses, and its output is
     * marker-2 data that deserialize can also read.
     */
    public static byte[] serialize2(String value) {
	    if (value == null) {
		    return new byte[]{0};
	    }
	    int len = value.length();
	    if (len == 0) {
		    return new byte[]{1};
	    }
	    int dlen = 0;
	    for (int i = 0 ; i < len; i++) {
		    dlen += ByteBufferIO.calcInt(value.charAt(i));
	    }
	    byte[] bdata = new byte[1 + ByteBufferIO.calcInt(len) + dlen];
	    int ipos = 1;
	    bdata[0] = 2;
	    ipos += ByteBufferIO.packInt(bdata, len, ipos);
	    for (int i = 0 ; i < len; i++) {
		    ipos += ByteBufferIO.packInt(bdata, value.charAt(i), ipos);
	    }
	    return bdata;
    }
    /**
     * Reads from the buffer's current position and advances it. Every marker other than 0 and 1 is
     * decoded as marker 2.
     */
    public static String deserialize2(ByteBuffer data) {
        byte marker = data.get();
        if (marker == 0) {
            return null;
        }
        if (marker == 1) {
            return "";
        }
        int len = ByteBufferIO.unpackInt(data);
	    char[] b = new char[len];
	    for (int i = 0 ; i < len; i++) {
		    b[i] = (char) ByteBufferIO.unpackInt(data);
	    }
	    return new String(b);
    }
    /**
     * Writes the same format as serialize but never uses marker 3, whatever the string length.
     */
    public static void serialize2(String value, DataOutput out) throws IOException {
        if (value == null) {
            out.writeByte(0);
            return;
        }
        int len = value.length();
        if (len == 0) {
            out.writeByte(1);
        }
	    else {
		    out.write(2);
            SerializationUtil.packInt(len, out);
            for (int i = 0 ; i < len; i++) {
                SerializationUtil.packInt((int) value.charAt(i), out);
            }
        }
    }
    public static String deserialize2(DataInput in) throws IOException {
        byte marker = in.readByte();
        if (marker == 0) {
            return null;
        }
        if (marker == 1) {
            return "";
        }
        int len = SerializationUtil.unpackInt(in);
	    char[] b = new char[len];
	    for (int i = 0 ; i < len; i++) {
		    b[i] = (char) SerializationUtil.unpackInt(in);
	    }
	    return new String(b);
    }
	/**
	 * Writes no marker, so value must not be null. An empty string becomes the single byte 0.
	 */
	public static void serialize3(String value, DataOutput out) throws IOException {
		int len = value.length();
		SerializationUtil.packInt(len, out);
		for (int i = 0 ; i < len; i++) {
			SerializationUtil.packInt((int) value.charAt(i), out);
		}
	}
	/**
	 * A zero length yields "", so null cannot round-trip through this pair.
	 */
	public static String deserialize3(DataInput in) throws IOException {
		int len = SerializationUtil.unpackInt(in);
		if (len == 0) {
			return "";
		}
		char[] b = new char[len];
		for (int i = 0 ; i < len; i++) {
			b[i] = (char) SerializationUtil.unpackInt(in);
		}
		return new String(b);
	}


	/** Конструктор. */
    private BmStringSerializer() {
    }

}
