/*
 * Gives the WebChatWindowInstance EClass a Java implementation that adds no properties of its own;
 * all its state comes from BaseObjectInstanceImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.WebChatWindowInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.WebChatWindowPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the WebChatWindowPackage literals.
 */
public class WebChatWindowInstanceImpl extends BaseObjectInstanceImpl implements WebChatWindowInstance {

	protected WebChatWindowInstanceImpl() {
		super();
	}

	/**
	 * This EClass declares no references, so eGet and eSet accept only features inherited from
	 * BaseObjectInstance.
	 */
	@Override
	protected EClass eStaticClass() {
		return WebChatWindowPackage.Literals.WEB_CHAT_WINDOW_INSTANCE;
	}

}
