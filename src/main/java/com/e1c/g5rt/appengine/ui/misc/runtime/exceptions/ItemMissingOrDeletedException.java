/*
 * Reports that an entity item could not be found or was already deleted, keeping two messages
 * apart: a generic one for end users and a detailed one naming the entity and its key. The
 * constructor rejects an empty entity name and a null reference, so getMessage can use both
 * without checks.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.exceptions;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import static com.e1c.g5rt.appengine.ui.misc.runtime.internal.IMessageList.Messages;
import com.e1c.g5rt.exceptions.model.IExceptionForEndUser;
import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * Runtime exception class.
 * Signals a reference to an invalid/non existing entity item or an attempt to update a deleted item.
 */

public final class ItemMissingOrDeletedException extends RuntimeException implements IExceptionForEndUser {

  private final String entityName;
  private final G5EntityReference reference;

  public ItemMissingOrDeletedException(String entityName, G5EntityReference reference) {
    G5Preconditions.checkIsNotNullOrEmpty(entityName);
    G5Preconditions.checkArgumentNotNull(reference);
    this.entityName = entityName;
    this.reference = reference;
  }

  @Override
  public String getMessageForEndUser() {
    return Messages.wrong_id_or_deleted_entity();
  }

  /**
   * Built on every call rather than passed to the superclass; a key layout with one field prints
   * only that field's value, while a composite key prints the whole reference.
   */
  @Override
  public String getMessage() {
    String refToString = reference.getLayout().fields().size() == 1
        ? reference.getFieldValue(0).toString()
        : reference.toString();
    return Messages.wrong_id_or_deleted_entity_id(entityName, refToString);
  }

}
