/*
 * Factory for the standard UI components package; unlike the others in this set, it declares no
 * create methods, only eINSTANCE and the package getter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.UiStdComponentsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface UiStdComponentsFactory extends EFactory {
    UiStdComponentsFactory eINSTANCE =
            UiStdComponentsFactoryImpl.init();

    UiStdComponentsPackage getUiStdComponentsPackage();

}
