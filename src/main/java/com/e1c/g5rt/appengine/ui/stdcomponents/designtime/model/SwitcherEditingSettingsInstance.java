/*
 * Describes a switcher's editing settings as a single On Change handler reference, read and
 * replaced through this getter and setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;

public interface SwitcherEditingSettingsInstance extends BaseObjectInstance{

	public BslHandler getOnChange();

	public void setOnChange(BslHandler newOnChange);

}
