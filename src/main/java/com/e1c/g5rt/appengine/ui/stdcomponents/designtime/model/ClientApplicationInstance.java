/*
 * Client application component with a title, path, authentication mode, design theme and web chat
 * setting. Title and path are stored directly and the theme as a typed instance, while
 * authentication mode and web chat pass through data bindings.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum;

import org.eclipse.emf.ecore.EObject;

public interface ClientApplicationInstance extends ComponentInstance
{

	EObject getTitle();

	void setTitle(EObject value);

	String getPath();

	void setPath(String value);

	DataBinding<AuthenticationModeG5Enum> getAuthenticationMode();

	void setAuthenticationMode(DataBinding<AuthenticationModeG5Enum> value);

	DesignThemeInstance getDesignTheme();

	void setDesignTheme(DesignThemeInstance value);

	DataBinding<EObject> getUseWebChat();

	void setUseWebChat(DataBinding<EObject> value);

}
