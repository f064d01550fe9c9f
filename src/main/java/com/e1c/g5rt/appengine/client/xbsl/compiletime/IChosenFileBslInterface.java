package com.e1c.g5rt.appengine.client.xbsl.compiletime;

/**
 * Read-only accessors for a chosen file's name, extension, size and modification time, each taking
 * the file as self.
 */
public interface IChosenFileBslInterface<TChosenFile> {
  String getName(final TChosenFile self);

  String getExtension(final TChosenFile self);

  int getSize(final TChosenFile self);

  Object getModificationTime(final TChosenFile self);
}
