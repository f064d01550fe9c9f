/*
 * Factory for tree data source model objects: the shared eINSTANCE is obtained from the
 * implementation's init(), and createTreeDataSourceInstance builds new instances.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TreeDataSourceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface TreeDataSourceFactory extends EFactory {
    TreeDataSourceFactory eINSTANCE =
            TreeDataSourceFactoryImpl.init();

    TreeDataSourceInstance createTreeDataSourceInstance();

    TreeDataSourcePackage getTreeDataSourcePackage();

}
