/*
 * Declares the factory for the global client event model; its one create method is for parameter
 * descriptors.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model;

import com.e1c.g5rt.appengine.ui.globalclientevent.designtime.model.impl.GlobalClientEventFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface GlobalClientEventFactory extends EFactory {
	/**
	 * This constant runs GlobalClientEventFactoryImpl.init when the interface is first used.
	 */
	GlobalClientEventFactory eINSTANCE = GlobalClientEventFactoryImpl.init();

	GlobalClientEventParameterDescriptor createGlobalClientEventParameterDescriptor();

	GlobalClientEventPackage getGlobalClientEventPackage();
}
