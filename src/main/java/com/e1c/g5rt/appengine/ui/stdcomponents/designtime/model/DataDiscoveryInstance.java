/*
 * Component model object that adds a single BslHandler, onScreenSwitch, read and replaced through
 * a getter and setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;

public interface DataDiscoveryInstance extends ComponentInstance
{

	BslHandler getOnScreenSwitch();

	void setOnScreenSwitch(BslHandler value);

}
