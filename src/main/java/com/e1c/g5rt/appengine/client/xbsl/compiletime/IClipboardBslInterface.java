package com.e1c.g5rt.appengine.client.xbsl.compiletime;

/**
 * getInstance supplies the clipboard object, which is passed back as self to write text.
 */
public interface IClipboardBslInterface<TClipboard> {
  TClipboard getInstance();

  void write(final TClipboard self, final String message);
}
