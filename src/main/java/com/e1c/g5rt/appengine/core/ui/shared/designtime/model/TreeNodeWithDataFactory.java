/*
 * Gives access to one shared EMF factory that creates tree-node-with-data instances. The factory
 * also returns the package describing them, and its singleton comes from the implementation's
 * init.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.TreeNodeWithDataFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

@SuppressWarnings("javadoc")
public interface TreeNodeWithDataFactory
	extends EFactory
{
	TreeNodeWithDataFactory eINSTANCE = TreeNodeWithDataFactoryImpl.init();

	TreeNodeWithDataInstance createTreeNodeWithDataInstance();

	TreeNodeWithDataPackage getTreeNodeWithDataPackage();

}
