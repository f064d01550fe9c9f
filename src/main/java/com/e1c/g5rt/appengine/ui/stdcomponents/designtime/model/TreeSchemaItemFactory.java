/*
 * Factory for tree schema item objects, with eINSTANCE taken from the implementation's init() and
 * a paired getter for the item package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TreeSchemaItemFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface TreeSchemaItemFactory extends EFactory {
    TreeSchemaItemFactory eINSTANCE =
            TreeSchemaItemFactoryImpl.init();

    TreeSchemaItemInstance createTreeSchemaItemInstance();

    TreeSchemaItemPackage getTreeSchemaItemPackage();

}
