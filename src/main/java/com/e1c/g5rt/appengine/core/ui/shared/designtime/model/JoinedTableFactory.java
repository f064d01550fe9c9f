/*
 * Creates JoinedTableInstance objects through the singleton eINSTANCE, which
 * JoinedTableFactoryImpl.init() builds on first load, and returns the JoinedTablePackage metadata.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.JoinedTableFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface JoinedTableFactory extends EFactory {

    JoinedTableFactory eINSTANCE =
        JoinedTableFactoryImpl.init();

    JoinedTableInstance createJoinedTableInstance();

    JoinedTablePackage getJoinedTablePackage();

}
