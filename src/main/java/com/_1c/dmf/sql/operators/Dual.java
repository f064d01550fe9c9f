/*
 * Stands for a table source with one row and no columns. It carries no state, so every instance
 * equals every other and all share one hash code.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.TableSource;

/**
 * Источник из одной строки без колонок (FROM DUAL или отсутствие FROM).
 */
public final class Dual extends TableSource {
    private static final long serialVersionUID = 1L;

    Dual() {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Dual;
    }

    @Override
    public int hashCode() {
        return Dual.class.hashCode();
    }

    @Override
    public String toString() {
        return "dual()";
    }
}
