/*
 * Creates FilterItemGroupInstance objects through the singleton eINSTANCE, which
 * FilterItemGroupFactoryImpl.init() builds when the interface first loads, and returns its
 * FilterItemGroupPackage.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.FilterItemGroupFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface FilterItemGroupFactory extends EFactory {

    FilterItemGroupFactory eINSTANCE =
        FilterItemGroupFactoryImpl.init();

    FilterItemGroupInstance createFilterItemGroupInstance();

    FilterItemGroupPackage getFilterItemGroupPackage();

}
