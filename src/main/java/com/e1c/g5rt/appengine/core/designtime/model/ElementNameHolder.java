package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Базовый обобщенный интерфейс для классов-контейнеров с именем.
 */
public interface ElementNameHolder extends IBmObject {

    /**
     * Имя содержимого
     */
    java.lang.String getName();

    /**
     * Sets the content name later returned by getName().
     */
    void setName(java.lang.String value);

}
