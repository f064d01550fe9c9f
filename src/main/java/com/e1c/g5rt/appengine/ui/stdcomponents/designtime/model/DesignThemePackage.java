/*
 * Defines the EMF metamodel handle for the design theme instance class. It numbers twelve features
 * from 0 and exposes one meta-object accessor per feature. Ten of them are EReferences, and the
 * two blur settings are EAttributes. The singleton eINSTANCE comes from the implementation's init,
 * and the Literals constants are read from it when they are first used. Since the ids are indices
 * into the class's feature list, their order must match the implementation's.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface DesignThemePackage extends EPackage {
	String eNAME = "model";
	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/designtheme";
	String eNS_PREFIX = "designtheme";

	DesignThemePackage eINSTANCE = com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.DesignThemePackageImpl
			.init();

	// instance meta classes
	int DESIGN_THEME_INSTANCE = 0;
	/**
	 * Features start at 0 with no inherited block and run in declaration order up to
	 * loginPageMessage at 11.
	 */
	int DESIGN_THEME_INSTANCE__COLOR_SCHEMA = 0;
	int DESIGN_THEME_INSTANCE__ALLOWED_COLOR_SCHEMAS = 1;
	int DESIGN_THEME_INSTANCE__ACCENT_PRIMARY_COLOR = 2;
	int DESIGN_THEME_INSTANCE__ACCENT_SECONDARY_COLOR = 3;
	int DESIGN_THEME_INSTANCE__LINKS_COLOR = 4;
	int DESIGN_THEME_INSTANCE__LOGO = 5;
	int DESIGN_THEME_INSTANCE__BACKGROUND_IMAGE = 6;
	/**
	 * Ids 7 and 8 are the only attributes in this class; their neighbours are references.
	 */
	int DESIGN_THEME_INSTANCE__BACKGROUND_IMAGE_BLUR_LEVEL = 7;
	int DESIGN_THEME_INSTANCE__BACKGROUND_IMAGE_BLUR = 8;
	int DESIGN_THEME_INSTANCE__LOGIN_PAGE_TITLE = 9;
	int DESIGN_THEME_INSTANCE__LOGIN_PAGE_WELCOME_TEXT = 10;
	int DESIGN_THEME_INSTANCE__LOGIN_PAGE_MESSAGE = 11;

	/**
	 * Last id plus one: 11 + 1 = 12.
	 */
	int DESIGN_THEME_INSTANCE_FEATURE_COUNT = 12;

	/**
	 * No operations are declared.
	 */
	int DESIGN_THEME_INSTANCE_OPERATION_COUNT = 0;

	EClass getDesignThemeInstance();

	EReference getDesignThemeInstance_ColorSchema();

	EReference getDesignThemeInstance_AllowedColorSchemas();

	EReference getDesignThemeInstance_AccentPrimaryColor();

	EReference getDesignThemeInstance_AccentSecondaryColor();

	EReference getDesignThemeInstance_LinksColor();

	EReference getDesignThemeInstance_Logo();

	EReference getDesignThemeInstance_BackgroundImage();

	/**
	 * Returns EAttribute because the underlying values are BigDecimal and Boolean, not model
	 * objects.
	 */
	EAttribute getDesignThemeInstance_BackgroundImageBlurLevel();

	EAttribute getDesignThemeInstance_BackgroundImageBlur();

	EReference getDesignThemeInstance_LoginPageTitle();

	EReference getDesignThemeInstance_LoginPageWelcomeText();

	EReference getDesignThemeInstance_LoginPageMessage();

	DesignThemeFactory getDesignThemeFactory();

	/**
	 * Using any constant here first initialises eINSTANCE, then resolves every meta object in this
	 * list.
	 */
	interface Literals {
		EClass DESIGN_THEME_INSTANCE = eINSTANCE.getDesignThemeInstance();

		EReference DESIGN_THEME_INSTANCE__COLOR_SCHEMA = eINSTANCE.getDesignThemeInstance_ColorSchema();

		EReference DESIGN_THEME_INSTANCE__ALLOWED_COLOR_SCHEMAS = eINSTANCE.getDesignThemeInstance_AllowedColorSchemas();

		EReference DESIGN_THEME_INSTANCE__ACCENT_PRIMARY_COLOR = eINSTANCE.getDesignThemeInstance_AccentPrimaryColor();

		EReference DESIGN_THEME_INSTANCE__ACCENT_SECONDARY_COLOR = eINSTANCE
				.getDesignThemeInstance_AccentSecondaryColor();

		EReference DESIGN_THEME_INSTANCE__LINKS_COLOR = eINSTANCE.getDesignThemeInstance_LinksColor();

		EReference DESIGN_THEME_INSTANCE__LOGO = eINSTANCE.getDesignThemeInstance_Logo();

		EReference DESIGN_THEME_INSTANCE__BACKGROUND_IMAGE = eINSTANCE.getDesignThemeInstance_BackgroundImage();

		EAttribute DESIGN_THEME_INSTANCE__BACKGROUND_IMAGE_BLUR_LEVEL = eINSTANCE
				.getDesignThemeInstance_BackgroundImageBlurLevel();

		EAttribute DESIGN_THEME_INSTANCE__BACKGROUND_IMAGE_BLUR = eINSTANCE
				.getDesignThemeInstance_BackgroundImageBlur();

		EReference DESIGN_THEME_INSTANCE__LOGIN_PAGE_TITLE = eINSTANCE.getDesignThemeInstance_LoginPageTitle();

		EReference DESIGN_THEME_INSTANCE__LOGIN_PAGE_WELCOME_TEXT = eINSTANCE
				.getDesignThemeInstance_LoginPageWelcomeText();

		EReference DESIGN_THEME_INSTANCE__LOGIN_PAGE_MESSAGE = eINSTANCE.getDesignThemeInstance_LoginPageMessage();

	}
}
