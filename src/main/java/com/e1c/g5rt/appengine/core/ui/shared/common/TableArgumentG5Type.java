/*
 * Defines the runtime type for a two-field structure, Value and Name, whose layout creates
 * TableArgument objects from field values. It follows the same pattern as
 * TableArgumentExpressionG5Type, except that Value takes any Object or Undefined instead of a
 * string.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(
		tsValueClass = "TableArgument",
		tsTypeValue = "tableArgumentG5Type",
		tsValueClassPackage = "Structures/TableArgument",
		tsTypeValuePackage = "Autogen/components/TableArgumentG5Type")
public final class TableArgumentG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {

	private static final long serialVersionUID = 1L;
	public static final String TYPE_NAME = "TableArgument";
	public static final String TYPE_NAME_RU = "АргументТаблицы";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(TableArgumentConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_STABLE_ID = "Std::Interface::TableArgument";

	/**
	 * Declared before LAYOUT so the builder receives a constructed type rather than null, since
	 * static fields initialise in source order.
	 */
	public static final TableArgumentG5Type INSTANCE = new TableArgumentG5Type();

	private static final IStructureLayoutEx LAYOUT =
			StructureLayoutEx
					.builder(INSTANCE, (layout, fieldValues) -> new TableArgument(fieldValues))
					.addField(
							TableArgumentConstants.VALUE_PROPERTY_TERM,
							G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
							false,
							false,
							() -> UndefinedG5Type.VALUE_INSTANCE)
					.addField(
							TableArgumentConstants.NAME_PROPERTY_TERM,
							G5TypeSet.typeSet(StringG5Type.INSTANCE),
							false,
							false,
							() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
					.addAllArgsConstructor(true)
					.build();

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Object is the sole base type.
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}

	private TableArgumentG5Type() {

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

}
