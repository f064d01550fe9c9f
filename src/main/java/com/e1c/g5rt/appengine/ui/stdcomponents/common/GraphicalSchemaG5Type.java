/*
 * Defines the runtime type of the graphical schema UI component, based on ComponentG5Type, and
 * maps it to a TypeScript client class through @TSTypeMap. Names are built in a chain: the term,
 * then qualified names in the shared namespace, then an id computed from the full name.
 * getUniqueId returns a fixed literal id instead of the computed one. One INSTANCE is created when
 * the class is initialized, and the type reports itself as abstract.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * A type defines the parameters for the UI component
 *
 * <h3>Properties</h3>
 * <dl>  <dt><b>Не определены</b></dt>  <dd> </dd>
</dl>
 */

@TSTypeMap(tsValueClass = "GraphicalSchemaComponent", tsTypeValue = "graphicalSchemaG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/GraphicalSchema/GraphicalSchemaComponent", tsTypeValuePackage = "Autogen/components/GraphicalSchemaG5Type")
public final class GraphicalSchemaG5Type extends G5SimpleSystemUiComponentType {

	/**
	 * Serial version UID for serialization
	 */
	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "GraphicalSchema"; //$NON-NLS$
	public static final String TYPE_NAME_RU = "ГрафическаяСхема"; //$NON-NLS$
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	/**
	 * TYPE_ID reads TYPE_QNAMES. Static fields initialize in textual order, so this line must stay
	 * above it.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(GraphicalSchemaConstants.NS_TERM, TYPE_TERM); 

	/**
	 * Computed from the default full name but not returned by getUniqueId, which uses
	 * STABLE_TYPE_ID.
	 */
	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	/**
	 * A literal that is not derived from TYPE_QNAMES, so renaming the namespace or the type leaves
	 * this id unchanged.
	 */
	public static final String STABLE_TYPE_ID = "Std::Interface::GraphicSchemas::GraphicalSchema"; // stable id override //$NON-NLS$

	/**
	 * Declared after the name fields, so the constructor sees TYPE_TERM already set.
	 */
	public final static GraphicalSchemaG5Type INSTANCE = new GraphicalSchemaG5Type();

	public GraphicalSchemaG5Type() {
		super(TYPE_TERM, ComponentG5Type.INSTANCE);
	}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		return STABLE_TYPE_ID;
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}

}
