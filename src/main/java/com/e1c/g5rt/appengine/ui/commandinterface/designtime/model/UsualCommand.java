/*
 * Adds a BSL handler, held as a plain value rather than wrapped in DataBinding, to the properties
 * shared through UsualCommandBase.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.UsualCommandImpl}.
 */
public interface UsualCommand extends UsualCommandBase {
	BslHandler getHandler();
	void setHandler(BslHandler newHandler);
}
