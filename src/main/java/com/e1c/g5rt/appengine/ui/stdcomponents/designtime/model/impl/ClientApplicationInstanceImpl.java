/*
 * Design-time object for a client application that adds five properties to ComponentInstanceImpl.
 * It declares no fields: each accessor passes its literal from ClientApplicationPackage to the
 * inherited eGet or eSet. The types, bounds and containment those calls enforce come from
 * ClientApplicationPackageImpl.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ClientApplicationPackage;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemeInstance;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the ClientApplicationPackage literals.
 */
public class ClientApplicationInstanceImpl extends ComponentInstanceImpl implements ClientApplicationInstance {

	/**
	 * Protected, so outside code gets instances through
	 * ClientApplicationFactoryImpl.createClientApplicationInstance.
	 */
	protected ClientApplicationInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE;
	}

	@Override
	public EObject getTitle() {
		// The true flag asks eGet to resolve proxies. The cast throws ClassCastException if the
		// stored value is not an EObject, and a value never set comes back as null.
		return (EObject) eGet(ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__TITLE, true);
	}

	@Override
	public void setTitle(EObject newValue) {
		// Title is a containment, so the new value is taken under this instance as its container.
		eSet(ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__TITLE, newValue);
	}

	@Override
	public String getPath() {
		return (String) eGet(ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__PATH, true);
	}

	@Override
	public void setPath(String newValue) {
		eSet(ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__PATH, newValue);
	}

	/**
	 * Unchecked because type arguments are erased at run time: only the raw DataBinding type is
	 * verified by the cast.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<AuthenticationModeG5Enum> getAuthenticationMode() {
		return (DataBinding<AuthenticationModeG5Enum>) eGet(ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__AUTHENTICATION_MODE, true);
	}

	@Override
	public void setAuthenticationMode(DataBinding<AuthenticationModeG5Enum> newValue) {
		eSet(ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__AUTHENTICATION_MODE, newValue);
	}

	@Override
	public DesignThemeInstance getDesignTheme() {
		return (DesignThemeInstance) eGet(ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__DESIGN_THEME, true);
	}

	@Override
	public void setDesignTheme(DesignThemeInstance newValue) {
		eSet(ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__DESIGN_THEME, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getUseWebChat() {
		return (DataBinding<EObject>) eGet(ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__USE_WEB_CHAT, true);
	}

	@Override
	public void setUseWebChat(DataBinding<EObject> newValue) {
		eSet(ClientApplicationPackage.Literals.CLIENT_APPLICATION_INSTANCE__USE_WEB_CHAT, newValue);
	}
}
