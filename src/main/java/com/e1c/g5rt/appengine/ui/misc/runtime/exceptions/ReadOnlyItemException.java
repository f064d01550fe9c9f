/*
 * Signals an attempt to change an item that cannot be modified, giving end users a generic message
 * and logs a message that also names the entity.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.exceptions;

import static com.e1c.g5rt.appengine.ui.misc.runtime.internal.IMessageList.Messages;
import com.e1c.g5rt.exceptions.model.IExceptionForEndUser;
import com.e1c.g5rt.utils.common.G5Preconditions;

public final class ReadOnlyItemException extends RuntimeException implements IExceptionForEndUser {

  private final String entityName;

  /**
   * An empty or null entity name is rejected here, so getMessage always has a name to insert.
   */
  public ReadOnlyItemException(String entityName) {
    G5Preconditions.checkIsNotNullOrEmpty(entityName);
    this.entityName = entityName;
  }

  @Override
  public String getMessageForEndUser() {
    return Messages.wrong_modify_or_deleted_entity();
  }

  @Override
  public String getMessage() {
    return Messages.wrong_modify_or_deleted_entity_id(entityName);
  }
}
