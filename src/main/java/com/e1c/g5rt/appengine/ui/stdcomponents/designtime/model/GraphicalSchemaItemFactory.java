/*
 * Factory for schema items: eINSTANCE comes from GraphicalSchemaItemFactoryImpl.init(), and
 * createGraphicalSchemaItemInstance is its single create method.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GraphicalSchemaItemFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface GraphicalSchemaItemFactory extends EFactory {

	GraphicalSchemaItemFactory eINSTANCE = GraphicalSchemaItemFactoryImpl.init();

	GraphicalSchemaItemInstance createGraphicalSchemaItemInstance();

	GraphicalSchemaItemPackage getGraphicalSchemaItemPackage();

}
