/*
 * Declares the factory for list empty-state presentation objects. Its eINSTANCE singleton is built
 * by ListEmptyStatePresentationFactoryImpl.init() when this interface is first initialized.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListEmptyStatePresentationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ListEmptyStatePresentationFactory extends EFactory {

	ListEmptyStatePresentationFactory eINSTANCE = ListEmptyStatePresentationFactoryImpl
			.init();

	ListEmptyStatePresentationInstance createListEmptyStatePresentationInstance();

	ListEmptyStatePresentationPackage getListEmptyStatePresentationPackage();

}
