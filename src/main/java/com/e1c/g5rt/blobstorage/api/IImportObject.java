/*
 * Mirrors the exported attributes, mostly under get-style names, except that the signature may be
 * null here. hasContent tells whether asInputStream has content to give.
 */
package com.e1c.g5rt.blobstorage.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;

import java.io.InputStream;

import org.threeten.bp.Instant;

/**
 * A blob being imported: its description and, if it has one, its content.
 */
public interface IImportObject {

  BlobId getId();

  String getContentType();

  long getContentLength();

  @Nullable
  ByteString getSignature();

  boolean isUploadedFromClient();

  Instant getUploadTime();

  @Nullable
  Instant expirationTime();

  @Nullable
  BlobProperties getProperties();

  boolean hasContent();

  InputStream asInputStream();
}
