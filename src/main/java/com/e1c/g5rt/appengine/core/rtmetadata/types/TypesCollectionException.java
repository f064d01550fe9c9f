/*
 * Unchecked exception that carries only a message text.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.types;

public class TypesCollectionException extends RuntimeException {

  public TypesCollectionException(String error) {
    super(error);
  }
}
