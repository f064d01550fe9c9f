/*
 * Creates OnAutoCompleteEventInstance objects through the singleton eINSTANCE, which
 * OnAutoCompleteEventFactoryImpl.init() sets up on first load, and returns the event's package
 * metadata.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.OnAutoCompleteEventFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface OnAutoCompleteEventFactory extends EFactory {

    OnAutoCompleteEventFactory eINSTANCE =
        OnAutoCompleteEventFactoryImpl.init();

    OnAutoCompleteEventInstance createOnAutoCompleteEventInstance();

    OnAutoCompleteEventPackage getOnAutoCompleteEventPackage();

}
