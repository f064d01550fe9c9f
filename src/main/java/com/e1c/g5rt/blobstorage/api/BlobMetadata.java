/*
 * Immutable value holding a blob's signature, content length and content type, in a form Jackson
 * can read and write. The creator parameters and the getters share the same three name constants,
 * so JSON written by the getters maps back onto the same constructor arguments.
 */
package com.e1c.g5rt.blobstorage.api;

import com.e1c.g5rt.bytes.ByteString;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class BlobMetadata {

  public static final String SIGNATURE = "signature";
  public static final String CONTENT_TYPE = "contentType";
  public static final String CONTENT_LENGTH = "contentLength";

  private final ByteString signature;
  private final String contentType;
  private final long contentLength;

  @JsonCreator
  public BlobMetadata(
      @JsonProperty(SIGNATURE) ByteString signature,
      @JsonProperty(CONTENT_LENGTH) long contentLength,
      @JsonProperty(CONTENT_TYPE) String contentType) {
    this.signature = signature;
    this.contentLength = contentLength;
    this.contentType = contentType;
  }

  /**
   * Takes the blob's three values at construction time. Later changes to the blob are not
   * reflected here.
   */
  public BlobMetadata(IBlob blob) {
    this.signature = blob.signature();
    this.contentLength = blob.contentLength();
    this.contentType = blob.contentType();
  }

  @JsonGetter(SIGNATURE)
  public ByteString getSignature() {
    return signature;
  }

  @JsonGetter(CONTENT_LENGTH)
  public long getContentLength() {
    return contentLength;
  }

  @JsonGetter(CONTENT_TYPE)
  public String getContentType() {
    return contentType;
  }
}
