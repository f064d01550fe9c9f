/*
 * Factory for stack groups: eINSTANCE comes from StackGroupFactoryImpl.init(),
 * createStackGroupInstance builds a new group, and getStackGroupPackage returns its package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.StackGroupFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface StackGroupFactory extends EFactory {

	StackGroupFactory eINSTANCE = StackGroupFactoryImpl.init();

	StackGroupInstance createStackGroupInstance();

	StackGroupPackage getStackGroupPackage();

}
