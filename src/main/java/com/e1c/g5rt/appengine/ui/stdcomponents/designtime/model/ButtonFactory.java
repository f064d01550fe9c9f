/*
 * Creates button objects; eINSTANCE comes from ButtonFactoryImpl.init() and links back to
 * ButtonPackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ButtonFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ButtonFactory extends EFactory {
	ButtonFactory eINSTANCE = ButtonFactoryImpl.init();

	ButtonInstance createButtonInstance();

	ButtonPackage getButtonPackage();

}
