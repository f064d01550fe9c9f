/*
 * Builds a user identifier from a user id and a user-list id, and reads both UUIDs back.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import java.util.UUID;

public interface IUserIdBslInterface<TUserId> {
  TUserId ctor(UUID id, UUID listId);

  /**
   * Идентификатор пользователя
   */
  UUID getId(TUserId thisRef);

  /**
   * Идентификатор списка пользователей
   */
  UUID getListId(TUserId thisRef);
}
