/*
 * Unchecked exception for import JSON that cannot be parsed, holds the wrong entity, or names a
 * missing report.
 */
package com.e1c.g5rt.appengine.reporting.designtime.converter;

public class AnsImportDataException extends RuntimeException {

  public AnsImportDataException(String message) {
    super(message);
  }

  public AnsImportDataException(String message, Throwable cause) {
    super(message, cause);
  }

}
