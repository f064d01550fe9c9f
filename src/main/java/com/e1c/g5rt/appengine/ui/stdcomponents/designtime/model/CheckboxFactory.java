/*
 * Declares the factory that creates Checkbox model objects and returns their package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.CheckboxFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CheckboxFactory extends EFactory {

	/**
	 * Set once, by the implementation's init, when this interface is first initialized.
	 */
	CheckboxFactory eINSTANCE = CheckboxFactoryImpl.init();

	CheckboxInstance createCheckboxInstance();

	CheckboxPackage getCheckboxPackage();

}
