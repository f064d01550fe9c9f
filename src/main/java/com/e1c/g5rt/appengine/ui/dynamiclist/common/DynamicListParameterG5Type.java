/*
 * Describes the runtime type of a two-field parameter structure, and the only instance is
 * INSTANCE. The static block builds one shared layout that creates DynamicListParameter values
 * from raw arrays. DynamicListParameter's constructor and builder both take their layout from
 * getLayout. The Value field accepts any Object or Undefined, and the Name field holds a String.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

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

@TSTypeMap(tsValueClass="DynamicListParameter",
	tsTypeValue="dynamicListParameterG5Type",
	tsValueClassPackage="Structures/DynamicListParameter",
	tsTypeValuePackage="Autogen/components/DynamicListParameterG5Type")
@SuppressWarnings("all")
public final class DynamicListParameterG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {
	private static final long serialVersionUID = 1L;
	public static final String TYPE_NAME = "DynamicListParameter";
	public static final String TYPE_NAME_RU = "ПараметрДинамическогоСписка";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(DynamicListParameterConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_STABLE_ID = "Std::Interface::DynamicListParameter";
	/**
	 * INSTANCE comes before the static block in textual order, so it is non-null when the block
	 * hands it to the builder.
	 */
	public static final DynamicListParameterG5Type INSTANCE = new DynamicListParameterG5Type();
	
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}
	private DynamicListParameterG5Type() { }
	
	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}
	@Override
	public String getUniqueId() {
		return TYPE_STABLE_ID;
	}
			
	private static final IStructureLayoutEx LAYOUT;
	@Override
	public IStructureLayoutEx getLayout() {
		return LAYOUT;
	}
	static {
	    StructureLayoutEx.SelfBuilder<DynamicListParameter> layoutBuilder
		= StructureLayoutEx.builder(DynamicListParameterG5Type.INSTANCE, (lay, rawValue) -> new DynamicListParameter(rawValue));
	
	// Value defaults to the Undefined value, not null, so a parameter built without a value still
	// holds an allowed value.
	layoutBuilder.addField(
		DynamicListParameterConstants.VALUE_PROPERTY_TERM, 
		G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE), 
		false, 
		false,
		() -> UndefinedG5Type.VALUE_INSTANCE
	);
	
	// Name defaults to the default value of a String-only type set.
	layoutBuilder.addField(
		DynamicListParameterConstants.NAME_PROPERTY_TERM, 
		G5TypeSet.typeSet(StringG5Type.INSTANCE), 
		false, 
		false,
		() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue()
	);
	
		layoutBuilder.addAllArgsConstructor(true);
	    // LAYOUT is assigned last, after both fields are registered.
	    LAYOUT = layoutBuilder.build();
	}	
}
