/*
 * Contract for a command bound to a component of type TComponentType. It is built from that
 * component, a handler typed on the command itself, presentation, image, importance, flags and
 * display kind, and the component can be read and replaced afterwards.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.func.IG5Proc;

public interface ICommandWithComponentBslInterface<IT,TComponentType> {

	IT constructor(IG5Type type, TComponentType component, IG5Proc<IT> handler, String presentation, Object image, Object importance, boolean enabled, boolean visible, Object displayKind);

	TComponentType getComponent(IT thiz);

	void setComponent(IT thiz, TComponentType value);

}
