/*
 * Creates string input settings instances; the shared eINSTANCE comes from
 * StringInputSettingsFactoryImpl.init(), and getStringInputSettingsPackage returns the package
 * describing what it builds.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.StringInputSettingsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Метаданные расширенных свойств строкового поля ввода
 */
public interface StringInputSettingsFactory extends EFactory {

    StringInputSettingsFactory eINSTANCE =
        StringInputSettingsFactoryImpl.init();

    StringInputSettingsInstance createStringInputSettingsInstance();

    StringInputSettingsPackage getStringInputSettingsPackage();

}
