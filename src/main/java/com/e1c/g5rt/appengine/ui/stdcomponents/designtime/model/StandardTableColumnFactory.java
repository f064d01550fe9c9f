/*
 * Creates standard table column instances for the EMF model; the shared eINSTANCE comes from
 * StandardTableColumnFactoryImpl.init(), and the factory links back to its package.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.StandardTableColumnFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Метаданные стандартной колонки таблицы
 */
public interface StandardTableColumnFactory extends EFactory {

    StandardTableColumnFactory eINSTANCE =
        StandardTableColumnFactoryImpl.init();

    StandardTableColumnInstance createStandardTableColumnInstance();

    StandardTableColumnPackage getStandardTableColumnPackage();

}
