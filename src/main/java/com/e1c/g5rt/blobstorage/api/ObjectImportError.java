package com.e1c.g5rt.blobstorage.api;

/**
 * Why an object could not be imported.
 */
public enum ObjectImportError {
  /** The object's content is not in the import. */
  CONTENT_NOT_FOUND,
  /** The content's signature differs from the object's. */
  CONTENT_SIGNATURE_MISMATCH,
  /** The object is there already with another signature, length or content type. */
  METADATA_MISMATCH
}
