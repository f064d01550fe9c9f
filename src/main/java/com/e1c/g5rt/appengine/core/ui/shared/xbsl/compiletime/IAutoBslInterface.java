/*
 * Implemented to supply the object that AutoRtMetaObject.getInstance returns.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

public interface IAutoBslInterface<TAuto>
{
	TAuto getInstance();
}
