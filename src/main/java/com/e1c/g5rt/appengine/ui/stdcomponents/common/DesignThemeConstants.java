/*
 * Holds the English and Russian names of the DesignTheme type and its twelve properties as
 * interface constants. Each property comes as an English string, a Russian string and a Term built
 * from the two. DesignThemeG5Type passes these Terms to its layout builder as field keys and uses
 * NS_TERM to form its qualified names, so the strings here are the names its layout fields carry.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Interface fields are implicitly public, static and final, so the explicit modifiers change
 * nothing, and the constants are read through the interface name without implementing it.
 */
public interface DesignThemeConstants {

	/**
	 * Carries the same English and Russian pair as DesignThemeG5Type.TYPE_TERM, which builds its
	 * own Term instead of reading this one, so renaming the type means editing both.
	 */
	public static final Term DESIGNTHEME_TERM = Term.term("DesignTheme", "ТемаОформления");
	/**
	 * Namespace that DesignThemeG5Type.TYPE_QNAMES is built from; the first argument is the
	 * English path and the second the Russian one, both using :: as the separator.
	 */
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::ClientApplication",
			"Стд::Интерфейс::КлиентскоеПриложение");

	// Поля DesignTheme

	public static final String COLORSCHEMA_PROPERTY_NAME_EN = "ColorSchema";
	public static final String COLORSCHEMA_PROPERTY_NAME_RU = "ЦветоваяСхема";
	/**
	 * Each Term is built from the two strings just above it, so editing a string changes both the
	 * raw constant and the field key that DesignThemeG5Type registers under it.
	 */
	public static final Term COLORSCHEMA_PROPERTY_TERM = Term.term(COLORSCHEMA_PROPERTY_NAME_EN,
				COLORSCHEMA_PROPERTY_NAME_RU);

	public static final String ALLOWEDCOLORSCHEMAS_PROPERTY_NAME_EN = "AllowedColorSchemas";
	public static final String ALLOWEDCOLORSCHEMAS_PROPERTY_NAME_RU = "ДопустимыеЦветовыеСхемы";
	public static final Term ALLOWEDCOLORSCHEMAS_PROPERTY_TERM = Term.term(ALLOWEDCOLORSCHEMAS_PROPERTY_NAME_EN,
				ALLOWEDCOLORSCHEMAS_PROPERTY_NAME_RU);

	public static final String ACCENTPRIMARYCOLOR_PROPERTY_NAME_EN = "AccentPrimaryColor";
	public static final String ACCENTPRIMARYCOLOR_PROPERTY_NAME_RU = "АкцентныйПервичныйЦвет";
	public static final Term ACCENTPRIMARYCOLOR_PROPERTY_TERM = Term.term(ACCENTPRIMARYCOLOR_PROPERTY_NAME_EN,
				ACCENTPRIMARYCOLOR_PROPERTY_NAME_RU);

	public static final String ACCENTSECONDARYCOLOR_PROPERTY_NAME_EN = "AccentSecondaryColor";
	public static final String ACCENTSECONDARYCOLOR_PROPERTY_NAME_RU = "АкцентныйВторичныйЦвет";
	public static final Term ACCENTSECONDARYCOLOR_PROPERTY_TERM = Term.term(ACCENTSECONDARYCOLOR_PROPERTY_NAME_EN,
				ACCENTSECONDARYCOLOR_PROPERTY_NAME_RU);

	public static final String LINKSCOLOR_PROPERTY_NAME_EN = "LinksColor";
	public static final String LINKSCOLOR_PROPERTY_NAME_RU = "ЦветСсылок";
	public static final Term LINKSCOLOR_PROPERTY_TERM = Term.term(LINKSCOLOR_PROPERTY_NAME_EN,
				LINKSCOLOR_PROPERTY_NAME_RU);

	public static final String LOGO_PROPERTY_NAME_EN = "Logo";
	public static final String LOGO_PROPERTY_NAME_RU = "Логотип";
	public static final Term LOGO_PROPERTY_TERM = Term.term(LOGO_PROPERTY_NAME_EN,
				LOGO_PROPERTY_NAME_RU);

	public static final String BACKGROUNDIMAGE_PROPERTY_NAME_EN = "BackgroundImage";
	public static final String BACKGROUNDIMAGE_PROPERTY_NAME_RU = "ФоновоеИзображение";
	public static final Term BACKGROUNDIMAGE_PROPERTY_TERM = Term.term(BACKGROUNDIMAGE_PROPERTY_NAME_EN,
				BACKGROUNDIMAGE_PROPERTY_NAME_RU);

	public static final String BACKGROUNDIMAGEBLURLEVEL_PROPERTY_NAME_EN = "BackgroundImageBlurLevel";
	public static final String BACKGROUNDIMAGEBLURLEVEL_PROPERTY_NAME_RU = "ФоновоеИзображениеУровеньРазмытия";
	/**
	 * Separate from BACKGROUNDIMAGEBLUR below: this name goes to a numeric field and that one to a
	 * boolean field, and each becomes its own entry in the DesignThemeG5Type layout.
	 */
	public static final Term BACKGROUNDIMAGEBLURLEVEL_PROPERTY_TERM = Term.term(BACKGROUNDIMAGEBLURLEVEL_PROPERTY_NAME_EN,
				BACKGROUNDIMAGEBLURLEVEL_PROPERTY_NAME_RU);

	public static final String BACKGROUNDIMAGEBLUR_PROPERTY_NAME_EN = "BackgroundImageBlur";
	public static final String BACKGROUNDIMAGEBLUR_PROPERTY_NAME_RU = "ФоновоеИзображениеРазмытие";
	public static final Term BACKGROUNDIMAGEBLUR_PROPERTY_TERM = Term.term(BACKGROUNDIMAGEBLUR_PROPERTY_NAME_EN,
				BACKGROUNDIMAGEBLUR_PROPERTY_NAME_RU);

	public static final String LOGINPAGETITLE_PROPERTY_NAME_EN = "LoginPageTitle";
	public static final String LOGINPAGETITLE_PROPERTY_NAME_RU = "ЗаголовокСтраницыВхода";
	public static final Term LOGINPAGETITLE_PROPERTY_TERM = Term.term(LOGINPAGETITLE_PROPERTY_NAME_EN,
			LOGINPAGETITLE_PROPERTY_NAME_RU);

	public static final String LOGINPAGEWELCOMETEXT_PROPERTY_NAME_EN = "LoginPageWelcomeText";
	public static final String LOGINPAGEWELCOMETEXT_PROPERTY_NAME_RU = "ПриветственныйТекстСтраницыВхода";
	public static final Term LOGINPAGEWELCOMETEXT_PROPERTY_TERM = Term.term(LOGINPAGEWELCOMETEXT_PROPERTY_NAME_EN,
			LOGINPAGEWELCOMETEXT_PROPERTY_NAME_RU);

	public static final String LOGINPAGEMESSAGE_PROPERTY_NAME_EN = "LoginPageMessage";
	public static final String LOGINPAGEMESSAGE_PROPERTY_NAME_RU = "СообщениеСтраницыВхода";
	public static final Term LOGINPAGEMESSAGE_PROPERTY_TERM = Term.term(LOGINPAGEMESSAGE_PROPERTY_NAME_EN,
			LOGINPAGEMESSAGE_PROPERTY_NAME_RU);

}
