/*
 * Factory for standard lists: eINSTANCE comes from StandardListFactoryImpl.init(),
 * createStandardListInstance builds a list, and getStandardListPackage returns its package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.StandardListFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface StandardListFactory extends EFactory {

	StandardListFactory eINSTANCE = StandardListFactoryImpl.init();

	StandardListInstance createStandardListInstance();

	StandardListPackage getStandardListPackage();

}
