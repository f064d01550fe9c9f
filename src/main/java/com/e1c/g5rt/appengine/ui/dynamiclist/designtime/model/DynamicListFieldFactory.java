/*
 * Creates DynamicListFieldInstance objects through a shared eINSTANCE, obtained from the
 * implementation's init(), and gives access to the matching package.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListFieldFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface DynamicListFieldFactory extends EFactory {
	DynamicListFieldFactory eINSTANCE = DynamicListFieldFactoryImpl.init();

	DynamicListFieldInstance createDynamicListFieldInstance();

	DynamicListFieldPackage getDynamicListFieldPackage();
}
