package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Interface fields are implicitly public, static and final. The String fields are compile-time
 * constants inlined into callers, so changing one needs those callers recompiled; the Term fields
 * are not inlined.
 */
public interface ComponentConstants
{
	/// <summary>
	/// Base Component abstract type
	/// </summary>
	Term COMPONENT_TERM = Term.term("Component", "Компонент");
	/**
	 * Aliases the standard interface namespace. ConversationComponentConstants declares its own
	 * NS_TERM with a different value, so a class implementing both interfaces must qualify the
	 * name.
	 */
	NamespaceTerm NS_TERM = StdInterfaceNs.STD_INTERFACE;

	/// <summary>
	/// Visible property
	/// </summary>
	String VISIBLE_PROPERTY_NAME_EN = "Visible";
	String VISIBLE_PROPERTY_NAME_RU = "Видимость";
	/**
	 * The Term repeats the two literals above rather than referencing them, so a rename must touch
	 * all three lines; every property and event Term below follows the same pattern.
	 */
	Term VISIBLE_PROPERTY_TERM = Term.term("Visible", "Видимость");
	/// <summary>
	/// Enabled property
	/// </summary>
	String ENABLED_PROPERTY_NAME_EN = "Enabled";
	String ENABLED_PROPERTY_NAME_RU = "Доступность";
	Term ENABLED_PROPERTY_TERM = Term.term("Enabled", "Доступность");
	/// <summary>
	/// ReadOnly property
	/// </summary>
	String READONLY_PROPERTY_NAME_EN = "ReadOnly";
	String READONLY_PROPERTY_NAME_RU = "ТолькоЧтение";
	Term READONLY_PROPERTY_TERM = Term.term("ReadOnly", "ТолькоЧтение");
	/// <summary>
	/// VerticalAlignInGroup property
	/// </summary>
	String VERTICALALIGNINGROUP_PROPERTY_NAME_EN = "VerticalAlignInGroup";
	String VERTICALALIGNINGROUP_PROPERTY_NAME_RU = "ВыравниваниеВГруппеПоВертикали";
	Term VERTICALALIGNINGROUP_PROPERTY_TERM = Term.term("VerticalAlignInGroup", "ВыравниваниеВГруппеПоВертикали");
	/// <summary>
	/// HorizontalAlignInGroup property
	/// </summary>
	String HORIZONTALALIGNINGROUP_PROPERTY_NAME_EN = "HorizontalAlignInGroup";
	String HORIZONTALALIGNINGROUP_PROPERTY_NAME_RU = "ВыравниваниеВГруппеПоГоризонтали";
	Term HORIZONTALALIGNINGROUP_PROPERTY_TERM = Term.term("HorizontalAlignInGroup", "ВыравниваниеВГруппеПоГоризонтали");
	/// <summary>
	/// WeightOnStretch property
	/// </summary>
	String WEIGHTONSTRETCH_PROPERTY_NAME_EN = "WeightOnStretch";
	String WEIGHTONSTRETCH_PROPERTY_NAME_RU = "ВесПриРастягивании";
	Term WEIGHTONSTRETCH_PROPERTY_TERM = Term.term("WeightOnStretch", "ВесПриРастягивании");
	/// <summary>
	/// Height property
	/// </summary>
	String HEIGHT_PROPERTY_NAME_EN = "Height";
	String HEIGHT_PROPERTY_NAME_RU = "Высота";
	Term HEIGHT_PROPERTY_TERM = Term.term("Height", "Высота");
	/// <summary>
	/// Width property
	/// </summary>
	String WIDTH_PROPERTY_NAME_EN = "Width";
	String WIDTH_PROPERTY_NAME_RU = "Ширина";
	Term WIDTH_PROPERTY_TERM = Term.term("Width", "Ширина");
	/// <summary>
	/// WidthInColumns property
	/// </summary>
	String WIDTHINCOLUMNS_PROPERTY_NAME_EN = "WidthInColumns";
	String WIDTHINCOLUMNS_PROPERTY_NAME_RU = "ШиринаВКолонках";
	Term WIDTHINCOLUMNS_PROPERTY_TERM = Term.term("WidthInColumns", "ШиринаВКолонках");
	/// <summary>
	/// MaxHeight property
	/// </summary>
	String MAXHEIGHT_PROPERTY_NAME_EN = "MaxHeight";
	String MAXHEIGHT_PROPERTY_NAME_RU = "МаксимальнаяВысота";
	Term MAXHEIGHT_PROPERTY_TERM = Term.term("MaxHeight", "МаксимальнаяВысота");
	/// <summary>
	/// MaxWidth property
	/// </summary>
	String MAXWIDTH_PROPERTY_NAME_EN = "MaxWidth";
	String MAXWIDTH_PROPERTY_NAME_RU = "МаксимальнаяШирина";
	Term MAXWIDTH_PROPERTY_TERM = Term.term("MaxWidth", "МаксимальнаяШирина");
	/// <summary>
	/// MinHeight property
	/// </summary>
	String MINHEIGHT_PROPERTY_NAME_EN = "MinHeight";
	String MINHEIGHT_PROPERTY_NAME_RU = "МинимальнаяВысота";
	Term MINHEIGHT_PROPERTY_TERM = Term.term("MinHeight", "МинимальнаяВысота");
	/// <summary>
	/// MinWidth property
	/// </summary>
	String MINWIDTH_PROPERTY_NAME_EN = "MinWidth";
	String MINWIDTH_PROPERTY_NAME_RU = "МинимальнаяШирина";
	Term MINWIDTH_PROPERTY_TERM = Term.term("MinWidth", "МинимальнаяШирина");
	/// <summary>
	/// VerticalStretch property
	/// </summary>
	String VERTICALSTRETCH_PROPERTY_NAME_EN = "VerticalStretch";
	String VERTICALSTRETCH_PROPERTY_NAME_RU = "РастягиватьПоВертикали";
	Term VERTICALSTRETCH_PROPERTY_TERM = Term.term("VerticalStretch", "РастягиватьПоВертикали");
	/// <summary>
	/// HorizontalStretch property
	/// </summary>
	String HORIZONTALSTRETCH_PROPERTY_NAME_EN = "HorizontalStretch";
	String HORIZONTALSTRETCH_PROPERTY_NAME_RU = "РастягиватьПоГоризонтали";
	Term HORIZONTALSTRETCH_PROPERTY_TERM = Term.term("HorizontalStretch", "РастягиватьПоГоризонтали");
	/// <summary>
	/// IsHovered property
	/// </summary>
	String ISHOVERED_PROPERTY_NAME_EN = "IsHovered";
	String ISHOVERED_PROPERTY_NAME_RU = "ЕстьНаведение";
	Term ISHOVERED_PROPERTY_TERM = Term.term("IsHovered", "ЕстьНаведение");

