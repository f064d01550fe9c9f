/*
 * Defines OnAutoCompleteEvent as a non-generic structural type that supplies its own layout. The
 * layout has three fields: a string Text, AutoCompleteValues, which is an array of ValueListItem
 * specialized to Object or Undefined, and a Boolean StandardProcessing. Each field gets a default
 * supplier. Values are created as OnAutoCompleteEvent objects, and the type's only base type is
 * Object.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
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

@TSTypeMap(tsValueClass = "OnAutoCompleteEvent", tsTypeValue = "onAutoCompleteEventG5Type",
        tsValueClassPackage = "@1c/g5-client-base/ComponentEvent/OnAutoCompleteEvent",
        tsTypeValuePackage = "Autogen/components/OnAutoCompleteEventG5Type")
public final class OnAutoCompleteEventG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {
	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "OnAutoCompleteEvent";
	public static final String TYPE_NAME_RU = "СобытиеПриАвтоПодборе";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(OnAutoCompleteEventConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_STABLE_ID = "Std::Interface::OnAutoCompleteEvent";

	/**
	 * Must stay above LAYOUT, because the layout builder reads INSTANCE. OnAutoCompleteEvent and
	 * its Builder get their layout through INSTANCE.getLayout().
	 */
	public static final OnAutoCompleteEventG5Type INSTANCE = new OnAutoCompleteEventG5Type();

	/**
	 * The factory ignores its layout argument, because OnAutoCompleteEvent looks its layout up
	 * through INSTANCE. AutoCompleteValues defaults to G5Array.init of the same specialized array
	 * type, and the supplier creates a new array on each call. StandardProcessing defaults to
	 * true.
	 */
	private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(INSTANCE,
			(layout, fieldValues) -> new OnAutoCompleteEvent(fieldValues))
	.addField(OnAutoCompleteEventConstants.TEXT_PROPERTY_TERM, G5TypeSet.typeSet(StringG5Type.INSTANCE), true, false,
			() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue())
	.addField(OnAutoCompleteEventConstants.AUTOCOMPLETEVALUES_PROPERTY_TERM,
			G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ValueListItemG5Type.INSTANCE.specialize(
					G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))))), false, false,
			() -> G5Array.init(ArrayG5Type.INSTANCE
					.specialize(G5TypeSet.typeSet(ValueListItemG5Type.INSTANCE
							.specialize(G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE))))))
	.addField(OnAutoCompleteEventConstants.STANDARDPROCESSING_PROPERTY_TERM, G5TypeSet.typeSet(BooleanG5Type.INSTANCE), false, false,
			() -> true)
	.addAllArgsConstructor(true).build();

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// The set holds only ObjectG5Type.
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}

	private OnAutoCompleteEventG5Type() {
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
