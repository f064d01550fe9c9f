package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Информация по свойствам типа СтандартноеКлиентскоеПриложениеСРазделами
 */
public interface StandardClientApplicationWithSectionsConstants {
	//
	// IG5Type
	//

	/**
	 * Имя типа.
	 */
	static final Term STANDARDCLIENTAPPLICATIONWITHSECTIONS_TERM = Term.term("StandardClientApplicationWithSections", "СтандартноеКлиентскоеПриложениеСРазделами"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Имя namespace для типа.
	 */
	static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::ClientApplication", "Стд::Интерфейс::КлиентскоеПриложение"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// IPropertySpec
	//

	//
	// ВидимостьПереключателяЦветовойСхемы

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String COLORSCHEMASWITCHERVISIBILITY_PROPERTY_NAME_EN = "ColorSchemaSwitcherVisibility"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String COLORSCHEMASWITCHERVISIBILITY_PROPERTY_NAME_RU = "ВидимостьПереключателяЦветовойСхемы"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term COLORSCHEMASWITCHERVISIBILITY_PROPERTY_TERM =
	Term.term("ColorSchemaSwitcherVisibility", "ВидимостьПереключателяЦветовойСхемы"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// ВидимостьЦентраУведомлений

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String NOTIFICATIONSCENTERVISIBILITY_PROPERTY_NAME_EN = "NotificationsCenterVisibility"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String NOTIFICATIONSCENTERVISIBILITY_PROPERTY_NAME_RU = "ВидимостьЦентраУведомлений"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term NOTIFICATIONSCENTERVISIBILITY_PROPERTY_TERM =
	Term.term("NotificationsCenterVisibility", "ВидимостьЦентраУведомлений"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// ВидимостьИнтерфейсаСистемыВзаимодействия

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String ECSINTERFACEVISIBILITY_PROPERTY_NAME_EN = "EcsInterfaceVisibility"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String ECSINTERFACEVISIBILITY_PROPERTY_NAME_RU = "ВидимостьИнтерфейсаСистемыВзаимодействия"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term ECSINTERFACEVISIBILITY_PROPERTY_TERM =
	Term.term("EcsInterfaceVisibility", "ВидимостьИнтерфейсаСистемыВзаимодействия"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// ПоложениеЗаголовка

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String TITLELOCATION_PROPERTY_NAME_EN = "TitleLocation"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String TITLELOCATION_PROPERTY_NAME_RU = "ПоложениеЗаголовка"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term TITLELOCATION_PROPERTY_TERM =
	Term.term("TitleLocation", "ПоложениеЗаголовка"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// ОриентацияПанелиНавигации

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String NAVIGATIONPANELORIENTATION_PROPERTY_NAME_EN = "NavigationPanelOrientation"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String NAVIGATIONPANELORIENTATION_PROPERTY_NAME_RU = "ОриентацияПанелиНавигации"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term NAVIGATIONPANELORIENTATION_PROPERTY_TERM =
	Term.term("NavigationPanelOrientation", "ОриентацияПанелиНавигации"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// ОсобоеОформлениеПервогоРаздела

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String FIRSTSECTIONSPECIALDECORATION_PROPERTY_NAME_EN = "FirstSectionSpecialDecoration"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String FIRSTSECTIONSPECIALDECORATION_PROPERTY_NAME_RU = "ОсобоеОформлениеПервогоРаздела"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term FIRSTSECTIONSPECIALDECORATION_PROPERTY_TERM =
	Term.term("FirstSectionSpecialDecoration", "ОсобоеОформлениеПервогоРаздела"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// КомандныйИнтерфейсПанелиНавигации

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String NAVIGATIONPANELCOMMANDINTERFACE_PROPERTY_NAME_EN = "NavigationPanelCommandInterface"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String NAVIGATIONPANELCOMMANDINTERFACE_PROPERTY_NAME_RU = "КомандныйИнтерфейсПанелиНавигации"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term NAVIGATIONPANELCOMMANDINTERFACE_PROPERTY_TERM =
	Term.term("NavigationPanelCommandInterface", "КомандныйИнтерфейсПанелиНавигации"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// КомандныйИнтерфейсПанелиДействий

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String ACTIONBARCOMMANDINTERFACE_PROPERTY_NAME_EN = "ActionBarCommandInterface"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String ACTIONBARCOMMANDINTERFACE_PROPERTY_NAME_RU = "КомандныйИнтерфейсПанелиДействий"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term ACTIONBARCOMMANDINTERFACE_PROPERTY_TERM =
	Term.term("ActionBarCommandInterface", "КомандныйИнтерфейсПанелиДействий"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// ДополнительныйКомандныйИнтерфейс

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String ADDITIONALCOMMANDINTERFACE_PROPERTY_NAME_EN = "AdditionalCommandInterface"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String ADDITIONALCOMMANDINTERFACE_PROPERTY_NAME_RU = "ДополнительныйКомандныйИнтерфейс"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term ADDITIONALCOMMANDINTERFACE_PROPERTY_TERM =
	Term.term("AdditionalCommandInterface", "ДополнительныйКомандныйИнтерфейс"); //$NON-NLS-1$ //$NON-NLS-2$

} // end of StandardClientApplicationWithSectionsConstants
