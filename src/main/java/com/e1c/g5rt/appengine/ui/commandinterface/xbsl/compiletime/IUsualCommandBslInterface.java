/*
 * Contract for an ordinary command: a constructor from a handler typed on the command,
 * presentation, image, importance, flags and display kind, plus read and write access to
 * presentation and image.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.types.vals.func.IG5Proc;

public interface IUsualCommandBslInterface<IT> {

	IT constructor(IG5Proc<IT> handler, String presentation, Object image, Object importance, boolean enabled, boolean visible, Object displayKind);

	String getPresentation(IT thiz);

	void setPresentation(IT thiz, String value);

	Object getImage(IT thiz);

	void setImage(IT thiz, Object value);

}
