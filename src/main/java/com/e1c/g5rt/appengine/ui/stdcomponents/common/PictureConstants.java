/*
 * Collects the English and Russian names used by the Picture component: its own Term, its
 * namespace, thirteen properties, one event and three component methods. Each property and the
 * event get an EN string, an RU string and a Term built from that pair. The method names are plain
 * strings with no Term. PictureG5Type passes NS_TERM from here to QNames.create, so changing the
 * namespace strings changes that type's qualified names.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface PictureConstants {

    /**
     * Same pair as PictureG5Type.TYPE_NAME and TYPE_NAME_RU, built separately, so an edit to one
     * side must be repeated on the other to keep a single name for the component.
     */
    public static final Term PICTURE_TERM = Term.term("Picture","Картинка");

    /**
     * The namespace strings are identical to those in PdfViewConstants and
     * PopupComponentConstants, so these components share one common-components namespace.
     */
    public static final NamespaceTerm NS_TERM = NamespaceTerm
		.create("Std::Interface::CommonComponents", "Стд::Интерфейс::ОбщиеКомпоненты");

    ///////////////////// Свойства ///////////////////////////////////////////////////////////////////////////

    public static final String LINK_PROPERTY_NAME_EN = "Link";
    /**
     * Every property below repeats this triple: the EN name, the RU name, then a Term that always
     * passes the English name first and the Russian second to Term.term.
     */
    public static final String LINK_PROPERTY_NAME_RU = "Ссылка";
    public static final Term LINK_PROPERTY_TERM = Term.term(LINK_PROPERTY_NAME_EN, LINK_PROPERTY_NAME_RU);

    public static final String HANDLECLICK_PROPERTY_NAME_EN = "HandleClick";
    public static final String HANDLECLICK_PROPERTY_NAME_RU = "ОбрабатыватьНажатие";
    /**
     * Only the Term pairs the two names; the plain strings stay separate, so code that looks up a
     * property by one language's name must pick the matching EN or RU constant.
     */
    public static final Term HANDLECLICK_PROPERTY_TERM = Term.term(HANDLECLICK_PROPERTY_NAME_EN, HANDLECLICK_PROPERTY_NAME_RU);

    public static final String IMAGE_PROPERTY_NAME_EN = "Image";
    public static final String IMAGE_PROPERTY_NAME_RU = "Изображение";
    public static final Term IMAGE_PROPERTY_TERM = Term.term(IMAGE_PROPERTY_NAME_EN, IMAGE_PROPERTY_NAME_RU);

    public static final String INFORMATIONCONNOTATION_PROPERTY_NAME_EN = "InformationConnotation";
    public static final String INFORMATIONCONNOTATION_PROPERTY_NAME_RU = "ОценкаИнформации";
    public static final Term INFORMATIONCONNOTATION_PROPERTY_TERM = Term.term(INFORMATIONCONNOTATION_PROPERTY_NAME_EN, INFORMATIONCONNOTATION_PROPERTY_NAME_RU);

    public static final String ADAPTATIONTOCONTAINERCOLOR_PROPERTY_NAME_EN = "AdaptationToContainerColor";
    public static final String ADAPTATIONTOCONTAINERCOLOR_PROPERTY_NAME_RU = "АдаптацияКЦветуКонтейнера";
    public static final Term ADAPTATIONTOCONTAINERCOLOR_PROPERTY_TERM = Term.term(ADAPTATIONTOCONTAINERCOLOR_PROPERTY_NAME_EN, ADAPTATIONTOCONTAINERCOLOR_PROPERTY_NAME_RU);

    public static final String TOOLTIPVISIBILITY_PROPERTY_NAME_EN = "TooltipVisibility";
    public static final String TOOLTIPVISIBILITY_PROPERTY_NAME_RU = "ВидимостьПодсказки";
    /**
     * TooltipVisibility and Tooltip are separate properties with their own Terms, declared side by
     * side.
     */
    public static final Term TOOLTIPVISIBILITY_PROPERTY_TERM = Term.term(TOOLTIPVISIBILITY_PROPERTY_NAME_EN, TOOLTIPVISIBILITY_PROPERTY_NAME_RU);

    public static final String TOOLTIP_PROPERTY_NAME_EN = "Tooltip";
    public static final String TOOLTIP_PROPERTY_NAME_RU = "Подсказка";
    public static final Term TOOLTIP_PROPERTY_TERM = Term.term(TOOLTIP_PROPERTY_NAME_EN, TOOLTIP_PROPERTY_NAME_RU);

    public static final String COLOR_PROPERTY_NAME_EN = "Color";
    public static final String COLOR_PROPERTY_NAME_RU = "Цвет";
    public static final Term COLOR_PROPERTY_TERM = Term.term(COLOR_PROPERTY_NAME_EN, COLOR_PROPERTY_NAME_RU);

    public static final String SHAPE_PROPERTY_NAME_EN = "Shape";
    public static final String SHAPE_PROPERTY_NAME_RU = "Фигура";
    public static final Term SHAPE_PROPERTY_TERM = Term.term(SHAPE_PROPERTY_NAME_EN, SHAPE_PROPERTY_NAME_RU);

    public static final String SCALING_PROPERTY_NAME_EN = "Scaling";
    public static final String SCALING_PROPERTY_NAME_RU = "Масштабирование";
    public static final Term SCALING_PROPERTY_TERM = Term.term(SCALING_PROPERTY_NAME_EN, SCALING_PROPERTY_NAME_RU);

    public static final String OPENINNEWWINDOW_PROPERTY_NAME_EN = "OpenInNewWindow";
    public static final String OPENINNEWWINDOW_PROPERTY_NAME_RU = "ОткрыватьВНовомОкне";
    public static final Term OPENINNEWWINDOW_PROPERTY_TERM = Term.term(OPENINNEWWINDOW_PROPERTY_NAME_EN, OPENINNEWWINDOW_PROPERTY_NAME_RU);

    public static final String ADDITIONALVALUE_PROPERTY_NAME_EN = "AdditionalValue";
    public static final String ADDITIONALVALUE_PROPERTY_NAME_RU = "ДополнительноеЗначение";
    /**
     * AdditionalValue and AdditionalValueBadgeDescription are two independent entries; neither
     * Term is derived from the other.
     */
    public static final Term ADDITIONALVALUE_PROPERTY_TERM = Term.term(ADDITIONALVALUE_PROPERTY_NAME_EN, ADDITIONALVALUE_PROPERTY_NAME_RU);

    public static final String ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_NAME_EN = "AdditionalValueBadgeDescription";
    public static final String ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_NAME_RU = "ОписаниеЗначкаДополнительногоЗначения";
    public static final Term ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM = Term.term(ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_NAME_EN, ADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_NAME_RU);

    ///////////////////// События ///////////////////////////////////////////////////////////////////////////

    public static final String ONCLICK_EVENT_NAME_EN = "OnClick";
    public static final String ONCLICK_EVENT_NAME_RU = "ПриНажатии";
    /**
     * The single event follows the same EN, RU, Term pattern as the properties.
     */
    public static final Term ONCLICK_EVENT_TERM = Term.term(ONCLICK_EVENT_NAME_EN, ONCLICK_EVENT_NAME_RU);

    ///////////////////// Методы Компонента////////////////////////////////////////////////////////////////////////

    public static final String GET_ONCLICK_HANDLER_NAME_EN = "GetOnClickHandler";
    /**
     * The RU handler names place the event name ПриНажатии before the verb, while the EN names
     * place the verb first, so the two forms are not word-for-word mirrors.
     */
    public static final String GET_ONCLICK_HANDLER_NAME_RU = "ПриНажатииПолучитьОбработчик";

    public static final String SET_ONCLICK_HANDLER_NAME_EN = "SetOnClickHandler";
    /**
     * The setter pair mirrors the getter pair above and, like every method name here, has no Term.
     */
    public static final String SET_ONCLICK_HANDLER_NAME_RU = "ПриНажатииУстановитьОбработчик";

    public static final String RAISE_ONCLICK_NAME_EN = "RaiseПриНажатии";
    public static final String RAISE_ONCLICK_NAME_RU = "ВызватьПриНажатии";

}
