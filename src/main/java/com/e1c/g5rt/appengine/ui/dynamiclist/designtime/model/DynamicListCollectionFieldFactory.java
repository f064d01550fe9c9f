/*
 * Declares the EMF factory that creates DynamicListCollectionFieldInstance objects and leads back
 * to its package. Its shared instance comes from the implementation's init().
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListCollectionFieldFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface DynamicListCollectionFieldFactory extends EFactory {

	DynamicListCollectionFieldFactory eINSTANCE = DynamicListCollectionFieldFactoryImpl.init();

	DynamicListCollectionFieldInstance createDynamicListCollectionFieldInstance();

	DynamicListCollectionFieldPackage getDynamicListCollectionFieldPackage();

}
