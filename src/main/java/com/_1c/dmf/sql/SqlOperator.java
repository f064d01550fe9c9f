/*
 * Serializable root of SQL-model operators; SqlQuery, DdlOperator and DmlOperator extend it.
 */
package com._1c.dmf.sql;

import java.io.Serializable;

/**
 * Базовый класс операторов SQL-модели.
 */
public abstract class SqlOperator implements Serializable {
    private static final long serialVersionUID = 1L;
}
