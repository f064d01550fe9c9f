/*
 * Gives access to one shared EMF factory that creates table argument expression instances. The
 * single eINSTANCE comes from the implementation's init, and the factory also returns the package
 * that describes what it creates.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.TableArgumentExpressionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

@SuppressWarnings("javadoc")
public interface TableArgumentExpressionFactory
	extends EFactory
{
	TableArgumentExpressionFactory eINSTANCE = TableArgumentExpressionFactoryImpl.init();

	TableArgumentExpressionInstance createTableArgumentExpressionInstance();

	TableArgumentExpressionPackage getTableArgumentExpressionPackage();

}
