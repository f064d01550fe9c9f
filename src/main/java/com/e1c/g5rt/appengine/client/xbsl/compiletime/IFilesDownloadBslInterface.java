package com.e1c.g5rt.appengine.client.xbsl.compiletime;

/**
 * getInstance supplies the download manager, and beginDownload takes it as self together with the
 * files and a content type.
 */
public interface IFilesDownloadBslInterface<TFilesDownloadManager> {
  TFilesDownloadManager getInstance();

  void beginDownload(final TFilesDownloadManager self, final Object files, final String contentType);
}
