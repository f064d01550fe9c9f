/*
 * Model object holding three string bindings (full name, email and phone), each read and written
 * by its getter and setter pair. It declares no fields of its own. Values live in the storage
 * inherited from BaseObjectInstanceImpl, addressed by the feature literals of the class that
 * eStaticClass returns.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.WebChatUserDataInstance;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.WebChatUserDataPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * Keeps every feature reflectively through eGet/eSet with the WebChatUserDataPackage literals.
 */
public class WebChatUserDataInstanceImpl extends BaseObjectInstanceImpl implements WebChatUserDataInstance {

	/**
	 * Protected, so outside code obtains instances through
	 * WebChatUserDataFactoryImpl.createWebChatUserDataInstance.
	 */
	protected WebChatUserDataInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// This class determines which features eGet and eSet accept; it must be the class whose
		// literals the accessors below pass.
		return WebChatUserDataPackage.Literals.WEB_CHAT_USER_DATA_INSTANCE;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getFullName() {
		// The true argument asks eGet to resolve proxies. The cast is unchecked because the
		// generic argument String is not verified at run time.
		return (DataBinding<String>) eGet(WebChatUserDataPackage.Literals.WEB_CHAT_USER_DATA_INSTANCE__FULL_NAME, true);
	}

	@Override
	public void setFullName(DataBinding<String> newValue) {
		eSet(WebChatUserDataPackage.Literals.WEB_CHAT_USER_DATA_INSTANCE__FULL_NAME, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getEmail() {
		return (DataBinding<String>) eGet(WebChatUserDataPackage.Literals.WEB_CHAT_USER_DATA_INSTANCE__EMAIL, true);
	}

	@Override
	public void setEmail(DataBinding<String> newValue) {
		eSet(WebChatUserDataPackage.Literals.WEB_CHAT_USER_DATA_INSTANCE__EMAIL, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<String> getPhone() {
		return (DataBinding<String>) eGet(WebChatUserDataPackage.Literals.WEB_CHAT_USER_DATA_INSTANCE__PHONE, true);
	}

	@Override
	public void setPhone(DataBinding<String> newValue) {
		eSet(WebChatUserDataPackage.Literals.WEB_CHAT_USER_DATA_INSTANCE__PHONE, newValue);
	}
}
