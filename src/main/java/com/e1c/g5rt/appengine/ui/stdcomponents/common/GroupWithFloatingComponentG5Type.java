/*
 * Defines the runtime type of a group that carries a floating component, based on ComponentG5Type
 * and mapped to its TypeScript client class. Names follow the same chain as GroupG5Type: term,
 * qualified names in the Groups namespace, a computed TYPE_ID, and a literal stable id returned by
 * getUniqueId. Unlike the other component types, it does not override isAbstract and instead
 * overrides isFinal to return false.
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

@TSTypeMap(tsValueClass = "GroupWithFloatingComponent", tsTypeValue = "groupWithFloatingComponentG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/GroupWithFloatingComponent/GroupWithFloatingComponent",
    tsTypeValuePackage = "Autogen/components/GroupWithFloatingComponentG5Type")
public final class GroupWithFloatingComponentG5Type extends G5SimpleSystemUiComponentType {

	/**
	 * Serial version UID for serialization
	 */
	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "GroupWithFloatingComponent"; //$NON-NLS$
	public static final String TYPE_NAME_RU = "ГруппаСПлавающимКомпонентом"; //$NON-NLS$
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	/**
	 * Must stay above TYPE_ID, which reads it during static initialization.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(GroupWithFloatingComponentConstants.NS_TERM, TYPE_TERM);

	public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
	/**
	 * A literal placed directly under Std::Interface, without the Groups namespace segment used in
	 * TYPE_QNAMES.
	 */
	public static final String STABLE_TYPE_ID = "Std::Interface::GroupWithFloatingComponent"; // stable id override //$NON-NLS$

	public final static GroupWithFloatingComponentG5Type INSTANCE = new GroupWithFloatingComponentG5Type();

	/**
	 * Public, so instances other than INSTANCE can be created.
	 */
	public GroupWithFloatingComponentG5Type() {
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

	/**
	 * The Java class is final, but the runtime type reports itself as not final; the two settings
	 * are independent.
	 */
	@Override
	public boolean isFinal() {
		return false;
	}

	@Override
	public boolean isExtendsOnly() {
		return false;
	}

}