	/// <summary>
	/// AttachTimerHandler method
	/// </summary>
	String ATTACHTIMERHANDLER_METHOD_NAME_EN = "AttachTimerHandler";
	/**
	 * Methods get only EN/RU name strings and no Term, and so do their parameters.
	 */
	String ATTACHTIMERHANDLER_METHOD_NAME_RU = "ПодключитьОбработчикТаймера";
	/// <summary>
	/// AttachTimerHandler parameter Handler
	/// </summary>
	String ATTACHTIMERHANDLER_METHOD_HANDLER_PARAM_NAME_EN = "Handler";
	String ATTACHTIMERHANDLER_METHOD_HANDLER_PARAM_NAME_RU = "Обработчик";
	/// <summary>
	/// AttachTimerHandler parameter Interval
	/// </summary>
	String ATTACHTIMERHANDLER_METHOD_INTERVAL_PARAM_NAME_EN = "Interval";
	String ATTACHTIMERHANDLER_METHOD_INTERVAL_PARAM_NAME_RU = "Интервал";
	/// <summary>
	/// AttachTimerHandler parameter Single
	/// </summary>
	String ATTACHTIMERHANDLER_METHOD_SINGLE_PARAM_NAME_EN = "Single";
	String ATTACHTIMERHANDLER_METHOD_SINGLE_PARAM_NAME_RU = "Однократно";
	/// <summary>
	/// DetachTimerHandler method
	/// </summary>
	String DETACHTIMERHANDLER_METHOD_NAME_EN = "DetachTimerHandler";
	String DETACHTIMERHANDLER_METHOD_NAME_RU = "ОтключитьОбработчикТаймера";
	/// <summary>
	/// DetachTimerHandler parameter Handler
	/// </summary>
	String DETACHTIMERHANDLER_METHOD_HANDLER_PARAM_NAME_EN = "Handler";
	String DETACHTIMERHANDLER_METHOD_HANDLER_PARAM_NAME_RU = "Обработчик";
	/// <summary>
	/// Имя метода Активировать
	/// </summary>
	String ACTIVATE_METHOD_NAME_EN = "Activate";
	String ACTIVATE_METHOD_NAME_RU = "Активировать";
	/// <summary>
	/// OnDrop
	/// </summary>
	String ONDROP_EVENT_NAME_EN = "OnDrop";
	/**
	 * This Russian event name is embedded in the Russian accessor and raise names below, so
	 * renaming the event means renaming those as well.
	 */
	String ONDROP_EVENT_NAME_RU = "ПриПеретаскивании";
	/// <summary>
	/// OnDrop event type
	/// </summary>
	Term ONDROP_EVENT_TERM = Term.term("OnDrop", "ПриПеретаскивании");
	/// <summary>
	/// GetOnDropHandler method
	/// </summary>
	String GET_ONDROP_HANDLER_NAME_EN = "GetOnDropHandler";
	/**
	 * The Russian accessor name puts the event name first and the verb after it, while the English
	 * one leads with Get; the Set and hover variants follow the same order.
	 */
	String GET_ONDROP_HANDLER_NAME_RU = "ПриПеретаскиванииПолучитьОбработчик";
	/// <summary>
	/// SetOnDropHandler method
	/// </summary>
	String SET_ONDROP_HANDLER_NAME_EN = "SetOnDropHandler";
	String SET_ONDROP_HANDLER_NAME_RU = "ПриПеретаскиванииУстановитьОбработчик";
	/// <summary>
	/// Raise ПриПеретаскивании method
	/// </summary>
	String RAISE_ONDROP_NAME_EN = "RaiseПриПеретаскивании";
	String RAISE_ONDROP_NAME_RU = "ВызватьПриПеретаскивании";
	/// <summary>
	/// OnHover
	/// </summary>
	String ONHOVER_EVENT_NAME_EN = "OnHover";
	String ONHOVER_EVENT_NAME_RU = "ПриНаведении";
	/// <summary>
	/// OnHover event type
	/// </summary>
	Term ONHOVER_EVENT_TERM = Term.term("OnHover", "ПриНаведении");
	/// <summary>
	/// GetOnHoverHandler method
	/// </summary>
	String GET_ONHOVER_HANDLER_NAME_EN = "GetOnHoverHandler";
	String GET_ONHOVER_HANDLER_NAME_RU = "ПриНаведенииПолучитьОбработчик";
	/// <summary>
	/// SetOnHoverHandler method
	/// </summary>
	String SET_ONHOVER_HANDLER_NAME_EN = "SetOnHoverHandler";
	String SET_ONHOVER_HANDLER_NAME_RU = "ПриНаведенииУстановитьОбработчик";
	/// <summary>
	/// Raise ПриНаведении method
	/// </summary>
	String RAISE_ONHOVER_NAME_EN = "RaiseПриНаведении";
	String RAISE_ONHOVER_NAME_RU = "ВызватьПриНаведении";
	/// <summary>
	/// OnHoverLost
	/// </summary>
	String ONHOVERLOST_EVENT_NAME_EN = "OnHoverLost";
	String ONHOVERLOST_EVENT_NAME_RU = "ПриПотереНаведения";
	/// <summary>
	/// OnHoverLost event type
	/// </summary>
	Term ONHOVERLOST_EVENT_TERM = Term.term("OnHoverLost", "ПриПотереНаведения");
	/// <summary>
	/// GetOnHoverLostHandler method
	/// </summary>
	String GET_ONHOVERLOST_HANDLER_NAME_EN = "GetOnHoverLostHandler";
	String GET_ONHOVERLOST_HANDLER_NAME_RU = "ПриПотереНаведенияПолучитьОбработчик";
	/// <summary>
	/// SetOnHoverLostHandler method
	/// </summary>
	String SET_ONHOVERLOST_HANDLER_NAME_EN = "SetOnHoverLostHandler";
	String SET_ONHOVERLOST_HANDLER_NAME_RU = "ПриПотереНаведенияУстановитьОбработчик";
	/// <summary>
	/// Raise ПриПотереНаведения method
	/// </summary>
	String RAISE_ONHOVERLOST_NAME_EN = "RaiseПриПотереНаведения";
	String RAISE_ONHOVERLOST_NAME_RU = "ВызватьПриПотереНаведения";
}
