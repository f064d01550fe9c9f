/*
 * Serializable root of SQL-model types; each subclass names, through getValueType, the Java class
 * that carries its values.
 */
package com._1c.dmf.sql;

import java.io.Serializable;

/**
 * Базовый класс типов SQL-модели.
 */
public abstract class SqlType implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * @return класс Java, которым представляются значения этого типа
     */
    public abstract Class<?> getValueType();
}
