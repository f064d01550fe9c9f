/*
 * Factory for client application instances, reached through the shared eINSTANCE from the
 * implementation's init(), with getClientApplicationPackage returning the matching metadata.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ClientApplicationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ClientApplicationFactory extends EFactory
{

	ClientApplicationFactory eINSTANCE = ClientApplicationFactoryImpl.init();

	ClientApplicationInstance createClientApplicationInstance();

	ClientApplicationPackage getClientApplicationPackage();

}
