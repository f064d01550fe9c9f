/*
 * Factory for value choices: eINSTANCE comes from ValueChoiceFactoryImpl.init(),
 * createValueChoiceInstance builds one, and getValueChoicePackage returns its package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ValueChoiceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ValueChoiceFactory extends EFactory {

	ValueChoiceFactory eINSTANCE = ValueChoiceFactoryImpl.init();

	ValueChoiceInstance createValueChoiceInstance();

	ValueChoicePackage getValueChoicePackage();

}
