/*
 * Factory contract for the row-create event model: shared instance from the implementation's init,
 * creation of OnRowCreateEventInstance, and the owning package.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.OnRowCreateEventFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface OnRowCreateEventFactory extends EFactory {

	OnRowCreateEventFactory eINSTANCE = OnRowCreateEventFactoryImpl.init();

	OnRowCreateEventInstance createOnRowCreateEventInstance();

	OnRowCreateEventPackage getOnRowCreateEventPackage();

}
