/*
 * Declares the factory for the object that groups the list empty-state presentations. Its
 * eINSTANCE singleton is built by ListEmptyStatesPresentationsFactoryImpl.init() on first
 * initialization.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListEmptyStatesPresentationsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ListEmptyStatesPresentationsFactory extends EFactory {

	ListEmptyStatesPresentationsFactory eINSTANCE = ListEmptyStatesPresentationsFactoryImpl
			.init();

	ListEmptyStatesPresentationsInstance createListEmptyStatesPresentationsInstance();

	ListEmptyStatesPresentationsPackage getListEmptyStatesPresentationsPackage();

}
