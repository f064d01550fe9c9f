/*
 * Describes JsObject as a simple platform value type, not a UI component, with ObjectG5Type as its
 * only base. The private constructor leaves INSTANCE as the only object. @TSTypeMap binds it to a
 * TypeScript client structure class and a generated type value module.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Тип ядра G5 и платформы, соответствующий платформенному типу ОбъектJs
 */
@TSTypeMap(
	tsValueClass = "JsObject", //$NON-NLS-1$
	tsTypeValue = "jsObjectG5Type", //$NON-NLS-1$
	tsValueClassPackage = "@1c/g5-client-base/Structures/JsObject/JsObject", //$NON-NLS-1$
	tsTypeValuePackage = "Autogen/components/JsObjectG5Type")//$NON-NLS-1$
public final class JsObjectG5Type extends G5SimpleType {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "JsObject"; //$NON-NLS-1$

	public static final String TYPE_NAME_RU = "ОбъектJs"; //$NON-NLS-1$

	public static final Term TYPE_TERM = Term.term("JsObject", "ОбъектJs"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * JsObjectConstants.NS_TERM holds the same HtmlEmbedding namespace strings as
	 * HtmlContainerConstants.NS_TERM, so this type and the container share a namespace.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(JsObjectConstants.NS_TERM, TYPE_TERM);

	/**
	 * Стабильный идентификатор типа ОбъектJs.
	 */
	public static final String TYPE_STABLE_ID = "Std::Interface::JsObject";

	/**
	 * Единственный экземпляр платформенного типа
	 */
	public static final JsObjectG5Type INSTANCE = new JsObjectG5Type();


	//-----------------------------------------------------------------------
	// PUBLIC

	private JsObjectG5Type() {
	}


	//-----------------------------------------------------------------------

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		// Returns the fixed literal, so the id does not depend on how the namespace or term are
		// spelled.
		return TYPE_STABLE_ID;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Declares ObjectG5Type as the sole base, instead of the component base that the UI
		// component types pass to their constructor.
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}
}
