/*
 * Holds the visual theme settings of a base object instance. Only colorSchema and
 * allowedColorSchemas go through DataBinding. The colours, images and login-page texts are plain
 * EObject values, and the blur level and blur flag are plain Java values.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import java.math.BigDecimal;

import org.eclipse.emf.ecore.EObject;

public interface DesignThemeInstance extends BaseObjectInstance {
	DataBinding<EObject> getColorSchema();

	void setColorSchema(DataBinding<EObject> colorSchema);

	DataBinding<EObject> getAllowedColorSchemas();

	void setAllowedColorSchemas(DataBinding<EObject> allowedColorSchemas);

	EObject getAccentPrimaryColor();

	void setAccentPrimaryColor(EObject accentPrimaryColor);

	EObject getAccentSecondaryColor();

	void setAccentSecondaryColor(EObject accentSecondaryColor);

	EObject getLinksColor();

	void setLinksColor(EObject linksColor);

	EObject getLogo();

	void setLogo(EObject logo);

	EObject getBackgroundImage();

	void setBackgroundImage(EObject backgroundImage);

	/**
	 * BigDecimal keeps the level as an exact decimal; the package exposes it as an EAttribute, not
	 * an EReference.
	 */
	BigDecimal getBackgroundImageBlurLevel();

	void setBackgroundImageBlurLevel(BigDecimal backgroundImageBlurLevel);

	/**
	 * The boxed Boolean admits null, and auto-unboxing a null throws NullPointerException.
	 */
	Boolean getBackgroundImageBlur();

	void setBackgroundImageBlur(Boolean backgroundImageBlur);

	EObject getLoginPageTitle();

	void setLoginPageTitle(EObject loginPageTitle);

	EObject getLoginPageWelcomeText();

	void setLoginPageWelcomeText(EObject loginPageWelcomeText);

	EObject getLoginPageMessage();

	void setLoginPageMessage(EObject loginPageMessage);
}
