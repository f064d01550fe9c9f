package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListRowFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Singleton factory, built by ListRowFactoryImpl.init() when this interface is first initialized.
 * Each create call returns a new object.
 */
public interface ListRowFactory extends EFactory {

    /**
     * The singleton instance of the factory.
     */
    ListRowFactory eINSTANCE = ListRowFactoryImpl.init();

    /**
     * Returns a new object of class '<em>List Row Instance</em>'.
     */
    ListRowInstance createListRowInstance();

    /**
     * Returns the package supported by this factory.
     */
    ListRowPackage getListRowPackage();

} //ListRowFactory
