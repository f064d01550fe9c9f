/*
 * Describes the runtime type of a structure with nine fields: expression, alias and presentation
 * strings, and display, row-data, filter-limitation and search settings. The only instance is
 * INSTANCE, and its single base type is the Object type. The static block builds one shared
 * layout. That layout names each field with its term, its allowed type set and a supplier for its
 * default value. It also holds a factory lambda that wraps a raw value array into a
 * DynamicListField. getLayout hands out that layout, and structures read and write their fields
 * through it.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(tsValueClass="DynamicListField",
	tsTypeValue="dynamicListFieldG5Type",
	tsValueClassPackage="Structures/DynamicListField",
	tsTypeValuePackage="Autogen/components/DynamicListFieldG5Type")
@SuppressWarnings("all")
public final class DynamicListFieldG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {
	private static final long serialVersionUID = 1L;
	public static final String TYPE_NAME = "DynamicListField";
	public static final String TYPE_NAME_RU = "ПолеДинамическогоСписка";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(DynamicListFieldConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_STABLE_ID = "Std::Interface::DynamicListField";
	/**
	 * Static initializers run in textual order, so INSTANCE is already set when the static block
	 * below passes it to the builder. If this line moved below the block, the builder would
	 * receive null.
	 */
	public static final DynamicListFieldG5Type INSTANCE = new DynamicListFieldG5Type();
	
	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}
	private DynamicListFieldG5Type() { }
	
	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}
	@Override
	public String getUniqueId() {
		return TYPE_STABLE_ID;
	}
			
	/**
	 * This blank final is assigned only once, as the last step of the static block. getLayout then
	 * returns that same object to every caller.
	 */
	private static final IStructureLayoutEx LAYOUT;
	@Override
	public IStructureLayoutEx getLayout() {
		return LAYOUT;
	}
	static {
	    // The factory ignores its layout argument and wraps the raw value array directly into a
	    // DynamicListField.
	    StructureLayoutEx.SelfBuilder<DynamicListField> layoutBuilder
		= StructureLayoutEx.builder(DynamicListFieldG5Type.INSTANCE, (lay, rawValue) -> new DynamicListField(rawValue));
	
	// The default is the default value of a String-only type set. The supplier computes it each
	// time it is called rather than storing it here.
	layoutBuilder.addField(
		DynamicListFieldConstants.EXPRESSION_PROPERTY_TERM, 
		G5TypeSet.typeSet(StringG5Type.INSTANCE), 
		false, 
		false,
		() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue()
	);
	
	layoutBuilder.addField(
		DynamicListFieldConstants.ALIAS_PROPERTY_TERM, 
		G5TypeSet.typeSet(StringG5Type.INSTANCE), 
		false, 
		false,
		() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue()
	);
	
	layoutBuilder.addField(
		DynamicListFieldConstants.PRESENTATION_PROPERTY_TERM, 
		G5TypeSet.typeSet(StringG5Type.INSTANCE), 
		false, 
		false,
		() -> G5TypeSet.typeSet(StringG5Type.INSTANCE).getDefaultValue()
	);
	
	// This field accepts either a Boolean or the Auto value, and it defaults to the Auto value.
	// Fields added at 107 and 123 use the same pattern.
	layoutBuilder.addField(
		DynamicListFieldConstants.DISPLAYINFILTERSSETTINGS_PROPERTY_TERM, 
		G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), 
		false, 
		false,
		() -> AutoG5Type.VALUE_INSTANCE
	);	
	
	// This is a plain Boolean field that defaults to true, the same as the field added next.
	layoutBuilder.addField(
		DynamicListFieldConstants.DISPLAYINSORTINGSETTINGS_PROPERTY_TERM, 
		G5TypeSet.typeSet(BooleanG5Type.INSTANCE), 
		false, 
		false,
		() -> true
	);
	
	layoutBuilder.addField(
		DynamicListFieldConstants.INCLUDEINROWDATA_PROPERTY_TERM, 
		G5TypeSet.typeSet(BooleanG5Type.INSTANCE), 
		false, 
		false,
		() -> true
	);
	
	layoutBuilder.addField(
		DynamicListFieldConstants.DISPLAYINSIMPLEFILTERS_PROPERTY_TERM, 
		G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), 
		false, 
		false,
		() -> AutoG5Type.VALUE_INSTANCE
	);	
	
	// The default is a limitation structure built with no fields set. The supplier builds a new
	// one on each call, so mutable structure values are not shared as one default.
	layoutBuilder.addField(
		DynamicListFieldConstants.ALLOWEDFILTERVALUESLIMITATION_PROPERTY_TERM, 
		G5TypeSet.typeSet(AllowedFilterValuesLimitationDescriptionG5Type.INSTANCE), 
		false, 
		false,
		() -> G5Structure.builder(AllowedFilterValuesLimitationDescriptionG5Type.INSTANCE).build()
	);
	
	layoutBuilder.addField(
		DynamicListFieldConstants.INSEARCHUSAGE_PROPERTY_TERM, 
		G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), 
		false, 
		false,
		() -> AutoG5Type.VALUE_INSTANCE
	);	
	
		layoutBuilder.addAllArgsConstructor(true);
	    // The layout is built only after all nine addField calls. Fields added after this line
	    // would not be part of LAYOUT.
	    LAYOUT = layoutBuilder.build();
	}	
}
