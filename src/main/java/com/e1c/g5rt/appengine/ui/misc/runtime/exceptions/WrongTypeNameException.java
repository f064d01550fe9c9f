/*
 * Unchecked, so callers need not declare it. The message is produced by Messages.wrong_type_name
 * from the given name.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.exceptions;

import static com.e1c.g5rt.appengine.ui.misc.runtime.internal.IMessageList.Messages;

/**
 * Thrown when a type name does not name an object reference type of the project.
 */
public final class WrongTypeNameException extends RuntimeException {

  public WrongTypeNameException(String typeName) {
    super(Messages.wrong_type_name(typeName));
  }
}
