/*
 * Declares the server-side implementations that NavigationLinkServerRtMetaObject calls for static
 * meta-methods 0 (relativeStatic) and 1 (presentationStatic).
 */
package com.e1c.g5rt.appengine.navlinks.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Server BSL interface for NavigationLink static methods
 */
public interface INavigationLinkServerBslInterface<TNavigationLink, TNavObject, TForm> {
	String relativeStatic(TNavObject obj, IBslProcess bslProcess);

	String presentationStatic(String link, IBslProcess bslProcess);

}
