/*
 * Factory contract for radio-button instances; eINSTANCE comes from the implementation's init(),
 * and getRadioButtonPackage links it to its package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.RadioButtonFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RadioButtonFactory extends EFactory {
	RadioButtonFactory eINSTANCE = RadioButtonFactoryImpl.init();

	RadioButtonInstance createRadioButtonInstance();

	RadioButtonPackage getRadioButtonPackage();

}
