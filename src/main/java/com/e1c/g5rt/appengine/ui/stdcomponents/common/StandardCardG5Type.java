package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Тип компонента "СтандартнаяКарточка".
 *
 * Упрощенный тип.
 */
@TSTypeMap(
    tsValueClass = "StandardCardComponent",
    tsTypeValue = "standardCardG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/StandardCard/StandardCardComponent",
    tsTypeValuePackage = "Autogen/components/StandardCardG5Type"
)
public final class StandardCardG5Type extends G5SimpleSystemUiComponentType
{
	/**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Имя типа.
	 */
	public static final String TYPE_NAME = "StandardCard";
	/**
	 * The Russian name pairs with TYPE_NAME in TYPE_TERM.
	 */
	public static final String TYPE_NAME_RU = "СтандартнаяКарточка";
	/**
	 * TYPE_TERM feeds TYPE_QNAMES and TYPE_ID and must be set before INSTANCE, which is declared
	 * later.
	 */
	public static final Term TYPE_TERM = term(TYPE_NAME, TYPE_NAME_RU);

	/**
	 * Составное имя типа.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(
	    StandardCardConstants.NS_TERM,
	    TYPE_TERM
	);

	/**
	 * Идентификатор типа, уникальный в предметной области (изменчивый).
	 *
	 * Составляется из уникального составного имени.
	 *
	 * @see #getQNames()
	 */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

	/**
	 * Идентификатор типа, уникальный в предметной области (стабильный).
	 *
	 * Неизменный идентификатор, используемый для публичных идентификаторов.
	 */
	public static final String STABLE_TYPE_ID =
	    "Std::Interface::StandardCard";

	/**
	 * Единственный экземпляр.
	 */
	public static final StandardCardG5Type INSTANCE = new StandardCardG5Type();


	/**
	 * Конструктор.
	 */
	public StandardCardG5Type()
	{
		// Passes the term together with CardG5Type.INSTANCE, which must already exist when this
		// constructor runs.
		super(TYPE_TERM,
		    CardG5Type.INSTANCE);
	}

	@Override
	public QNames getQNames()
	{
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId()
	{
		// Same text as STABLE_TYPE_ID. It has no CommonComponents segment, unlike the qualified
		// name built from NS_TERM.
		return "Std::Interface::StandardCard";
	}

	@Override
	public boolean isFinal() {
		// Open to extension in the type system even though the Java class is final.
		return false;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}
}
