/*
 * Pages through a storage's blobs: each next() returns a list of BlobInternalMetadata. The
 * iterator is AutoCloseable, so it can be closed with try-with-resources.
 */
package com.e1c.g5rt.blobstorage.api;

import com.e1c.g5rt.bytes.ByteString;

import java.util.Iterator;
import java.util.List;

public interface IContentStorageIterator
    extends Iterator<List<IContentStorageIterator.BlobInternalMetadata>>,
    AutoCloseable {

  /**
   * Holds one blob's signature, content length, content id and object name.
   */
  class BlobInternalMetadata {

    private final ByteString signature;
    private final Long contentLength;
    private final ContentId contentId;
    private final String objectName;

    public BlobInternalMetadata(ByteString signature, Long contentLength, ContentId contentId, String objectName) {
      this.signature = signature;
      this.contentLength = contentLength;
      this.contentId = contentId;
      this.objectName = objectName;
    }

    public ByteString getSignature() {
      return signature;
    }

    public long getContentLength() {
      return contentLength;
    }

    public ContentId getContentId() {
      return contentId;
    }

    public String getObjectName() {
      return objectName;
    }
  }
}
