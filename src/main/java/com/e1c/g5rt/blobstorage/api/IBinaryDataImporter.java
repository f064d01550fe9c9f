/*
 * Each batchImport call takes its own error handler, and close is narrowed so that it throws no
 * checked exception.
 */
package com.e1c.g5rt.blobstorage.api;

import java.util.List;

/**
 * Imports blobs batch by batch.
 */
public interface IBinaryDataImporter extends AutoCloseable {

  void batchImport(List<IImportObject> batch, IImportObjectErrorHandler errorHandler);

  String getTempStorageDirectoryPath();

  @Override
  void close();
}
