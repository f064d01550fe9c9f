/*
 * Gives access to one shared EMF factory that creates value list item instances and to the package
 * describing them. The singleton comes from the implementation's init.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.ValueListItemFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

@SuppressWarnings("javadoc")
public interface ValueListItemFactory
	extends EFactory
{
	ValueListItemFactory eINSTANCE = ValueListItemFactoryImpl.init();

	ValueListItemInstance createValueListItemInstance();

	ValueListItemPackage getValueListItemPackage();

}
