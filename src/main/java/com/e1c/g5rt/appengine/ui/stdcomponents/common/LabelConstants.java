/*
 * Holds the bilingual vocabulary of the Label component: its type name, its namespace, and, for
 * each property and for the OnClick event, an English name, a Russian name and a Term that pairs
 * the two. LabelG5Type reads the namespace term to build the type's qualified names, so the two
 * files must stay in step. Each Term is built from its own copy of the literals, not from the
 * string constants next to it, so renaming a property means editing all three declarations
 * together.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы типа Label.
 */
public interface LabelConstants {

	/**
	 * English and Russian names of the component itself; LabelG5Type declares its own TYPE_TERM
	 * with the same pair instead of reusing this one.
	 */
	public static final Term LABEL_TERM = Term.term("Label", "Надпись");
	/**
	 * LabelG5Type combines this namespace with its type term to form TYPE_QNAMES. The English and
	 * Russian paths have the same three-level structure separated by double colons.
	 */
	public static final NamespaceTerm NS_TERM = NamespaceTerm
			.create("Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты");

	/**
	 * Every property follows one pattern: the _EN and _RU strings hold the plain names, and the
	 * _TERM holds the same pair in the English-then-Russian order that Term.term takes.
	 */
	public static final String TITLE_PROPERTY_NAME_EN = "Title";
	public static final String TITLE_PROPERTY_NAME_RU = "Заголовок";
	public static final Term TITLE_PROPERTY_TERM = Term.term("Title", "Заголовок");
	public static final String IMAGE_PROPERTY_NAME_EN = "Image";
	public static final String IMAGE_PROPERTY_NAME_RU = "Изображение";
	public static final Term IMAGE_PROPERTY_TERM = Term.term("Image", "Изображение");
	public static final String VALUEDISPLAYKIND_PROPERTY_NAME_EN = "ValueDisplayKind";
	public static final String VALUEDISPLAYKIND_PROPERTY_NAME_RU = "ВидОтображенияЗначения";
	/**
	 * When a name is long, the Term.term call is wrapped onto a second line; its arguments are
	 * still the same English and Russian pair as the two strings above.
	 */
	public static final Term VALUEDISPLAYKIND_PROPERTY_TERM = Term.term("ValueDisplayKind",
			"ВидОтображенияЗначения");
	public static final String VALUE_PROPERTY_NAME_EN = "Value";
	public static final String VALUE_PROPERTY_NAME_RU = "Значение";
	public static final Term VALUE_PROPERTY_TERM = Term.term("Value", "Значение");
	public static final String ADDITIONALVALUE_PROPERTY_NAME_EN = "AdditionalValue";
	public static final String ADDITIONALVALUE_PROPERTY_NAME_RU = "ДополнительноеЗначение";
	public static final Term ADDITIONALVALUE_PROPERTY_TERM = Term.term("AdditionalValue",
			"ДополнительноеЗначение");
	/**
	 * Badge descriptions come as two parallel entries, one for the main value and one for the
	 * additional value, matching VALUE and ADDITIONALVALUE above.
	 */
	public static final String MAINVALUEBADGEDESCRIPTION_PROPERTY_NAME_EN = "MainValueBadgeDescription";
	public static final String MAINVALUEBADGEDESCRIPTION_PROPERTY_NAME_RU = "ОписаниеЗначкаОсновногоЗначения";
	public static final Term MAINVALUEBADGEDESCRIPTION_PROPERTY_TERM = Term.term(
			"MainValueBadgeDescription", "ОписаниеЗначкаОсновногоЗначения");
	public static final String ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_NAME_EN = "AdditionalValueBadgeDescription";
	public static final String ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_NAME_RU = "ОписаниеЗначкаДополнительногоЗначения";
	public static final Term ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM = Term.term(
			"AdditionalValueBadgeDescription", "ОписаниеЗначкаДополнительногоЗначения");
	/**
	 * Link, HandleClick and OpenInNewWindow all concern click behaviour but are declared in
	 * different places, so look them up by name rather than by position.
	 */
	public static final String LINK_PROPERTY_NAME_EN = "Link";
	public static final String LINK_PROPERTY_NAME_RU = "Ссылка";
	public static final Term LINK_PROPERTY_TERM = Term.term("Link", "Ссылка");
	public static final String HANDLECLICK_PROPERTY_NAME_EN = "HandleClick";
	public static final String HANDLECLICK_PROPERTY_NAME_RU = "ОбрабатыватьНажатие";
	public static final Term HANDLECLICK_PROPERTY_TERM = Term.term("HandleClick", "ОбрабатыватьНажатие");
	public static final String MAXHEIGHTINROWS_PROPERTY_NAME_EN = "MaxHeightInRows";
	public static final String MAXHEIGHTINROWS_PROPERTY_NAME_RU = "МаксимальнаяВысотаВСтроках";
	public static final Term MAXHEIGHTINROWS_PROPERTY_TERM = Term.term("MaxHeightInRows",
			"МаксимальнаяВысотаВСтроках");

