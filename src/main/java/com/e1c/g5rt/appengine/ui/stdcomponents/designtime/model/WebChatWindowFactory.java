/*
 * Factory interface that creates WebChatWindowInstance objects; its eINSTANCE is built by
 * WebChatWindowFactoryImpl.init when the interface first loads.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.WebChatWindowFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface WebChatWindowFactory extends EFactory {

	WebChatWindowFactory eINSTANCE = WebChatWindowFactoryImpl.init();

	WebChatWindowInstance createWebChatWindowInstance();

	WebChatWindowPackage getWebChatWindowPackage();

}
