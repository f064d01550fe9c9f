/*
 * Factory contract for the change-event model: a shared instance from the implementation's init,
 * creation of an OnChangeEventInstance, and its package.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.OnChangeEventFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface OnChangeEventFactory extends EFactory {

	OnChangeEventFactory eINSTANCE = OnChangeEventFactoryImpl.init();

	OnChangeEventInstance createOnChangeEventInstance();

	OnChangeEventPackage getOnChangeEventPackage();

}
