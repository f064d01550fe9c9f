/*
 * Describes the menu item structure type through one shared instance, which reports its qualified
 * names, a stable string id and Object as its only base type. Its static layout declares four
 * fields by the Terms from MenuItemConstants, gives each field its allowed types and a default
 * supplier, and builds a MenuItem from a field-value array. The Items field is typed as an array
 * specialised to this same type, so the definition refers to itself. That works only because
 * INSTANCE is declared, and thus assigned, before LAYOUT.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Source: {@code Std::Interface::MenuItem}
 */
@TSTypeMap(
	tsValueClass = "MenuItem",
	tsTypeValue = "menuItemG5Type",
	tsValueClassPackage = "@1c/g5-client-base/Structures/MenuItem",
	tsTypeValuePackage = "Autogen/components/MenuItemG5Type"
)
@SuppressWarnings("JBossFinalFieldInSerializable")
public final class MenuItemG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "MenuItem";
	public static final String TYPE_NAME_RU = "ЭлементМеню";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(MenuItemConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_STABLE_ID = "Std::Interface::MenuItem";

	public static final MenuItemG5Type INSTANCE = new MenuItemG5Type();

	/**
	 * Private, so that INSTANCE stays the only object of this class.
	 */
	private MenuItemG5Type() {}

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
	 * Title accepts only strings and defaults to the string type set's default. Items is an array
	 * of this type and defaults to the result of G5Array.init for that array type; the supplier
	 * calls init each time a default is needed. Image accepts a binary object reference or
	 * Undefined, and AdditionalParameters accepts any object or Undefined; both default to
	 * Undefined.
	 */
	private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(INSTANCE,
			(layout, fieldValues) -> new MenuItem(fieldValues))
			.addField(MenuItemConstants.TITLE_PROPERTY_TERM,
					G5TypeSet.typeSet(StringG5Type.INSTANCE),
					false, false,
					() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
			.addField(MenuItemConstants.ITEMS_PROPERTY_TERM,
					G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(INSTANCE))),
					false, false,
					() -> G5Array.init(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(INSTANCE))))
			.addField(MenuItemConstants.IMAGE_PROPERTY_TERM,
					G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					false, false,
					() -> UndefinedG5Type.VALUE_INSTANCE)
			.addField(MenuItemConstants.ADDITIONALPARAMETERS_PROPERTY_TERM,
					G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					false, false,
					() -> UndefinedG5Type.VALUE_INSTANCE)
			.addAllArgsConstructor(true)
			.build();

	@Override
	public IStructureLayoutEx getLayout() {
		return LAYOUT;
	}

}
