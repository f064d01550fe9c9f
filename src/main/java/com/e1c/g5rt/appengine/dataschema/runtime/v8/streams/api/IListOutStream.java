package com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.UUID;

/**
 * Интерфейс для реализации универсального потока вывода.
 * 
 */
public interface IListOutStream extends AutoCloseable
{
    /**
     * Поместить в поток признак начала списка.
     */
    void putBeginOfList();

    /**
     * Поместить в поток признак конца списка.
     */
    void putEndOfList();

    /**
     * Поместить в поток логическое значение.
     * 
     * @param value Значение
     */
    void put(boolean value);

    /**
     * Поместить в поток значение типа Byte.
     * 
     * @param value Значение
     */
    void put(byte value);

    /**
     * Поместить в поток значение типа Short.
     * 
     * @param value Значение
     */
    void put(short value);

    /**
     * Поместить в поток значение типа Integer.
     * 
     * @param value Значение
     */
    void put(int value);

    /**
     * Поместить в поток значение типа Long.
     * 
     * @param value Значение
     */
    void put(long value);

    /**
     * Поместить в поток значение типа Float.
     * 
     * @param value Значение
     */
    void put(float value);

    /**
     * Поместить в поток значение типа Double.
     * 
     * @param value Значение
     */
    void put(double value);

    /**
     * Поместить в поток значение типа String.
     * 
     * @param value Значение
     */
    void put(String value);

    /**
     * Поместить в поток значение типа array[Byte].
     * 
     * @param value Значение
     */
    void put(byte[] value);

    /**
     * Поместить в поток значение типа UUID.
     * 
     * @param value Значение
     */
    void put(UUID value);

    /**
     * Поместить в поток значение типа BigDecimal.
     * 
     * @param value Значение
     */
    void put(BigDecimal value);

    /**
     * Поместить в поток значение типа BigInteger.
     * 
     * @param value Значение
     */
    void put(BigInteger value);

    /**
     * Поместить в поток значение типа IListStreamObject.
     * 
     * @param value Значение
     */
    void put(IListStreamObject value);

    /**
     * Поместить в поток целиковое значение типа File.
     * 
     * @param file Поток значения типа File
     */
    void put(InputStream file);

    /**
     * Поместить в поток БинарноеДанное.
     * Следует помнить, что BinFile полагается в списке 
     * в виде информационного значения: List[prefix, base64]
     * Можно класть BinFile в список как обычный File,
     * тогда на стороне читающего это значение будет трактоваться как List[prefix, base64].
     * И для этого читающему нужно вызвать getFile и далее обработать внутреннюю структру.
     * Если оба клиента используют JavaClient, то чтобы не думать про внутреннюю структуру
     * можно использовать специальные методы putBinFile и getBinFile.
     * 
     * 
     * @param binfile Поток BinFile
     */
    void putBinFile(InputStream binfile);

    /**
     * Закрыть поток вывода.
     */
    @Override
    void close();
}
