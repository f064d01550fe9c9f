package com.e1c.g5rt.appengine.dataschema.runtime.v8.streams.api;

import java.io.Reader;
import java.io.Writer;

/**
 * Интерфейс для всех объектов, которые можно поместить в поток.
 * 
 */
public interface IListStreamObject
{
    /**
     * В текстовом формате.
     * 
     * @param text Поток чтения
     */
    void readFromText(final Reader text);

    /**
     * В текстовом формате.
     * 
     * @param text Поток записи
     */
    void writeAsText(final Writer text);

    /**
     * В бинарном формате.
     * 
     * @param binary Поток чтения
     */
    void readFromBinary(final IListInStream binary);

    /**
     * В бинарном формате.
     * 
     * @param binary Поток записи
     */
    void writeAsBinary(final IListOutStream binary);
}
