/*
 * Serializable root of the expression classes, so the fields of every subclass must be
 * serializable for serialization to succeed.
 */
package com._1c.dmf.sql;

import java.io.Serializable;

/**
 * Базовый класс выражений SQL-модели. Выражения неизменяемы и сериализуемы.
 */
public abstract class SqlExpression implements Serializable {
    private static final long serialVersionUID = 1L;
}
