/*
 * Defines the runtime type for a structure with two string fields, Expression and Name, and builds
 * the layout that turns field values into TableArgumentExpression objects. The single INSTANCE is
 * created first and passed into the layout builder, so the type and its layout refer to each
 * other. Callers get the field structure through getLayout and the identity through getQNames and
 * getUniqueId.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(
    tsValueClass = "TableArgumentExpression",
    tsTypeValue = "tableArgumentExpressionG5Type",
    tsValueClassPackage = "Structures/TableArgumentExpression",
    tsTypeValuePackage = "Autogen/components/TableArgumentExpressionG5Type")
public final class TableArgumentExpressionG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {

	private static final long serialVersionUID = 1L;
	public static final String TYPE_NAME = "TableArgumentExpression";
	public static final String TYPE_NAME_RU = "АргументТаблицыВыражение";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(TableArgumentExpressionConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_STABLE_ID = "Std::Interface::TableArgumentExpression";

	/**
	 * Must stay declared above LAYOUT: static fields initialise in source order, so moving it
	 * below would hand the builder a null type.
	 */
	public static final TableArgumentExpressionG5Type INSTANCE = new TableArgumentExpressionG5Type();

	/**
	 * Each field's default supplier builds a fresh string type set on every call and returns that
	 * set's default value, so both fields share the same typing and default.
	 */
	private static final IStructureLayoutEx LAYOUT =
			StructureLayoutEx
					.builder(INSTANCE, (layout, fieldValues) -> new TableArgumentExpression(fieldValues))
					.addField(
							TableArgumentExpressionConstants.EXPRESSION_PROPERTY_TERM,
							G5TypeSet.typeSet(StringG5Type.INSTANCE),
							false,
							false,
							() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
					.addField(
							TableArgumentExpressionConstants.NAME_PROPERTY_TERM,
							G5TypeSet.typeSet(StringG5Type.INSTANCE),
							false,
							false,
							() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
					.addAllArgsConstructor(true)
					.build();

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Object is the only base type, so this type sits directly under Object in the hierarchy.
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}

	private TableArgumentExpressionG5Type() {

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
