package com._1c.dmf.source.source;

import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Вычислитель табличной функции.
 */
public interface ITableValuedFunction extends Serializable {

  /**
   * Возвращает имя табличной функции.
   */
  String getName();

  /**
   * Вычисляет все данные для указанных значений входящих параметров.
   * @param inputs  список входящих параметров.
   * @return Итератор с результатом вычисления.
   */
  Iterator<Object[]> compute(List<Object> inputs);

  /**
   * Возвращает список колонок результата табличной функции.
   */
  ImmutableList<Column> getColumns();

  /**
   * Колонка результата табличной функции: имя и класс результата.
   */
  class Column {
    /**
     * Both fields are non-null after construction.
     */
    private final SourceIdentifier name;
    private final ResultType.ResultClass resultClass;

    public Column(SourceIdentifier name, ResultType.ResultClass resultClass) {
      Preconditions.checkNotNull(name, "name must not be null");
      Preconditions.checkNotNull(resultClass, "resultClass must not be null");

      this.name = name;
      this.resultClass = resultClass;
    }

    public SourceIdentifier getName() {
      return name;
    }

    public ResultType.ResultClass getResultClass() {
      return resultClass;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      Column column = (Column) o;
      // The result class is compared with ==, by reference, not with equals.
      return name.equals(column.name)
          && resultClass == column.resultClass;
    }

    @Override
    public int hashCode() {
      return Objects.hash(name, resultClass);
    }

    @Override
    public String toString() {
      return "Column{"
          + "name=" + name
          + ", resultClass=" + resultClass
          + '}';
    }
  }
}
