/*
 * Source node for a single row with no columns. Every instance equals every other, so all
 * instances share one hash and one text form.
 */
package com._1c.dmf.source.source;

/**
 * Одна строка без колонок. Аналог запроса "Select 1".
 */
public final class DualSource extends Source {

  DualSource() {
  }

  @Override
  public boolean equals(Object obj) {
    return obj != null && obj.getClass() == DualSource.class;
  }

  @Override
  public int hashCode() {
    return DualSource.class.hashCode();
  }

  @Override
  public String toString() {
    return "dualSource()";
  }
}
