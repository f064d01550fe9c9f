/*
 * Describes the HtmlEditor UI component as a platform type built the same way as the HTML
 * container type. It is qualified under the common-components namespace from HtmlEditorConstants
 * and derives from the generic component type. @TSTypeMap binds it to its TypeScript client class
 * and generated type value module.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Тип ядра G5 и платформы, соответствующий платформенному типу РедакторHtml
 */
@TSTypeMap(
	tsValueClass = "HtmlEditorComponent", //$NON-NLS-1$
	tsTypeValue = "htmlEditorG5Type", //$NON-NLS-1$
	tsValueClassPackage = "@1c/g5-client-base/UiComponents/HtmlEditor/HtmlEditorComponent", //$NON-NLS-1$
	tsTypeValuePackage = "Autogen/components/HtmlEditorG5Type")//$NON-NLS-1$
public final class HtmlEditorG5Type extends G5SimpleSystemUiComponentType {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "HtmlEditor"; //$NON-NLS-1$

	public static final String TYPE_NAME_RU = "РедакторHtml"; //$NON-NLS-1$

	public static final Term TYPE_TERM = Term.term("HtmlEditor", "РедакторHtml"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Qualifies the term with the common-components namespace from HtmlEditorConstants; getQNames
	 * returns this value.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(HtmlEditorConstants.NS_TERM, TYPE_TERM);

	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());

	public static final String STABLE_TYPE_ID = "Std::Interface::HtmlEditor";

	/**
	 * Единственный экземпляр платформенного типа
	 */
	public static final HtmlEditorG5Type INSTANCE = new HtmlEditorG5Type();


	//-----------------------------------------------------------------------
	// PUBLIC

	public HtmlEditorG5Type() {
		// TYPE_TERM must stay declared above INSTANCE so that it is set when INSTANCE's
		// initializer calls this constructor.
		super(TYPE_TERM, ComponentG5Type.INSTANCE);
	}


	//-----------------------------------------------------------------------

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		// Returns the fixed literal rather than TYPE_ID, so the id does not follow changes to the
		// namespace or term.
		return STABLE_TYPE_ID;
	}

	@Override
	public boolean isFinal() {
		// Marks the platform type as not final, apart from the Java final modifier.
		return false;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}

}
