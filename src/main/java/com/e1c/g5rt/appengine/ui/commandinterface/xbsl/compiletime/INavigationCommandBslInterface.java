/*
 * Contract for a navigation command: a constructor that takes a form alongside presentation,
 * image, importance and flags, and a getter for that form.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

public interface INavigationCommandBslInterface<IT, TForm> {

	IT constructor(String presentation, Object image, Object importance, Object form, boolean enabled, boolean visible, Object displayKind);

	Object getForm(IT thiz);

}
