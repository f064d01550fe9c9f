/*
 * Factory contract for the row-edit event model: the shared instance from the implementation's
 * init, instance creation and its package.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.OnRowEditEventFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface OnRowEditEventFactory extends EFactory {

	OnRowEditEventFactory eINSTANCE = OnRowEditEventFactoryImpl.init();

	OnRowEditEventInstance createOnRowEditEventInstance();

	OnRowEditEventPackage getOnRowEditEventPackage();

}
