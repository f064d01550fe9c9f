package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Client global context operations, each called with the context as self: showing messages,
 * following links, showing the rating interface, and getters for the files-upload and
 * client-application objects.
 */
public interface IClientGlobalContextBslInterface<TClientGlobalContext, TOpenParams> {
  void message(final TClientGlobalContext self, final String text, final IBslProcess bslProcess);

  void goToLink(final TClientGlobalContext self, final String refUrl, final boolean newHistoryEntry);

  void showRateApplicationInterface(final TClientGlobalContext self);

  Object getFilesUpload(final TClientGlobalContext self);

  Object getClientApplication(final TClientGlobalContext self);
}
