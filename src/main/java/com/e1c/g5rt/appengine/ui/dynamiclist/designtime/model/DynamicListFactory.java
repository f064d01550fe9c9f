/*
 * Declares the EMF factory that creates DynamicListInstance objects and leads back to
 * DynamicListPackage. Its eINSTANCE comes from the implementation's init().
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DynamicListFactory extends EFactory {

	DynamicListFactory eINSTANCE = DynamicListFactoryImpl.init();

	DynamicListInstance createDynamicListInstance();

	DynamicListPackage getDynamicListPackage();

}
