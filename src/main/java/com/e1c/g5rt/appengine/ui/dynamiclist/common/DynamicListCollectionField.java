package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5rt.types.struct.G5Structure;

import java.math.BigDecimal;

/**
 * Storage is driven by the layout of DynamicListCollectionFieldG5Type. Every accessor goes through
 * a property term from DynamicListCollectionFieldConstants rather than a Java field, so renaming a
 * term changes which field the accessor reaches.
 */
public final class DynamicListCollectionField extends G5Structure {
  /**
   * fieldValues is handed to the layout as is. Its entries must match the fields the layout
   * declares.
   */
  public DynamicListCollectionField(final Object[] fieldValues) {
    super(DynamicListCollectionFieldG5Type.INSTANCE.getLayout(), fieldValues);
  }

  /**
   * Выражение поля.
   *
   * @return Выражение поля
   */
  public String getExpression() {
    return getFieldValue(DynamicListCollectionFieldConstants.EXPRESSION_PROPERTY_TERM);
  }

  /**
   * Устанавливает значение для свойства DynamicListCollectionField.Выражение.
   *
   * @param expression Выражение поля
   */
  public void setExpression(final String expression) {
    setFieldValue(DynamicListCollectionFieldConstants.EXPRESSION_PROPERTY_TERM, expression);
  }

  /**
   * Псевдоним поля.
   *
   * @return Псевдоним поля
   */
  public String getAlias() {
    return getFieldValue(DynamicListCollectionFieldConstants.ALIAS_PROPERTY_TERM);
  }

  /**
   * Устанавливает значение для свойства DynamicListCollectionField.Псевдоним.
   *
   * @param alias Псевдоним поля
   */
  public void setAlias(final String alias) {
    setFieldValue(DynamicListCollectionFieldConstants.ALIAS_PROPERTY_TERM, alias);
  }

  /**
   * Значение свойства Ограничить.
   *
   * @return Значение свойства Ограничить
   */
  public BigDecimal getLimit() {
    // The limit is kept as a BigDecimal, and the getter does no conversion. Fractional or very
    // large values reach callers unchanged, and callers decide how to round or bound them.
    return getFieldValue(DynamicListCollectionFieldConstants.LIMIT_PROPERTY_TERM);
  }

  /**
   * Устанавливает значение для свойства DynamicListCollectionField.Ограничить.
   *
   * @param limit Значение свойства Ограничить
   */
  public void setLimit(final BigDecimal limit) {
    setFieldValue(DynamicListCollectionFieldConstants.LIMIT_PROPERTY_TERM, limit);
  }

  /**
   * Представление поля.
   *
   * @return Представление поля
   */
  public String getPresentation() {
    return getFieldValue(DynamicListCollectionFieldConstants.PRESENTATION_PROPERTY_TERM);
  }

  /**
   * Устанавливает значение для свойства DynamicListCollectionField.Представление.
   *
   * @param presentation Представление поля
   */
  public void setPresentation(final String presentation) {
    setFieldValue(DynamicListCollectionFieldConstants.PRESENTATION_PROPERTY_TERM, presentation);
  }

  /**
   * Отображение поля в настройках фильтров.
   *
   * @return Отображение поля в настройках фильтров
   */
  public Object getDisplayInFiltersSettings() {
    // Typed as Object, and no conversion is done here. Callers must check the kind of the returned
    // value before use.
    return getFieldValue(DynamicListCollectionFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM);
  }

  /**
   * Устанавливает значение для свойства DynamicListCollectionField.ОтображатьВНастройкахФильтров.
   *
   * @param displayInFiltersSettings Отображение поля в настройках фильтров
   */
  public void setDisplayInFiltersSettings(final Object displayInFiltersSettings) {
    setFieldValue(DynamicListCollectionFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM, displayInFiltersSettings);
  }

  /**
   * Признак того, что поле следует включить в данные строки.
   *
   * @return Признак того, что поле следует включить в данные строки
   */
  public Boolean getIncludeInRowData() {
    // Returns a boxed Boolean. Unboxing it into a primitive throws NullPointerException if the
    // field holds null.
    return getFieldValue(DynamicListCollectionFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM);
  }

  /**
   * Устанавливает значение для свойства DynamicListCollectionField.ВключатьВДанныеСтроки.
   *
   * @param includeInRowData Признак того, что поле следует включить в данные строки
   */
  public void setIncludeInRowData(final Boolean includeInRowData) {
    setFieldValue(DynamicListCollectionFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM, includeInRowData);
  }

  /**
   * Отображение поля в простых фильтрах.
   *
   * @return Отображение поля в простых фильтрах
   */
  public Object getDisplayInSimpleFilters() {
    // Typed as Object like DisplayInFiltersSettings. Callers must check the value's kind before
    // use.
    return getFieldValue(DynamicListCollectionFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM);
  }

