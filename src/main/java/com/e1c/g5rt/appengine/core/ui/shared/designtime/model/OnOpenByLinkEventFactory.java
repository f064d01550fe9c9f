/*
 * Factory contract for the open-by-link event model, giving a shared instance from the
 * implementation's init, instance creation and access to the package.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.OnOpenByLinkEventFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface OnOpenByLinkEventFactory extends EFactory {

	OnOpenByLinkEventFactory eINSTANCE = OnOpenByLinkEventFactoryImpl.init();

	OnOpenByLinkEventInstance createOnOpenByLinkEventInstance();

	OnOpenByLinkEventPackage getOnOpenByLinkEventPackage();

}
