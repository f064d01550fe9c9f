/*
 * Aliased Source node whose rows come from user-defined logic named by a custom source id. It
 * records the declared columns with their Java classes, the outside expressions that logic uses,
 * an optional filter given as named expressions, and an optional opaque payload. The constructor
 * checks the required parts and checks that the payload is Serializable. Equality, hashing and the
 * text form cover the alias and all five fields.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.CustomSourceId;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Objects;

/**
 * Собственный источник данных с пользовательской логикой.
 */
public final class CustomSource extends AliasedSource {
  private final CustomSourceId customSourceId;
  private final OrderedColumns<Class<?>> columns;
  private final ImmutableList<SourceExpression> externalExpressions;
  /**
   * Null means there is no starting filter. Otherwise each named column is paired with one
   * expression, since OrderedColumns keeps names and expressions the same length.
   */
  private final @Nullable
  OrderedColumns<SourceExpression> customFilterExpression;
  /**
   * Opaque payload that takes part in equality and hashing, so its own equals and hashCode decide
   * whether two otherwise identical sources match.
   */
  private final @Nullable Object customData;

  CustomSource(SourceIdentifier alias, CustomSourceId customSourceId, OrderedColumns<Class<?>> columns,
        ImmutableList<SourceExpression> externalExpressions,
        @Nullable OrderedColumns<SourceExpression> customFilterExpression, @Nullable Object customData) {
    // The alias is handed to the parent first, so any check the parent makes on it runs before the
    // checks below.
    super(alias);
    Preconditions.checkNotNull(customSourceId, "customSourceId must not be null");
    Preconditions.checkNotNull(columns, "columns must not be null");
    Preconditions.checkNotNull(externalExpressions, "externalExpressions must not be null");
    // A null payload or any Serializable value passes, for example a String. A plain new Object()
    // fails with IllegalArgumentException.
    Preconditions.checkArgument((customData == null) || (customData instanceof Serializable),
        "customData must be null or serializable");

    this.customSourceId = customSourceId;
    this.columns = columns;
    this.externalExpressions = externalExpressions;
    this.customFilterExpression = customFilterExpression;
    this.customData = customData;
  }

  /**
   * Возвращает идентификатор источника данных.
   *
   * @return идентификатор источника данных.
   */
  public CustomSourceId getCustomSourceId() {
    return customSourceId;
  }

  /**
   * Возвращает столбцы источника данных с указанием их названия и класса.
   */
  public OrderedColumns<Class<?>> getColumns() {
    return columns;
  }

  /**
   * Возвращает список внешних выражений, используемых
   * внутри пользовательского источника данных.
   */
  public ImmutableList<SourceExpression> getExternalExpressions() {
    return externalExpressions;
  }

  /**
   * Возвращает фильтр, начальные условия для пользовательского выражения.
   *
   * @return фильтр, начальные условия для пользовательского выражения.
   * При отсутствии может возвращать null.
   */
  public @Nullable
  OrderedColumns<SourceExpression> getCustomFilterExpression() {
    return customFilterExpression;
  }

  /**
   * Возвращает данные источника.
   *
   * @return данные источника. При отсутствии может возвращать null.
   */
  public @Nullable
  Object getCustomData() {
    return customData;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CustomSource that = (CustomSource)o;
    // The alias is compared first, so two sources with the same id and columns but different
    // aliases are unequal.
    return getAlias().equals(that.getAlias())
        && customSourceId.equals(that.customSourceId)
        && columns.equals(that.columns)
        && externalExpressions.equals(that.externalExpressions)
        && Objects.equals(customFilterExpression, that.customFilterExpression)
        && Objects.equals(customData, that.customData);
  }

  @Override
  public int hashCode() {
    return Objects.hash(getAlias(), customSourceId, columns, externalExpressions, customFilterExpression, customData);
  }

  @Override
  public String toString() {
    return "customSource(" + getAlias() + ", " + customSourceId + ", " + columns + ", " + externalExpressions
        + ", " + customFilterExpression + ", " + customData + ")";
  }
}
