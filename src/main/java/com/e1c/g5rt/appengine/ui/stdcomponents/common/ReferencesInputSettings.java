package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * {@link ReferencesInputSettings} - Настройки ввода ссылок
 *
 */
public final class ReferencesInputSettings extends G5Structure {

  /**
  * Конструктор {@link ReferencesInputSettings}.
  *
  * @param fieldValues значения полей.
  */
  public ReferencesInputSettings(Object[] fieldValues) {
    // The layout's factory lambda calls this constructor. The fieldValues array follows the
    // layout's field order, which here is the single SettingsByType field.
    super(ReferencesInputSettingsG5Type.INSTANCE.getLayout(), fieldValues);
  }

  /**
   * Получает значение поля {@code SETTINGSBYTYPE_PROPERTY_NAME_EN} "SettingsByType".
   *
   * @return Настройки ввода ссылки по типу
   */
  public IG5Map getSettingsByType() {
    // The layout declares this field as a map from Type specialized to EntityKey onto
    // ReferenceInputSettings. A value of another class fails this cast with ClassCastException,
    // while null passes through.
    return (IG5Map) getFieldValue(ReferencesInputSettingsConstants.SETTINGSBYTYPE_PROPERTY_TERM);
  }

  /**
   * Устанавливает значение поля {@code SETTINGSBYTYPE_PROPERTY_NAME_EN} "SettingsByType".
   *
   * @param settingsByType Новое значение поля settingsByType
   */
  public void setSettingsByType(IG5Map settingsByType) {
    // No type check happens here, so the value is passed to the layout as given.
    setFieldValue(ReferencesInputSettingsConstants.SETTINGSBYTYPE_PROPERTY_TERM, settingsByType);
  }

  /**
  * Возвращает новый {@link Builder} для {@link ReferencesInputSettings}.
  *
  * @return {@link Builder}
  */
  public static Builder builder() {
    // A fresh builder is returned on each call, so builders share no state.
    return new Builder();
  }

  /**
   * {@link Builder} для {@link ReferencesInputSettings}.
   *
   */
  public static class Builder extends G5Structure.Builder<ReferencesInputSettings, Builder> {

    /**
     * Конструктор
     */
    public Builder() {
      // The builder uses the same layout as the constructor, so field terms stay consistent
      // between the two.
      super(ReferencesInputSettingsG5Type.INSTANCE.getLayout());
    }

    /**
    * Записывает значение поля {@code SETTINGSBYTYPE_PROPERTY_NAME_EN}.
    * Настройки ввода ссылки по типу.
    *
    * @param settingsByType значение.
    * @return {@code this}.
    */
    public Builder setSettingsByType(IG5Map settingsByType) {
      // This returns the builder for chaining.
      return super.setField(ReferencesInputSettingsConstants.SETTINGSBYTYPE_PROPERTY_TERM, settingsByType);
    }
  }
}
