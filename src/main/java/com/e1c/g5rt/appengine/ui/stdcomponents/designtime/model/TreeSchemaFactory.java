/*
 * Factory for tree schema model objects, reached through the shared eINSTANCE that the
 * implementation's init() supplies.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TreeSchemaFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface TreeSchemaFactory extends EFactory {
    TreeSchemaFactory eINSTANCE =
            TreeSchemaFactoryImpl.init();

    TreeSchemaInstance createTreeSchemaInstance();

    TreeSchemaPackage getTreeSchemaPackage();

}
