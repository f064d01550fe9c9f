package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

/**
 * Доверенное устройство пользователя
 */
public interface IUserTrustedDeviceBslInterface<TUserDevice> {
  /**
   * Идентификатор
   */
  String getId(TUserDevice thisRef);

  /**
   * Описание
   */
  String getDescription(TUserDevice thisRef);

  /**
   * Вид платформы
   */
  Object getPlatformKind(TUserDevice thisRef);

  /**
   * Использована биометрия
   */
  boolean getBiometricsUsed(TUserDevice thisRef);

  /**
   * Использован ПИН-код
   */
  boolean getPinCodeUsed(TUserDevice thisRef);
}
