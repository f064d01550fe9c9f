package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

import org.threeten.bp.Duration;

/**
 * Implementation contract called by FilesUploadRtMetaObject, with one method per script member and
 * the manager object as self. beginUpload receives null for an omitted timeout or content type,
 * and constructorDefault creates the manager.
 */
interface IFilesUploadBslInterface<TFilesUploadManager> {
  Object beginUpload(final TFilesUploadManager self, final Object file,
      final Duration expirationTimeout, final String contentType);

  void removeUpload(final TFilesUploadManager self, final Object upload);

  void cancelAllUploads(final TFilesUploadManager self);

  IG5ReadableArray getUploads(final TFilesUploadManager self);

  TFilesUploadManager constructorDefault();
}
