/*
 * Supplies the singleton factory for FilterItemFieldCollectionInstance objects. eINSTANCE comes
 * from FilterItemFieldCollectionFactoryImpl.init() on first load of the interface, and
 * getFilterItemFieldCollectionPackage returns the matching package metadata.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.FilterItemFieldCollectionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface FilterItemFieldCollectionFactory extends EFactory {

    FilterItemFieldCollectionFactory eINSTANCE =
        FilterItemFieldCollectionFactoryImpl.init();

    FilterItemFieldCollectionInstance createFilterItemFieldCollectionInstance();

    FilterItemFieldCollectionPackage getFilterItemFieldCollectionPackage();

}
