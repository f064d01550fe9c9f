/*
 * Factory for tree schema source settings objects: eINSTANCE comes from the implementation's
 * init(), createTreeSchemaSourceSettingsInstance makes new ones, and the package getter returns
 * the matching metadata.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TreeSchemaSourceSettingsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface TreeSchemaSourceSettingsFactory extends EFactory {
    TreeSchemaSourceSettingsFactory eINSTANCE =
            TreeSchemaSourceSettingsFactoryImpl.init();

    TreeSchemaSourceSettingsInstance createTreeSchemaSourceSettingsInstance();

    TreeSchemaSourceSettingsPackage getTreeSchemaSourceSettingsPackage();

}
