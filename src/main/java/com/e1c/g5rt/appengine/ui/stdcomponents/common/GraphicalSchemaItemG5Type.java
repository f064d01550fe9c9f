/*
 * Describes the structure type of graphical schema items, with Object as its only base type, a
 * literal stable id, and a layout holding one Data field of type Object or Undefined. The layout's
 * factory turns field values into GraphicalSchemaItem objects. GraphicalSchemaItem and its Builder
 * in turn read this layout through INSTANCE, so the type and the value class depend on each other.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * An element of a graphical schema
 * <h3>Properties</h3>
 * <dl>  <dt><b>Данные</b></dt>  <dd>Object, Undefined</dd>
</dl>
 */
@TSTypeMap(tsValueClass = "GraphicalSchemaItem", tsTypeValue = "graphicalSchemaItemG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/GraphicalSchema/GraphicalSchemaItem", tsTypeValuePackage = "Autogen/components/GraphicalSchemaItemG5Type")
public final class GraphicalSchemaItemG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "GraphicalSchemaItem"; //$NON-NLS$
	public static final String TYPE_NAME_RU = "ЭлементГрафическойСхемы"; //$NON-NLS$
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(GraphicalSchemaItemConstants.NS_TERM, TYPE_TERM); 
	/**
	 * A literal, not derived from TYPE_QNAMES, and returned by getUniqueId.
	 */
	public static final String TYPE_STABLE_ID = "Std::Interface::GraphicSchemas::GraphicalSchemaItem"; // stable id override //$NON-NLS$

	/**
	 * Must stay above LAYOUT. The layout builder receives INSTANCE, and statics initialize in
	 * textual order, so reordering would pass null.
	 */
	public final static GraphicalSchemaItemG5Type INSTANCE = new GraphicalSchemaItemG5Type();

	/**
	 * Private, so INSTANCE is the only instance.
	 */
	private GraphicalSchemaItemG5Type() {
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
	public Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}

	/**
	 * The factory ignores its layout argument and hands fieldValues to GraphicalSchemaItem, which
	 * fetches the layout again through INSTANCE.
	 */
	private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(INSTANCE, (layout, fieldValues) -> {
		return new GraphicalSchemaItem(fieldValues);
	}).addField(GraphicalSchemaItemConstants.DATA_PROPERTY_TERM, G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false, false,
		() -> {
			// Supplies UndefinedG5Type.VALUE_INSTANCE as the Data field's default value, which
			// fits the Object-or-Undefined type set declared for the field.
			return UndefinedG5Type.VALUE_INSTANCE;
		}).addAllArgsConstructor(true).build();

	@Override
	public IStructureLayoutEx getLayout() {
		return LAYOUT;
	}

}
