/*
 * Factory interface for conversation component instances; its eINSTANCE singleton comes from
 * ConversationComponentFactoryImpl.init(), and getConversationComponentPackage returns the package
 * that describes the objects it creates.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.ConversationComponentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ConversationComponentFactory extends EFactory {
  ConversationComponentFactory eINSTANCE = ConversationComponentFactoryImpl.init();

  ConversationComponentInstance createConversationComponentInstance();

  ConversationComponentPackage getConversationComponentPackage();

}
