package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5rt.types.struct.G5Structure;

/**
 * A structure with two string fields. The fields and their order come from the layout of
 * AllowedFilterValuesLimitationDescriptionG5Type, and that layout's factory creates instances of
 * this class.
 */
public final class AllowedFilterValuesLimitationDescription extends G5Structure {
  /**
   * fieldValues is handed to the layout as is. Its entries must match the declared fields: the
   * field attribute first, then the value expression.
   */
  public AllowedFilterValuesLimitationDescription(final Object[] fieldValues) {
    super(AllowedFilterValuesLimitationDescriptionG5Type.INSTANCE.getLayout(), fieldValues);
  }

  /**
   * Реквизит поля фильтра ограничения.
   *
   * @return Реквизит поля фильтра ограничения
   */
  public String getLimitationFilterFieldAttribute() {
    // Fields are read and written by property term, not by Java field. A getter and its setter
    // therefore stay bound to the same layout field through the shared constant.
    return getFieldValue(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_TERM);
  }

  /**
   * Устанавливает значение для свойства AllowedFilterValuesLimitationDescription.РеквизитПоляФильтраОграничения.
   *
   * @param limitationFilterFieldAttribute Реквизит поля фильтра ограничения
   */
  public void setLimitationFilterFieldAttribute(final String limitationFilterFieldAttribute) {
    setFieldValue(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_TERM, limitationFilterFieldAttribute);
  }

  /**
   * Выражение значения фильтра ограничения.
   *
   * @return Выражение значения фильтра ограничения
   */
  public String getLimitationFilterValueExpression() {
    return getFieldValue(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_TERM);
  }

  /**
   * Устанавливает значение для свойства AllowedFilterValuesLimitationDescription.ВыражениеЗначенияФильтраОграничения.
   *
   * @param limitationFilterValueExpression Выражение значения фильтра ограничения
   */
  public void setLimitationFilterValueExpression(final String limitationFilterValueExpression) {
    setFieldValue(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_TERM, limitationFilterValueExpression);
  }

  /**
   * Создает строителя для AllowedFilterValuesLimitationDescription.
   *
   * @return Строитель для AllowedFilterValuesLimitationDescription
   */
  public static Builder builder() {
    // Each call returns a new builder bound to the same layout as the constructor.
    return new Builder();
  }

  /** Строитель для AllowedFilterValuesLimitationDescription. */
  public static class Builder extends G5Structure.Builder<AllowedFilterValuesLimitationDescription, Builder> {

    public Builder() {
      super(AllowedFilterValuesLimitationDescriptionG5Type.INSTANCE.getLayout());
    }

    /**
     * Установить значение для реквизита РеквизитПоляФильтраОграничения.
     *
     * @param limitationFilterFieldAttribute Реквизит поля фильтра ограничения.
     * @return Текущий строитель
     */
    public Builder setLimitationFilterFieldAttribute(
        final String limitationFilterFieldAttribute) {
      // Setters return the result of super.setField, so builder calls can be chained.
      return super.setField(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERFIELDATTRIBUTE_PROPERTY_TERM, limitationFilterFieldAttribute);
    }

    /**
     * Установить значение для реквизита ВыражениеЗначенияФильтраОграничения.
     *
     * @param limitationFilterValueExpression Выражение значения фильтра ограничения.
     * @return Текущий строитель
     */
    public Builder setLimitationFilterValueExpression(
        final String limitationFilterValueExpression) {
      return super.setField(AllowedFilterValuesLimitationDescriptionConstants.LIMITATIONFILTERVALUEEXPRESSION_PROPERTY_TERM, limitationFilterValueExpression);
    }
  }

}
