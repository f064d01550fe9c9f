/*
 * Defines the runtime type of a dynamic list table, a structure with three fields: a table name
 * string, an alias string and an array of table arguments. There is one shared instance, and its
 * layout is built once in the static initializer. The layout's factory turns the collected field
 * values into DynamicListTable objects. Each field has its own default: both strings default to
 * the string type's default value, and the argument array defaults to an empty array.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentExpressionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.Lists;

import java.util.Set;

/**
 * The annotation values give the script-side value class and type-value names, together with the
 * package path of each.
 */
@TSTypeMap(
		tsValueClass = "DynamicListTable",
		tsTypeValue = "dynamicListTableG5Type",
		tsValueClassPackage = "Structures/DynamicListTable",
		tsTypeValuePackage = "Autogen/components/DynamicListTableG5Type")
public final class DynamicListTableG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "DynamicListTable";

	public static final String TYPE_NAME_RU = "ТаблицаДинамическогоСписка";

	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

	/**
	 * The qualified names pair the dynamic list namespace with both the English and the Russian
	 * type name, so the type can be looked up under either one.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(DynamicListTableConstants.NS_TERM, TYPE_TERM);

	public static final String TYPE_STABLE_ID = "Std::Interface::DynamicListTable";

	/**
	 * This must stay declared above the static block, because the layout builder receives INSTANCE
	 * and would otherwise see null.
	 */
	public static final DynamicListTableG5Type INSTANCE = new DynamicListTableG5Type();

	/**
	 * This is assigned exactly once, in the static block below; getLayout returns it unchanged.
	 */
	private static final IStructureLayoutEx LAYOUT;

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Object is the only base type.
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}

	private DynamicListTableG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		return TYPE_STABLE_ID;
	}

	@Override
	public IStructureLayoutEx getLayout() {
		return LAYOUT;
	}

	static {
		// The factory lambda ignores the layout argument and wraps whatever field values the
		// layout has gathered in a new DynamicListTable.
		LAYOUT = StructureLayoutEx.builder(DynamicListTableG5Type.INSTANCE, (layout, fieldValues) -> {
			return new DynamicListTable(fieldValues);
		}).addField(DynamicListTableConstants.TABLE_PROPERTY_TERM, G5TypeSet.typeSet(StringG5Type.INSTANCE), false, false, () -> {
			return G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue();
		}).addField(DynamicListTableConstants.ALIAS_PROPERTY_TERM, G5TypeSet.typeSet(StringG5Type.INSTANCE), false, false, () -> {
			return G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue();
		}).addField(DynamicListTableConstants.ARGUMENTS_PROPERTY_TERM,
				G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(
						G5TypeSet.typeSet(TableArgumentG5Type.INSTANCE, TableArgumentExpressionG5Type.INSTANCE))),
				false, false, () -> {
					// The supplier builds a new ArrayList on every call, so no two tables share
					// one default argument array. The array is specialized so that its elements
					// may be either plain table arguments or argument expressions.
					return G5Array.wrap(
							ArrayG5Type.INSTANCE.specialize(
									G5TypeSet.typeSet(TableArgumentG5Type.INSTANCE, TableArgumentExpressionG5Type.INSTANCE)),
							Lists.newArrayList());
				}).addAllArgsConstructor(true).build();
	}
}
