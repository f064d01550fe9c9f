package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FileUploadStateG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ChosenFileG5Type;

/**
 * Operations on a single file upload, with the upload as self: cancel it, or read its result,
 * state, progress and the chosen file it belongs to.
 */
public interface IFileUploadBslInterface<TFileUpload> {
  void cancel(final TFileUpload self);

  Object getResult(final TFileUpload self);

  FileUploadStateG5Enum getState(final TFileUpload self);

  int getProgress(final TFileUpload self);

  ChosenFileG5Type getFile(final TFileUpload self);
}
