package com.e1c.g5rt.appengine.soap.client.common;

import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceCallExceptionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

/**
 * Exception raised when a SOAP service call fails.
 *
 * @see SoapServiceCallExceptionG5Type
 */
public class SoapServiceCallG5Exception extends G5AppliedException {

  /**
   * New instance.
   *
   * @param message the message
   * @param cause the cause
   */
  public SoapServiceCallG5Exception(String message, Throwable cause) {
    // Both message and cause are kept unchanged.
    super(message, cause);
  }

  /**
   * New instance.
   * 
   *  @param message the message
   */
  public SoapServiceCallG5Exception(String message) {
    // No cause is attached.
    super(message, null);
  }

  /**
   * New instance.
   * 
   *  @param cause the cause
   */
  public SoapServiceCallG5Exception(Throwable cause) {
    // cause must be non-null; the message is copied from it and may be null.
    super(cause.getMessage(), cause);
  }

  @Override
  public IG5Type getG5Type() {
    // Every instance, whatever its message, reports this one G5 type.
    return SoapServiceCallExceptionG5Type.INSTANCE;
  }

}
