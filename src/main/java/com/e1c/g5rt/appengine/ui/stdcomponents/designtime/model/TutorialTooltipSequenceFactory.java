/*
 * Factory for tutorial tooltip sequence objects: eINSTANCE comes from the implementation's init(),
 * and createTutorialTooltipSequenceInstance returns new instances.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.TutorialTooltipSequenceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface TutorialTooltipSequenceFactory extends EFactory {
    TutorialTooltipSequenceFactory eINSTANCE =
            TutorialTooltipSequenceFactoryImpl.init();

    TutorialTooltipSequenceInstance createTutorialTooltipSequenceInstance();

    TutorialTooltipSequencePackage getTutorialTooltipSequencePackage();

}