	/**
	 * Layout properties follow: content alignment on both axes, the minimum height in rows, and
	 * flags for shrinking and for stretching the parent. The matching maximum height is declared
	 * earlier.
	 */
	public static final String CONTENTVERTICALALIGN_PROPERTY_NAME_EN = "ContentVerticalAlign";
	public static final String CONTENTVERTICALALIGN_PROPERTY_NAME_RU = "ВыравниваниеСодержимогоПоВертикали";
	public static final Term CONTENTVERTICALALIGN_PROPERTY_TERM = Term.term("ContentVerticalAlign",
			"ВыравниваниеСодержимогоПоВертикали");
	public static final String CONTENTHORIZONTALALIGN_PROPERTY_NAME_EN = "ContentHorizontalAlign";
	public static final String CONTENTHORIZONTALALIGN_PROPERTY_NAME_RU = "ВыравниваниеСодержимогоПоГоризонтали";
	public static final Term CONTENTHORIZONTALALIGN_PROPERTY_TERM = Term.term(
			"ContentHorizontalAlign", "ВыравниваниеСодержимогоПоГоризонтали");
	public static final String MINHEIGHTINROWS_PROPERTY_NAME_EN = "MinHeightInRows";
	public static final String MINHEIGHTINROWS_PROPERTY_NAME_RU = "МинимальнаяВысотаВСтроках";
	public static final Term MINHEIGHTINROWS_PROPERTY_TERM = Term.term("MinHeightInRows",
			"МинимальнаяВысотаВСтроках");
	public static final String ALLOWSHRINK_PROPERTY_NAME_EN = "AllowShrink";
	public static final String ALLOWSHRINK_PROPERTY_NAME_RU = "РазрешитьСжатие";
	public static final Term ALLOWSHRINK_PROPERTY_TERM = Term.term("AllowShrink", "РазрешитьСжатие");
	public static final String STRETCHPARENT_PROPERTY_NAME_EN = "StretchParent";
	public static final String STRETCHPARENT_PROPERTY_NAME_RU = "РастягиватьРодителя";
	public static final Term STRETCHPARENT_PROPERTY_TERM = Term.term("StretchParent",
			"РастягиватьРодителя");
	/**
	 * Presentation hints come next. TooltipVisibility and Tooltip are declared as separate
	 * properties.
	 */
	public static final String IMPORTANCE_PROPERTY_NAME_EN = "Importance";
	public static final String IMPORTANCE_PROPERTY_NAME_RU = "Важность";
	public static final Term IMPORTANCE_PROPERTY_TERM = Term.term("Importance", "Важность");
	public static final String INFORMATIONCONNOTATION_PROPERTY_NAME_EN = "InformationConnotation";
	public static final String INFORMATIONCONNOTATION_PROPERTY_NAME_RU = "ОценкаИнформации";
	public static final Term INFORMATIONCONNOTATION_PROPERTY_TERM = Term.term(
			"InformationConnotation", "ОценкаИнформации");
	public static final String TOOLTIPVISIBILITY_PROPERTY_NAME_EN = "TooltipVisibility";
	public static final String TOOLTIPVISIBILITY_PROPERTY_NAME_RU = "ВидимостьПодсказки";
	public static final Term TOOLTIPVISIBILITY_PROPERTY_TERM = Term.term("TooltipVisibility",
			"ВидимостьПодсказки");
	public static final String TOOLTIP_PROPERTY_NAME_EN = "Tooltip";
	public static final String TOOLTIP_PROPERTY_NAME_RU = "Подсказка";
	public static final Term TOOLTIP_PROPERTY_TERM = Term.term("Tooltip", "Подсказка");
	public static final String COLOR_PROPERTY_NAME_EN = "Color";
	public static final String COLOR_PROPERTY_NAME_RU = "Цвет";
	public static final Term COLOR_PROPERTY_TERM = Term.term("Color", "Цвет");
	public static final String FONT_PROPERTY_NAME_EN = "Font";
	public static final String FONT_PROPERTY_NAME_RU = "Шрифт";
	public static final Term FONT_PROPERTY_TERM = Term.term("Font", "Шрифт");
	public static final String HIGHLIGHTEDTEXT_PROPERTY_NAME_EN = "HighlightedText";
	public static final String HIGHLIGHTEDTEXT_PROPERTY_NAME_RU = "ВыделенныйТекст";
	public static final Term HIGHLIGHTEDTEXT_PROPERTY_TERM = Term.term("HighlightedText",
			"ВыделенныйТекст");
	public static final String OPENINNEWWINDOW_PROPERTY_NAME_EN = "OpenInNewWindow";
	public static final String OPENINNEWWINDOW_PROPERTY_NAME_RU = "ОткрыватьВНовомОкне";
	public static final Term OPENINNEWWINDOW_PROPERTY_TERM = Term.term("OpenInNewWindow",
			"ОткрыватьВНовомОкне");
	public static final String SELECTIONRANGES_PROPERTY_NAME_EN = "SelectionRanges";
	public static final String SELECTIONRANGES_PROPERTY_NAME_RU = "ДиапазоныВыделения";
	public static final Term SELECTIONRANGES_PROPERTY_TERM = Term.term("SelectionRanges",
			"ДиапазоныВыделения");

	/**
	 * OnClick is the only event declared here. Besides its own names and Term, it has names for
	 * getting and setting its handler and for raising it.
	 */
	public static final String ONCLICK_EVENT_NAME_EN = "OnClick";
	public static final String ONCLICK_EVENT_NAME_RU = "ПриНажатии";
	public static final Term ONCLICK_EVENT_TERM = Term.term("OnClick", "ПриНажатии");
	/**
	 * The handler accessor names and the raise names exist only as plain strings; no Term is
	 * declared for any of them.
	 */
	public static final String GET_ONCLICK_HANDLER_NAME_EN = "GetOnClickHandler";
	public static final String GET_ONCLICK_HANDLER_NAME_RU = "ПриНажатииПолучитьОбработчик";
	public static final String SET_ONCLICK_HANDLER_NAME_EN = "SetOnClickHandler";
	public static final String SET_ONCLICK_HANDLER_NAME_RU = "ПриНажатииУстановитьОбработчик";
	public static final String RAISE_ONCLICK_NAME_EN = "RaiseПриНажатии";
	public static final String RAISE_ONCLICK_NAME_RU = "ВызватьПриНажатии";

}
