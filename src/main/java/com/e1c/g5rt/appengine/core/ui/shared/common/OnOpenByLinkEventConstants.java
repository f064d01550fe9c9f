/*
 * English and Russian names, with Term pairs built from them, for the OnOpenByLinkEvent type and
 * its four fields: Link, NavigationLink, IsLaunch and StandardProcessing. OnOpenByLinkEvent reads
 * and writes its field values by these terms.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

public interface OnOpenByLinkEventConstants {

	static final com.e1c.g5rt.utils.common.Term ONOPENBYLINKEVENT_TERM = com.e1c.g5rt.utils.common.Term.term("OnOpenByLinkEvent","СобытиеПриОткрытииПоСсылке");

	/**
	 * The namespace is created here as Std::Interface::ClientApplication instead of reusing the
	 * shared standard interface namespace, so this type's qualified names fall under that
	 * sub-namespace.
	 */
	static final com.e1c.g5rt.types.utils.NamespaceTerm NS_TERM = com.e1c.g5rt.types.utils.NamespaceTerm.create("Std::Interface::ClientApplication","Стд::Интерфейс::КлиентскоеПриложение");

	public static final String LINK_PROPERTY_NAME_EN = "Link";
	public static final String LINK_PROPERTY_NAME_RU = "Ссылка";
	public static final com.e1c.g5rt.utils.common.Term LINK_PROPERTY_TERM = com.e1c.g5rt.utils.common.Term.term("Link","Ссылка");

	public static final String NAVIGATIONLINK_PROPERTY_NAME_EN = "NavigationLink";
	public static final String NAVIGATIONLINK_PROPERTY_NAME_RU = "НавигационнаяСсылка";
	public static final com.e1c.g5rt.utils.common.Term NAVIGATIONLINK_PROPERTY_TERM = com.e1c.g5rt.utils.common.Term.term("NavigationLink","НавигационнаяСсылка");

	/**
	 * As with the other fields, the two name literals are repeated inside the Term, so renaming
	 * the field means changing both places.
	 */
	public static final String ISLAUNCH_PROPERTY_NAME_EN = "IsLaunch";
	public static final String ISLAUNCH_PROPERTY_NAME_RU = "Запуск";
	public static final com.e1c.g5rt.utils.common.Term ISLAUNCH_PROPERTY_TERM = com.e1c.g5rt.utils.common.Term.term("IsLaunch","Запуск");

	public static final String STANDARDPROCESSING_PROPERTY_NAME_EN = "StandardProcessing";
	public static final String STANDARDPROCESSING_PROPERTY_NAME_RU = "СтандартнаяОбработка";
	public static final com.e1c.g5rt.utils.common.Term STANDARDPROCESSING_PROPERTY_TERM = com.e1c.g5rt.utils.common.Term.term("StandardProcessing","СтандартнаяОбработка");

}
