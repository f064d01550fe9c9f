/*
 * Gives access to one shared EMF factory that creates table argument instances and to the package
 * that describes them. The singleton comes from the implementation's init.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.TableArgumentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

@SuppressWarnings("javadoc")
public interface TableArgumentFactory
	extends EFactory
{
	TableArgumentFactory eINSTANCE = TableArgumentFactoryImpl.init();

	TableArgumentInstance createTableArgumentInstance();

	TableArgumentPackage getTableArgumentPackage();

}
