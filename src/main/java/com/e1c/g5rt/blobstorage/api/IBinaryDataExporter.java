/*
 * A caller pages through export, passing the last id of each page into the next call. It gets each
 * object's content through getContent and closes the exporter without a checked exception.
 */
package com.e1c.g5rt.blobstorage.api;

import com.e1c.annotations.Nullable;

import java.util.List;

/**
 * Exports the blobs of an application page by page, in the order of their ids.
 */
public interface IBinaryDataExporter extends AutoCloseable {

  /**
   * @param lastId the last id of the previous page, or null for the first page
   */
  List<IExportObject> export(int limit, @Nullable BlobId lastId);

  IContentFile getContent(IExportObject object);

  @Override
  void close();
}
