/*
 * Factory for GraphicalSchemaInstance objects: eINSTANCE is built once by
 * GraphicalSchemaFactoryImpl.init(), and createGraphicalSchemaInstance returns new component
 * instances.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.GraphicalSchemaFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface GraphicalSchemaFactory extends EFactory {

	GraphicalSchemaFactory eINSTANCE = GraphicalSchemaFactoryImpl.init();

	GraphicalSchemaInstance createGraphicalSchemaInstance();

	GraphicalSchemaPackage getGraphicalSchemaPackage();

}
