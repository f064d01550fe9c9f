/*
 * Serializable abstract root for row sources that may appear in a FROM clause.
 */
package com._1c.dmf.sql;

import java.io.Serializable;

/**
 * Источник строк в предложении FROM.
 */
public abstract class TableSource implements Serializable {
    private static final long serialVersionUID = 1L;
}
