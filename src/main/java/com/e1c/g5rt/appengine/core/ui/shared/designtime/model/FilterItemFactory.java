/*
 * Creates FilterItemInstance objects through the shared eINSTANCE, which
 * FilterItemFactoryImpl.init() builds on first load, and links back to its FilterItemPackage.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.FilterItemFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface FilterItemFactory extends EFactory {

    FilterItemFactory eINSTANCE =
        FilterItemFactoryImpl.init();

    FilterItemInstance createFilterItemInstance();

    FilterItemPackage getFilterItemPackage();

}
