package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

/**
 * Manager-level operations on user lists. The manager is obtained per process through getInstance
 * and is passed back as thisRef to every other method.
 */
public interface IUserListsBslInterface<TManager, TUserList> {
  /**
   * Менеджер списков пользователей
   */
  TManager getInstance(IBslProcess bslProcess);

  /**
   * Подключаемые списки пользователей
   */
  IG5Array getConnected(TManager thisRef);

  /**
   * Список пользователей по умолчанию
   */
  TUserList getDefaultList(TManager thisRef);

  /**
   * The default list is set by id but read back as a TUserList through getDefaultList.
   */
  void setDefaultList(TManager thisRef, UUID value);

  /**
   * Найти список пользователей
   */
  Object find(TManager thisRef, UUID id);

  /**
   * Найти списки пользователей
   */
  IG5Array find(TManager thisRef, String name);

  /**
   * Подключить список пользователей
   */
  void connect(TManager thisRef, UUID id, boolean connectUsersOnLogin);

  /**
   * Подключать пользователей при входе
   */
  void setConnectUsersOnLogin(TManager thisRef, UUID id,
      boolean connectUsersOnLogin);

  /**
   * Подключать пользователей при входе
   */
  boolean getConnectUsersOnLogin(TManager thisRef, UUID id);

  /**
   * Создать список пользователей
   */
  void create(TManager thisRef, TUserList userList);

  /**
   * Изменить список пользователей
   */
  void update(TManager thisRef, TUserList userList);

  /**
   * Удалить список пользователей
   */
  void delete(TManager thisRef, UUID id);

  /**
   * Получить пользователей списка
   */
  IG5Array getUsers(TManager thisRef, UUID listId);
}
