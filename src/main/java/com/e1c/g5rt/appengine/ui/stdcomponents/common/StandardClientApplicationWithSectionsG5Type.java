package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Тип компонента СтандартноеКлиентскоеПриложениеСРазделами.
 */
@TSTypeMap(tsValueClass = "StandardClientApplicationWithSectionsComponent", tsTypeValue = "standardClientApplicationWithSectionsG5Type",
	tsValueClassPackage = "UiComponents/StandardClientApplicationWithSections/StandardClientApplicationWithSectionsComponent",
	tsTypeValuePackage = "Autogen/components/StandardClientApplicationWithSectionsG5Type")
public final class StandardClientApplicationWithSectionsG5Type extends G5SimpleSystemUiComponentType {

	//
	// Класс для описания любого типа должен придерживаться следующих правил:
	// - Он должен быть обязательно финальным, и иметь BD инстанс
	// - Все сервисные строковые значения описывающие тип можно получить напрямую через INSTANCE (через публичные константы)
	//

	/** Версия сериализации. */
	private static final long serialVersionUID = 1L;

	/** Имя типа (английское). */
	public static final String TYPE_NAME = "StandardClientApplicationWithSections"; //$NON-NLS-1$

	/** Имя типа на federal языке (русском). */
	public static final String TYPE_NAME_RU = "СтандартноеКлиентскоеПриложениеСРазделами"; //$NON-NLS-1$

	/** Терм типа. */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	/** Полное имя типа. */
	public static final QNames TYPE_QNAMES = QNames.create(StandardClientApplicationWithSectionsConstants.NS_TERM, TYPE_TERM);

	/**
	 * Уникальный id типа, который всегда значение полного имени типа на default языке.
	 *
	 * @see IG5Type#getUniqueId()
	 */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

	/**
	 * Стабильный id типа. Значение не должно меняться, даже при смене пакета.
	 */
	public static final String STABLE_TYPE_ID = "Std::Interface::StandardClientApplicationWithSections"; //$NON-NLS-1$

	/** BD инстанс. */
	public static final StandardClientApplicationWithSectionsG5Type INSTANCE = new StandardClientApplicationWithSectionsG5Type();

	/**
	 * Static fields initialize in textual order, and this constructor reads TYPE_TERM, so INSTANCE
	 * has to stay declared after TYPE_TERM; declared earlier, it would pass null. The parent type
	 * is ClientApplicationG5Type.
	 */
	public StandardClientApplicationWithSectionsG5Type() {
		super(TYPE_TERM, ClientApplicationG5Type.INSTANCE);
	}

	//
	// IG5Type
	//

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		// Returns the fixed STABLE_TYPE_ID rather than the name-derived TYPE_ID, so the id does
		// not follow the namespace, which here is Std::Interface::ClientApplication.
		return STABLE_TYPE_ID;
	}

	@Override
	public boolean isFinal() {
		// Type-system finality, reported apart from the Java final modifier on this class.
		return false;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}

} // end of StandardClientApplicationWithSectionsG5Type
