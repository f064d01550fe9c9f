/*
 * Concrete ordinary command. It inherits the presentation, the image and the enabled, importance,
 * visible and severity bindings from UsualCommandBaseImpl, and adds one BSL handler. The handler
 * is stored under its own USUAL_COMMAND__HANDLER feature and read with proxy resolution.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.UsualCommand;

import org.eclipse.emf.ecore.EClass;

public class UsualCommandImpl extends UsualCommandBaseImpl implements UsualCommand {

	protected UsualCommandImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommandInterfacePackage.Literals.USUAL_COMMAND;
	}

	@Override
	public BslHandler getHandler() {
		return (BslHandler)eGet(CommandInterfacePackage.Literals.USUAL_COMMAND__HANDLER, true);
	}

	@Override
	public void setHandler(BslHandler newHandler) {
		eSet(CommandInterfacePackage.Literals.USUAL_COMMAND__HANDLER, newHandler);
	}

} //UsualCommandImpl
