/*
 * Factory contract for the click-event model, exposing a shared instance from the implementation's
 * init, instance creation and the owning package.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.OnClickEventFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface OnClickEventFactory extends EFactory {

	OnClickEventFactory eINSTANCE = OnClickEventFactoryImpl.init();

	OnClickEventInstance createOnClickEventInstance();

	OnClickEventPackage getOnClickEventPackage();

}
