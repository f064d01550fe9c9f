/*
 * Factory contract for the drop-event model: the shared instance from the implementation's init,
 * creation of OnDropEventInstance, and its package.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.OnDropEventFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface OnDropEventFactory extends EFactory {

	OnDropEventFactory eINSTANCE = OnDropEventFactoryImpl.init();

	OnDropEventInstance createOnDropEventInstance();

	OnDropEventPackage getOnDropEventPackage();

}
