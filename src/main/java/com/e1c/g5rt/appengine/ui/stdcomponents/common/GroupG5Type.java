/*
 * Defines the abstract runtime type of the group UI component, based on ComponentG5Type and mapped
 * to a TypeScript client class. Like the graphical schema type, it builds qualified names from the
 * Groups namespace and computes an id from them, but getUniqueId returns a fixed literal id.
 * INSTANCE is created once, after the name fields it depends on.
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

@TSTypeMap(tsValueClass = "GroupComponent", tsTypeValue = "groupG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/BaseGroup/GroupComponent", tsTypeValuePackage = "Autogen/components/GroupG5Type")
public final class GroupG5Type extends G5SimpleSystemUiComponentType {

	/**
	 * Serial version UID for serialization
	 */
	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "Group"; //$NON-NLS$
	public static final String TYPE_NAME_RU = "Группа"; //$NON-NLS$
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	/**
	 * Must stay above TYPE_ID, which reads it during static initialization.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(GroupConstants.NS_TERM, TYPE_TERM);

	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	/**
	 * A literal with no "Groups" segment, unlike NS_TERM. It is not derived from TYPE_QNAMES.
	 */
	public static final String STABLE_TYPE_ID = "Std::Interface::Group"; // stable id override //$NON-NLS$

	public final static GroupG5Type INSTANCE = new GroupG5Type();

	public GroupG5Type() {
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
		// Reported as abstract at the runtime type level, independent of the Java class being
		// final.
		return true;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}

}
