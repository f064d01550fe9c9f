/*
 * Declares the factory contract of the DynamicListParameter model. eINSTANCE is resolved once,
 * through DynamicListParameterFactoryImpl.init, when the interface is first loaded.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListParameterFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DynamicListParameterFactory extends EFactory {

	DynamicListParameterFactory eINSTANCE = DynamicListParameterFactoryImpl.init();

	DynamicListParameterInstance createDynamicListParameterInstance();

	DynamicListParameterPackage getDynamicListParameterPackage();

}
