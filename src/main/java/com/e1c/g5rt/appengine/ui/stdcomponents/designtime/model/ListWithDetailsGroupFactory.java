package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ListWithDetailsGroupFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Singleton factory, built by ListWithDetailsGroupFactoryImpl.init() when this interface is first
 * initialized. Each create call returns a new List With Details Group Instance.
 */
public interface ListWithDetailsGroupFactory extends EFactory {

    /**
     * The singleton instance of the factory.
     */
    ListWithDetailsGroupFactory eINSTANCE = ListWithDetailsGroupFactoryImpl.init();

    /**
     * Returns a new object of class '<em>List With Details Group Instance</em>'.
     */
    ListWithDetailsGroupInstance createListWithDetailsGroupInstance();

    /**
     * Returns the package supported by this factory.
     */
    ListWithDetailsGroupPackage getListWithDetailsGroupPackage();

} //ListWithDetailsGroupFactory
