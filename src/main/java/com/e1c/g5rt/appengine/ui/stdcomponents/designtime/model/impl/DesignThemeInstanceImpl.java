/*
 * Implements the DesignTheme object on top of BaseObjectInstanceImpl. ColorSchema and
 * AllowedColorSchemas are DataBinding<EObject>, while the three colors, the logo, the background
 * image and the three login page entries are plain EObject values. BackgroundImageBlurLevel is a
 * BigDecimal and BackgroundImageBlur a Boolean. Every getter reads through eGet(feature, true),
 * which resolves proxies, and every setter writes through eSet, so the type and multiplicity of
 * each value are governed by the features of DesignThemePackage.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl;

import com.e1c.g5rt.appengine.core.designtime.model.impl.BaseObjectInstanceImpl;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemeInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.DesignThemePackage;
import java.math.BigDecimal;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Keeps every feature reflectively through eGet/eSet with the DesignThemePackage literals.
 */
public class DesignThemeInstanceImpl extends BaseObjectInstanceImpl implements DesignThemeInstance {

	protected DesignThemeInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective access checks features against this class, so every literal used below must
		// belong to DESIGN_THEME_INSTANCE or one of its supertypes.
		return DesignThemePackage.Literals.DESIGN_THEME_INSTANCE;
	}

	/**
	 * The cast is unchecked, since only DataBinding survives erasure. A stored binding with a
	 * different type argument passes here and fails only where the EObject argument is used.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getColorSchema() {
		return (DataBinding<EObject>) eGet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__COLOR_SCHEMA, true);
	}

	@Override
	public void setColorSchema(DataBinding<EObject> newValue) {
		eSet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__COLOR_SCHEMA, newValue);
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataBinding<EObject> getAllowedColorSchemas() {
		return (DataBinding<EObject>) eGet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__ALLOWED_COLOR_SCHEMAS, true);
	}

	@Override
	public void setAllowedColorSchemas(DataBinding<EObject> newValue) {
		eSet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__ALLOWED_COLOR_SCHEMAS, newValue);
	}

	@Override
	public EObject getAccentPrimaryColor() {
		// Declared as plain EObject, so callers get no static type for the color value and must
		// check it themselves.
		return (EObject) eGet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__ACCENT_PRIMARY_COLOR, true);
	}

	@Override
	public void setAccentPrimaryColor(EObject newValue) {
		eSet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__ACCENT_PRIMARY_COLOR, newValue);
	}

	@Override
	public EObject getAccentSecondaryColor() {
		return (EObject) eGet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__ACCENT_SECONDARY_COLOR, true);
	}

	@Override
	public void setAccentSecondaryColor(EObject newValue) {
		eSet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__ACCENT_SECONDARY_COLOR, newValue);
	}

	@Override
	public EObject getLinksColor() {
		return (EObject) eGet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__LINKS_COLOR, true);
	}

	@Override
	public void setLinksColor(EObject newValue) {
		eSet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__LINKS_COLOR, newValue);
	}

	@Override
	public EObject getLogo() {
		return (EObject) eGet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__LOGO, true);
	}

	@Override
	public void setLogo(EObject newValue) {
		eSet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__LOGO, newValue);
	}

	@Override
	public EObject getBackgroundImage() {
		return (EObject) eGet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__BACKGROUND_IMAGE, true);
	}

	@Override
	public void setBackgroundImage(EObject newValue) {
		eSet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__BACKGROUND_IMAGE, newValue);
	}

	@Override
	public BigDecimal getBackgroundImageBlurLevel() {
		return (BigDecimal) eGet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__BACKGROUND_IMAGE_BLUR_LEVEL, true);
	}

	/**
	 * No range is enforced here: any BigDecimal, including a negative value or null, is passed
	 * straight to eSet.
	 */
	@Override
	public void setBackgroundImageBlurLevel(BigDecimal newValue) {
		eSet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__BACKGROUND_IMAGE_BLUR_LEVEL, newValue);
	}

	@Override
	public Boolean getBackgroundImageBlur() {
		// Returns the boxed Boolean from eGet, so a null result throws NullPointerException if a
		// caller unboxes it to boolean.
		return (Boolean) eGet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__BACKGROUND_IMAGE_BLUR, true);
	}

	@Override
	public void setBackgroundImageBlur(Boolean newValue) {
		eSet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__BACKGROUND_IMAGE_BLUR, newValue);
	}

	@Override
	public EObject getLoginPageTitle() {
		// Title, welcome text and message are typed as EObject like the colors, not as String.
		return (EObject) eGet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__LOGIN_PAGE_TITLE, true);
	}

	@Override
	public void setLoginPageTitle(EObject newValue) {
		eSet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__LOGIN_PAGE_TITLE, newValue);
	}

	@Override
	public EObject getLoginPageWelcomeText() {
		return (EObject) eGet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__LOGIN_PAGE_WELCOME_TEXT, true);
	}

	@Override
	public void setLoginPageWelcomeText(EObject newValue) {
		eSet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__LOGIN_PAGE_WELCOME_TEXT, newValue);
	}

	@Override
	public EObject getLoginPageMessage() {
		return (EObject) eGet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__LOGIN_PAGE_MESSAGE, true);
	}

	@Override
	public void setLoginPageMessage(EObject newValue) {
		eSet(DesignThemePackage.Literals.DESIGN_THEME_INSTANCE__LOGIN_PAGE_MESSAGE, newValue);
	}
}
