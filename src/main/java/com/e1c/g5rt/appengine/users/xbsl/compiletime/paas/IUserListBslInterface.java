package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

/**
 * Operations on a user list, each taking the list as thisRef. The type parameters let an
 * implementation choose its own password policy, self-registration and activation settings types.
 */
public interface IUserListBslInterface<TUserList, TPasswordPolicy, TSelfRegistrationSettings, TActivationSettings> {
  /**
   * Creates a list from a name alone. Other settings are applied afterwards through the with...
   * methods, each of which returns a TUserList.
   */
  TUserList ctor(String name);

  UUID getId(TUserList thisRef);

  /**
   * Имя списка пользователей
   */
  String getName(TUserList thisRef);

  /**
   * Самостоятельная регистрация
   */
  boolean getSelfRegistrationAllowed(TUserList thisRef);

  /**
   * Настройки самостоятельной регистрации
   */
  TSelfRegistrationSettings getSelfRegistrationSettings(TUserList thisRef);

  /**
   * Настройки активации
   */
  TActivationSettings getActivationSettings(TUserList thisRef);

  /**
   * Настройка сервисов учетных записей
   */
  IG5ReadableSet getAccountsServicesSettings(TUserList thisRef);

  /**
   * Политика паролей
   */
  TPasswordPolicy getPasswordPolicy(TUserList thisRef);

  /**
   * Ограничения на пароли включены
   */
  boolean getPasswordPolicyEnabled(TUserList thisRef);

  /**
   * Включать персональные данные в сообщения
   */
  boolean getIncludePersonalDataInMessages(TUserList thisRef);

  /**
   * Шлюзы SMTP
   */
  G5Array getSmtpGateways(TUserList thisRef);

  /**
   * Шлюзы SMS
   */
  G5Array getSmsGateways(TUserList thisRef);

  /**
   * С именем
   */
  TUserList withName(TUserList thisRef, String name);

  /**
   * С самостоятельной регистрацией
   */
  TUserList withSelfRegistration(TUserList thisRef, boolean registrationEnabled,
      Object settings);

  /**
   * С настройкой сервисов учетных записей
   */
  TUserList withAccountsServicesSettings(TUserList thisRef, IG5ReadableSet settings,
      IBslProcess bslProcess);

  /**
   * С политикой паролей
   */
  TUserList withPasswordPolicy(TUserList thisRef, boolean enabled, Object passwordPolicy);

  /**
   * С включаением персональных данных в сообщения
   */
  TUserList withPersonalDataInMessages(TUserList thisRef, boolean includeInMessages);

  /**
   * С настройками активации
   */
  TUserList withActivationSettings(TUserList thisRef,
      TActivationSettings settings);
}
