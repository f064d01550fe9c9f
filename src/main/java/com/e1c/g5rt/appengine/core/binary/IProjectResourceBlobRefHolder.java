package com.e1c.g5rt.appengine.core.binary;

import com.e1c.g5rt.blobstorage.api.BlobId;

/**
 * Holder двоичных данных проекта.
 */
public interface IProjectResourceBlobRefHolder extends IBlobRefHolder {

  /**
   * Проверяет, относится ли объект с указанным идентификатором к ресурсам проекта.
   *
   * @param blobId идентификатор двоичных данных.
   * @return Возвращает {@code true} если двоичные данные относятся к ресурсам проекта, иначе - {@code false}.
   */
  boolean isResource(BlobId blobId);
}
