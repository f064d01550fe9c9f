/*
 * Gives access to one shared EMF factory that creates web chat user data instances and to the
 * package describing them. The singleton comes from the implementation's init.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model;

import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl.WebChatUserDataFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

@SuppressWarnings("javadoc")
public interface WebChatUserDataFactory
	extends EFactory
{
	WebChatUserDataFactory eINSTANCE = WebChatUserDataFactoryImpl.init();

	WebChatUserDataInstance createWebChatUserDataInstance();

	WebChatUserDataPackage getWebChatUserDataPackage();

}
