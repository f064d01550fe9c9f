package com.e1c.g5rt.blobstorage.api;

/**
 * Decides whether an import goes on after an object fails.
 */
public interface IImportObjectErrorHandler {

  /**
   * @return true to skip the object and go on, false to stop the import
   */
  boolean onError(IImportObject object, ObjectImportError error);
}
