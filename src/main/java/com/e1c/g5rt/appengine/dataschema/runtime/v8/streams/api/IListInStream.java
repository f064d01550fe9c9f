/*
 * Reads back a list stream value by value. A list opens with getBeginOfList and closes with
 * getEndOfList, getComma tells between items whether another one follows, and each typed get reads
 * the next value.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.UUID;

/**
 * Поток для чтения списков: counterpart of {@link IListOutStream}, values are read in the order
 * they were put.
 */
public interface IListInStream extends AutoCloseable
{
    /**
     * Reads the separator before the next item of the list.
     *
     * @return true if a separator was read, false at the end of the list
     */
    boolean getComma();

    void getBeginOfList();

    void getEndOfList();

    /**
     * Skips the rest of the current list, its end included.
     */
    void skipListContent();

    boolean getBoolean();

    byte getByte();

    short getShort();

    int getInt();

    long getLong();

    float getFloat();

    double getDouble();

    UUID getUuid();

    String getString();

    byte[] getBytes();

    BigDecimal getBigDecimal();

    BigInteger getBigInteger();

    /**
     * Reads the object from the stream into the given object.
     *
     * @return the given object
     */
    IListStreamObject getObject(IListStreamObject obj);

    InputStream getFile();

    InputStream getBinFile();

    /**
     * Redeclared without a throws clause, so closing the stream, for example in
     * try-with-resources, needs no catch of Exception.
     */
    @Override
    void close();
}
