package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Информация по свойствам типа СтандартныйСписок
 */
public interface StandardListConstants {
	//
	// IG5Type
	//

	/**
	 * Имя типа.
	 */
	static final Term STANDARDLIST_TERM = Term.term("StandardList", "СтандартныйСписок"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Имя namespace для типа.
	 */
	static final NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Lists", "Стд::Интерфейс::Списки"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// IPropertySpec
	//

	//
	// ОписаниеСтроки

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String ROWDESCRIPTION_PROPERTY_NAME_EN = "RowDescription"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String ROWDESCRIPTION_PROPERTY_NAME_RU = "ОписаниеСтроки"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term ROWDESCRIPTION_PROPERTY_TERM =
	Term.term("RowDescription", "ОписаниеСтроки"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// ЗначениеСтроки

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String ROWVALUE_PROPERTY_NAME_EN = "RowValue"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String ROWVALUE_PROPERTY_NAME_RU = "ЗначениеСтроки"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term ROWVALUE_PROPERTY_TERM =
	Term.term("RowValue", "ЗначениеСтроки"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// ДополнительноеЗначениеСтроки

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String ROWADDITIONALVALUE_PROPERTY_NAME_EN = "RowAdditionalValue"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String ROWADDITIONALVALUE_PROPERTY_NAME_RU = "ДополнительноеЗначениеСтроки"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term ROWADDITIONALVALUE_PROPERTY_TERM =
	Term.term("RowAdditionalValue", "ДополнительноеЗначениеСтроки"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// ОписаниеЗначкаДополнительногоЗначенияСтроки

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String ROWADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_NAME_EN = "RowAdditionalValueBadgeDescription"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String ROWADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_NAME_RU = "ОписаниеЗначкаДополнительногоЗначенияСтроки"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term ROWADDITIONALVALUEBADGEDESCRIPTION_PROPERTY_TERM =
	Term.term("RowAdditionalValueBadgeDescription", "ОписаниеЗначкаДополнительногоЗначенияСтроки"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// КартинкаСтроки

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String ROWPICTURE_PROPERTY_NAME_EN = "RowPicture"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String ROWPICTURE_PROPERTY_NAME_RU = "КартинкаСтроки"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term ROWPICTURE_PROPERTY_TERM =
	Term.term("RowPicture", "КартинкаСтроки"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// ИзображениеСтроки

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String ROWIMAGE_PROPERTY_NAME_EN = "RowImage"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String ROWIMAGE_PROPERTY_NAME_RU = "ИзображениеСтроки"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term ROWIMAGE_PROPERTY_TERM =
	Term.term("RowImage", "ИзображениеСтроки"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// ОбрезатьЗначение

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String CROPVALUE_PROPERTY_NAME_EN = "CropValue"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String CROPVALUE_PROPERTY_NAME_RU = "ОбрезатьЗначение"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term CROPVALUE_PROPERTY_TERM =
	Term.term("CropValue", "ОбрезатьЗначение"); //$NON-NLS-1$ //$NON-NLS-2$

	//
	// МаксимальнаяВысотаОписанияВСтроках

	/**
	 * Английское имя свойства. Если отсутствует английское имя,
	 * то применяется русское.
	 */
	static final String MAXDESCRIPTIONHEIGHTINROWS_PROPERTY_NAME_EN = "MaxDescriptionHeightInRows"; //$NON-NLS-1$

	/**
	 * Русское имя свойства. Является обязательным.
	 */
	static final String MAXDESCRIPTIONHEIGHTINROWS_PROPERTY_NAME_RU = "МаксимальнаяВысотаОписанияВСтроках"; //$NON-NLS-1$

	/**
	 * Терм свойства.
	 */
	static final Term MAXDESCRIPTIONHEIGHTINROWS_PROPERTY_TERM =
	Term.term("MaxDescriptionHeightInRows", "МаксимальнаяВысотаОписанияВСтроках"); //$NON-NLS-1$ //$NON-NLS-2$

} // end of StandardListConstants
