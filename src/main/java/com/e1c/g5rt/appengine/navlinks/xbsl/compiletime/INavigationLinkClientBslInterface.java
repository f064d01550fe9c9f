/*
 * Declares the client-side implementations that NavigationLinkClientRtMetaObject calls for static
 * meta-methods 0 to 3; the two absoluteStatic overloads serve numbers 2 and 3.
 */
package com.e1c.g5rt.appengine.navlinks.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Client BSL interface for NavigationLink static methods
 */
public interface INavigationLinkClientBslInterface<TNavigationLink, TNavObject, TNavObject2, TForm> {
	String relativeStatic(TNavObject2 obj);

	String presentationStatic(String link, IBslProcess bslProcess);

	String absoluteStatic(TNavObject obj, Object appUnchecked);

	String absoluteStatic(Object obj);

}
