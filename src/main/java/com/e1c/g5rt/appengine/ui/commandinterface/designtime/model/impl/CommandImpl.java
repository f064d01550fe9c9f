/*
 * Abstract base for command model objects. It joins the Command interface to the BmObject runtime
 * and reports COMMAND as its static EClass, so every subclass starts from that identity.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.Command;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfacePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Command</b></em>'.
 */
public abstract class CommandImpl extends BmObject implements Command {
	
    protected CommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommandInterfacePackage.Literals.COMMAND;
    }

    /**
     * Zero tells the EMF base class that no features are held in generated fields at this level.
     */
    @Override
    protected int eStaticFeatureCount() {
        return 0;
    }

} //CommandImpl
