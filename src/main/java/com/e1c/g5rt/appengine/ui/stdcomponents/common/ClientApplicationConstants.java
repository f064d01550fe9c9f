/*
 * Holds the bilingual names that describe the ClientApplication component to the type system: a
 * namespace, a type term, property names, method names and method parameter names. Each property
 * gets an English string, a Russian string and a Term built from that pair. Methods and parameters
 * keep only the raw string pairs. ClientApplicationG5Type combines NS_TERM with its own type term
 * to form its qualified names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface ClientApplicationConstants
{
	/**
	 * Pairs the English and Russian spellings of the component name, the same two strings
	 * ClientApplicationG5Type uses for its TYPE_TERM.
	 */
	public static final Term CLIENTAPPLICATION_TERM =
		Term.term("ClientApplication", "КлиентскоеПриложение");

	/**
	 * Namespace in both languages, with segments joined by "::". ClientApplicationG5Type qualifies
	 * its type term with it, so changing either string changes the full name its TYPE_ID is
	 * derived from.
	 */
	public static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::ClientApplication",
		"Стд::Интерфейс::КлиентскоеПриложение");

	public static final String TITLE_PROPERTY_NAME_EN = "Title";
	public static final String TITLE_PROPERTY_NAME_RU = "Заголовок";

	/**
	 * Built from the two string constants above rather than from new literals, so editing a name
	 * constant also updates its Term.
	 */
	public static final Term TITLE_PROPERTY_TERM = Term.term(TITLE_PROPERTY_NAME_EN, TITLE_PROPERTY_NAME_RU);

	public static final String PATH_PROPERTY_NAME_EN = "Path";
	public static final String PATH_PROPERTY_NAME_RU = "Путь";

	public static final Term PATH_PROPERTY_TERM = Term.term(PATH_PROPERTY_NAME_EN, PATH_PROPERTY_NAME_RU);

	public static final String AUTHENTICATIONMODE_PROPERTY_NAME_EN = "AuthenticationMode";
	public static final String AUTHENTICATIONMODE_PROPERTY_NAME_RU = "РежимАутентификации";

	public static final Term AUTHENTICATIONMODE_PROPERTY_TERM =
		Term.term(AUTHENTICATIONMODE_PROPERTY_NAME_EN, AUTHENTICATIONMODE_PROPERTY_NAME_RU);

	public static final String DESIGNTHEME_PROPERTY_NAME_EN = "DesignTheme";
	public static final String DESIGNTHEME_PROPERTY_NAME_RU = "ТемаОформления";

	public static final Term DESIGNTHEME_PROPERTY_TERM =
		Term.term(DESIGNTHEME_PROPERTY_NAME_EN, DESIGNTHEME_PROPERTY_NAME_RU);

	public static final String USEWEBCHAT_PROPERTY_NAME_EN = "UseWebChat";
	public static final String USEWEBCHAT_PROPERTY_NAME_RU = "ИспользоватьВебЧат";

	public static final Term USEWEBCHAT_PROPERTY_TERM =
		Term.term(USEWEBCHAT_PROPERTY_NAME_EN, USEWEBCHAT_PROPERTY_NAME_RU);

	public static final String WEBCHATWINDOW_PROPERTY_NAME_EN = "WebChatWindow";
	public static final String WEBCHATWINDOW_PROPERTY_NAME_RU = "ОкноВебЧата";

	public static final Term WEBCHATWINDOW_PROPERTY_TERM =
		Term.term(WEBCHATWINDOW_PROPERTY_NAME_EN, WEBCHATWINDOW_PROPERTY_NAME_RU);

	public static final String SHOWAPPLICATIONINFO_PROPERTY_NAME_EN = "ShowApplicationInfo";
	public static final String SHOWAPPLICATIONINFO_PROPERTY_NAME_RU = "ПоказатьИнформациюОПриложении";

	public static final Term SHOWAPPLICATIONINFO_PROPERTY_TERM =
		Term.term(SHOWAPPLICATIONINFO_PROPERTY_NAME_EN, SHOWAPPLICATIONINFO_PROPERTY_NAME_RU);

	public static final String SWITCHCOLORSCHEMA_PROPERTY_NAME_EN = "SwitchColorSchema";
	public static final String SWITCHCOLORSCHEMA_PROPERTY_NAME_RU = "ПереключитьЦветовуюСхему";

	public static final Term SWITCHCOLORSCHEMA_PROPERTY_TERM =
		Term.term(SWITCHCOLORSCHEMA_PROPERTY_NAME_EN, SWITCHCOLORSCHEMA_PROPERTY_NAME_RU);

	/**
	 * Unlike the properties, no Term is defined here for the methods or their parameters.
	 */
	public static final String ADDTOTRANSITIONHISTORY_METHOD_NAME_EN = "AddToTransitionHistory";
	public static final String ADDTOTRANSITIONHISTORY_METHOD_NAME_RU = "ДобавитьВИсториюПереходов";

	/**
	 * Parameter names carry their method's prefix. The AddToTransitionHistory and
	 * ReplaceInTransitionHistory parameters have identical strings but are kept as separate
	 * constants, so one can be renamed without touching the other.
	 */
	public static final String ADDTOTRANSITIONHISTORY_METHOD_TRANSITIONSTATE_PARAM_NAME_EN = "TransitionState";
	public static final String ADDTOTRANSITIONHISTORY_METHOD_TRANSITIONSTATE_PARAM_NAME_RU = "СостояниеПерехода";

	public static final String REPLACEINTRANSITIONHISTORY_METHOD_NAME_EN = "ReplaceInTransitionHistory";
	public static final String REPLACEINTRANSITIONHISTORY_METHOD_NAME_RU = "ЗаменитьВИсторииПереходов";

	public static final String REPLACEINTRANSITIONHISTORY_METHOD_TRANSITIONSTATE_PARAM_NAME_EN =
		"TransitionState";

	public static final String REPLACEINTRANSITIONHISTORY_METHOD_TRANSITIONSTATE_PARAM_NAME_RU =
		"СостояниеПерехода";

	public static final String GETTRANSITIONSTATE_METHOD_NAME_EN = "GetTransitionState";
	public static final String GETTRANSITIONSTATE_METHOD_NAME_RU = "ПолучитьСостояниеПерехода";

	public static final String GETRELATIVEPATH_METHOD_NAME_EN = "GetRelativePath";
	public static final String GETRELATIVEPATH_METHOD_NAME_RU = "ПолучитьОтносительныйПуть";

	public static final String GETRELATIVEPATH_METHOD_LINK_PARAM_NAME_EN = "Link";
	public static final String GETRELATIVEPATH_METHOD_LINK_PARAM_NAME_RU = "Ссылка";

	public static final String GETCURRENTCOLORSCHEMA_METHOD_NAME_EN = "GetCurrentColorSchema";
	public static final String GETCURRENTCOLORSCHEMA_METHOD_NAME_RU = "ПолучитьТекущуюЦветовуюСхему";
}
