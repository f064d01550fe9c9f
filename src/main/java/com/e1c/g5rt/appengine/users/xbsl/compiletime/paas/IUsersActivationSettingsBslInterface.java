package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

/**
 * Настройки активации пользователей. Определяет методы активации пользователей списка пользователей.
 */
public interface IUsersActivationSettingsBslInterface<TSettings> {
  /**
   * Takes the two activation channels as separate flags: email first, then phone.
   */
  TSettings constructor(boolean activationByEmail, boolean activationByPhone);

  /**
   * По почте
   */
  boolean getActivationByEmail(TSettings thisRef);

  /**
   * По телефону
   */
  boolean getActivationByPhone(TSettings thisRef);
}
