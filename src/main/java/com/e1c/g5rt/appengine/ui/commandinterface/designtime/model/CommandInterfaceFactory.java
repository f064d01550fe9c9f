/*
 * EMF factory interface for the command interface model, with one create method for each concrete
 * model class and access to the model's package.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.model;

import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.impl.CommandInterfaceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface CommandInterfaceFactory extends EFactory {
	/**
	 * Initialized through CommandInterfaceFactoryImpl.init() when the interface is initialized, so
	 * this one factory is shared by every caller that reads it.
	 */
	CommandInterfaceFactory eINSTANCE = CommandInterfaceFactoryImpl.init();

	UsualCommand createUsualCommand();
	CommandWithComponent createCommandWithComponent();
	NavigationCommand createNavigationCommand();
	SwitchableCommand createSwitchableCommand();
	CommandWithParameter createCommandWithParameter();
	CommandInterfaceFragment createCommandInterfaceFragment();
	CommandInterfaceGroup createCommandInterfaceGroup();
	UsualCommandDescriptor createUsualCommandDescriptor();
	NavigationCommandDescriptor createNavigationCommandDescriptor();
	SwitchableCommandDescriptor createSwitchableCommandDescriptor();
	CommandInterfaceFragmentDescriptor createCommandInterfaceFragmentDescriptor();
	CommandWithComponentDescriptor createCommandWithComponentDescriptor();
	ProjectCommandWithComponentValue createProjectCommandWithComponentValue();

	/**
	 * Returns the package whose metadata describes the classes created here.
	 */
	CommandInterfacePackage getCommandInterfacePackage();
}
