/*
 * Factory for tutorial tooltip objects, with the shared eINSTANCE supplied by the implementation's
 * init().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TutorialTooltipFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface TutorialTooltipFactory extends EFactory {
    TutorialTooltipFactory eINSTANCE =
            TutorialTooltipFactoryImpl.init();

    TutorialTooltipInstance createTutorialTooltipInstance();

    TutorialTooltipPackage getTutorialTooltipPackage();

}
