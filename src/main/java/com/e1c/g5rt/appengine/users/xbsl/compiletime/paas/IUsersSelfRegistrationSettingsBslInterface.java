package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

/**
 * Настройки самостоятельной регистрации пользователей. Определяет код обработки самостоятельной регистрации пользователей.
 */
public interface IUsersSelfRegistrationSettingsBslInterface<TSettings> {
  /**
   * Argument order is phone first, then email, which is the reverse of the activation settings
   * constructor.
   */
  TSettings constructor(boolean phoneRequired, boolean emailRequired);

  /**
   * Телефон обязателен
   */
  boolean getPhoneRequired(TSettings thisRef);

  /**
   * Почта обязательна
   */
  boolean getEmailRequired(TSettings thisRef);
}