  /**
   * Устанавливает значение для свойства DynamicListCollectionField.ОтображатьВПростыхФильтрах.
   *
   * @param displayInSimpleFilters Отображение поля в простых фильтрах
   */
  public void setDisplayInSimpleFilters(final Object displayInSimpleFilters) {
    setFieldValue(DynamicListCollectionFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM, displayInSimpleFilters);
  }

  /**
   * Описание ограничения допустимых значений фильтра.
   *
   * @return Описание ограничения допустимых значений фильтра
   */
  public AllowedFilterValuesLimitationDescription getAllowedFilterValuesLimitation() {
    // Holds a nested structure whose own fields are addressed by terms from
    // AllowedFilterValuesLimitationDescriptionConstants.
    return getFieldValue(DynamicListCollectionFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM);
  }

  /**
   * Устанавливает значение для свойства DynamicListCollectionField.ОграничениеДопустимыхЗначенийФильтра.
   *
   * @param allowedFilterValuesLimitation Описание ограничения допустимых значений фильтра
   */
  public void setAllowedFilterValuesLimitation(
      final AllowedFilterValuesLimitationDescription allowedFilterValuesLimitation) {
    setFieldValue(DynamicListCollectionFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM, allowedFilterValuesLimitation);
  }

  /**
   * Создает строителя для DynamicListCollectionField.
   *
   * @return Строитель для DynamicListCollectionField
   */
  public static Builder builder() {
    // Each call returns a new builder bound to the same layout as the constructor.
    return new Builder();
  }

  /** Строитель для DynamicListCollectionField. */
  public static class Builder extends G5Structure.Builder<DynamicListCollectionField, Builder> {

    public Builder() {
      super(DynamicListCollectionFieldG5Type.INSTANCE.getLayout());
    }

    /**
     * Установить значение для реквизита Выражение.
     *
     * @param expression Выражение поля.
     * @return Текущий строитель
     */
    public Builder setExpression(final String expression) {
      // Each setter returns the result of super.setField, so builder calls can be chained in any
      // order.
      return super.setField(DynamicListCollectionFieldConstants.EXPRESSION_PROPERTY_TERM, expression);
    }

    /**
     * Установить значение для реквизита Псевдоним.
     *
     * @param alias Псевдоним поля.
     * @return Текущий строитель
     */
    public Builder setAlias(final String alias) {
      return super.setField(DynamicListCollectionFieldConstants.ALIAS_PROPERTY_TERM, alias);
    }

    /**
     * Установить значение для реквизита Ограничить.
     *
     * @param limit Значение свойства Ограничить.
     * @return Текущий строитель
     */
    public Builder setLimit(final BigDecimal limit) {
      return super.setField(DynamicListCollectionFieldConstants.LIMIT_PROPERTY_TERM, limit);
    }

    /**
     * Установить значение для реквизита Представление.
     *
     * @param presentation Представление поля.
     * @return Текущий строитель
     */
    public Builder setPresentation(final String presentation) {
      return super.setField(DynamicListCollectionFieldConstants.PRESENTATION_PROPERTY_TERM, presentation);
    }

    /**
     * Установить значение для реквизита ОтображатьВНастройкахФильтров.
     *
     * @param displayInFiltersSettings Отображение поля в настройках фильтров.
     * @return Текущий строитель
     */
    public Builder setDisplayInFiltersSettings(
        final Object displayInFiltersSettings) {
      // Accepts any Object. Nothing here checks the value's kind before it is stored.
      return super.setField(DynamicListCollectionFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM, displayInFiltersSettings);
    }

    /**
     * Установить значение для реквизита ВключатьВДанныеСтроки.
     *
     * @param includeInRowData Признак того, что поле следует включить в данные строки.
     * @return Текущий строитель
     */
    public Builder setIncludeInRowData(final Boolean includeInRowData) {
      return super.setField(DynamicListCollectionFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM, includeInRowData);
    }

    /**
     * Установить значение для реквизита ОтображатьВПростыхФильтрах.
     *
     * @param displayInSimpleFilters Отображение поля в простых фильтрах.
     * @return Текущий строитель
     */
    public Builder setDisplayInSimpleFilters(final Object displayInSimpleFilters) {
      return super.setField(DynamicListCollectionFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM, displayInSimpleFilters);
    }

    /**
     * Установить значение для реквизита ОграничениеДопустимыхЗначенийФильтра.
     *
     * @param allowedFilterValuesLimitation Описание ограничения допустимых значений фильтра.
     * @return Текущий строитель
     */
    public Builder setAllowedFilterValuesLimitation(
        final AllowedFilterValuesLimitationDescription allowedFilterValuesLimitation) {
      return super.setField(DynamicListCollectionFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM, allowedFilterValuesLimitation);
    }
  }

}
