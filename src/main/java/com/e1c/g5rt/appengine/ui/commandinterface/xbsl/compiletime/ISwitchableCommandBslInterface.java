/*
 * Contract for a command with two states. Each state has its own presentation and image, the
 * constructor sets both together with the initial active flag, and the active flag and each
 * presentation and image can be read and written afterwards.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.types.vals.func.IG5Proc;

public interface ISwitchableCommandBslInterface<IT> {

	IT constructor(IG5Proc<IT> handler, String activePresentation, Object activeImage, String inactivePresentation, Object inactiveImage, boolean active, Object importance, boolean enabled, boolean visible, Object displayKind);

	boolean getActive(IT thiz);

	void setActive(IT thiz, boolean value);

	String getActivePresentation(IT thiz);

	void setActivePresentation(IT thiz, String value);

	Object getActiveImage(IT thiz);

	void setActiveImage(IT thiz, Object value);

	String getInactivePresentation(IT thiz);

	void setInactivePresentation(IT thiz, String value);

	Object getInactiveImage(IT thiz);

	void setInactiveImage(IT thiz, Object value);

}
