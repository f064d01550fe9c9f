package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroup;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * {@link SavedListSetting} - Структура хранения сохраняемых настроек списка
 *
 */
public final class SavedListSetting extends G5Structure {

  /**
  * Конструктор {@link SavedListSetting}.
  *
  * @param fieldValues значения полей.
  */
  public SavedListSetting(Object[] fieldValues) {
    // The fieldValues array must follow the field order of the SavedListSettingG5Type layout. That
    // same layout is what the Builder below uses.
    super(SavedListSettingG5Type.INSTANCE.getLayout(), fieldValues);
  }

  /**
   * Получает значение поля {@code NAME_PROPERTY_NAME_EN} "Name".
   *
   * @return Наименование сохранения
   */
  public String getName() {
    // A stored value that is not a String fails this cast with ClassCastException, while null is
    // returned as null.
    return (String) getFieldValue(SavedListSettingConstants.NAME_PROPERTY_TERM);
  }

  /**
   * Устанавливает значение поля {@code NAME_PROPERTY_NAME_EN} "Name".
   *
   * @param name Новое значение поля name
   */
  public void setName(String name) {
    setFieldValue(SavedListSettingConstants.NAME_PROPERTY_TERM, name);
  }

  /**
   * Получает значение поля {@code SORTING_PROPERTY_NAME_EN} "Sorting".
   *
   * @return Сохраненная сортировка списка
   */
  public IG5Array getSorting() {
    // The sorting field is read as an untyped IG5Array, so element types are not checked by this
    // cast.
    return (IG5Array) getFieldValue(SavedListSettingConstants.SORTING_PROPERTY_TERM);
  }

  /**
   * Устанавливает значение поля {@code SORTING_PROPERTY_NAME_EN} "Sorting".
   *
   * @param sorting Новое значение поля sorting
   */
  public void setSorting(IG5Array sorting) {
    setFieldValue(SavedListSettingConstants.SORTING_PROPERTY_TERM, sorting);
  }

  /**
   * Получает значение поля {@code FILTER_PROPERTY_NAME_EN} "Filter".
   *
   * @return Сохраненный фильтр списка
   */
  public FilterItemGroup getFilter() {
    // A value that is not a FilterItemGroup fails this cast, while null passes through.
    return (FilterItemGroup) getFieldValue(SavedListSettingConstants.FILTER_PROPERTY_TERM);
  }

  /**
   * Устанавливает значение поля {@code FILTER_PROPERTY_NAME_EN} "Filter".
   *
   * @param filter Новое значение поля filter
   */
  public void setFilter(FilterItemGroup filter) {
    // The value is handed to the layout without any check in this class.
    setFieldValue(SavedListSettingConstants.FILTER_PROPERTY_TERM, filter);
  }

  /**
  * Возвращает новый {@link Builder} для {@link SavedListSetting}.
  *
  * @return {@link Builder}
  */
  public static Builder builder() {
    // A new builder is created per call, so builders never share set fields.
    return new Builder();
  }

  /**
   * {@link Builder} для {@link SavedListSetting}.
   *
   */
  public static class Builder extends G5Structure.Builder<SavedListSetting, Builder> {

    /**
     * Конструктор
     */
    public Builder() {
      // The builder and the constructor both take the layout from INSTANCE, so they agree on the
      // field terms.
      super(SavedListSettingG5Type.INSTANCE.getLayout());
    }

    /**
    * Записывает значение поля {@code NAME_PROPERTY_NAME_EN}.
    * Наименование сохранения
    *
    * @param name значение.
    * @return {@code this}.
    */
    public Builder setName(String name) {
      // Each setter returns the builder so calls can be chained.
      return super.setField(SavedListSettingConstants.NAME_PROPERTY_TERM, name);
    }

    /**
    * Записывает значение поля {@code SORTING_PROPERTY_NAME_EN}.
    * Сохраненная сортировка списка
    *
    * @param sorting значение.
    * @return {@code this}.
    */
    public Builder setSorting(IG5Array sorting) {
      return super.setField(SavedListSettingConstants.SORTING_PROPERTY_TERM, sorting);
    }

    /**
    * Записывает значение поля {@code FILTER_PROPERTY_NAME_EN}.
    * Сохраненный фильтр списка
    *
    * @param filter значение.
    * @return {@code this}.
    */
    public Builder setFilter(FilterItemGroup filter) {
      return super.setField(SavedListSettingConstants.FILTER_PROPERTY_TERM, filter);
    }
  }
}
