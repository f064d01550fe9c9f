/*
 * Provides the singleton factory for LoadableTreeNodeWithDataInstance objects, built by
 * LoadableTreeNodeWithDataFactoryImpl.init() when the interface loads, and gives access to its
 * package metadata.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.LoadableTreeNodeWithDataFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface LoadableTreeNodeWithDataFactory extends EFactory {

    LoadableTreeNodeWithDataFactory eINSTANCE =
        LoadableTreeNodeWithDataFactoryImpl.init();

    LoadableTreeNodeWithDataInstance createLoadableTreeNodeWithDataInstance();

    LoadableTreeNodeWithDataPackage getLoadableTreeNodeWithDataPackage();

}
