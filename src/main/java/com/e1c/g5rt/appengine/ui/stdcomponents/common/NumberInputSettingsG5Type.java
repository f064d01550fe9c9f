/*
 * Defines the runtime type for number input settings. It is exposed as one shared instance whose
 * only base type is ObjectG5Type, and it reports qualified names built from the namespace and the
 * type term. Its unique id is a fixed string rather than one derived from those names. Its
 * structure layout declares five fields, each accepting a number or the Auto type, and turns the
 * collected field values into a NumberInputSettings object. The static fields must stay in their
 * current order, because the layout refers to INSTANCE while it is being built.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(
	tsValueClass = "NumberInputSettings", 
    tsTypeValue = "numberInputSettingsG5Type",
    tsValueClassPackage = "Structures/NumberInputSettings",
    tsTypeValuePackage = "Autogen/components/NumberInputSettingsG5Type"
)
public final class NumberInputSettingsG5Type 
extends G5SimpleType
implements IG5StructuralType.SelfLayoutEx 
{

	private static final long serialVersionUID = 1L;
	
	public static final String TYPE_NAME = "NumberInputSettings";
	public static final String TYPE_NAME_RU = "НастройкиВводаЧисла";
	public static final Term TYPE_TERM = Term.term( TYPE_NAME, TYPE_NAME_RU );
	public static final QNames TYPE_QNAMES = QNames.create(NumberInputSettingsConstants.NS_TERM, TYPE_TERM);
	
	/**
	 * getUniqueId returns this literal as it stands; no id is derived from TYPE_QNAMES.
	 */
	public static final String TYPE_STABLE_ID = "Std::Interface::NumberInputSettings";
	
	/**
	 * Static initializers run in textual order, so INSTANCE exists before LAYOUT below passes it
	 * to the builder. If LAYOUT were moved above this line, the builder would receive null.
	 */
	public static final NumberInputSettingsG5Type INSTANCE = new NumberInputSettingsG5Type();	
	
	/**
	 * Private, so code outside the class reaches this type only through INSTANCE.
	 */
	private NumberInputSettingsG5Type() {
		super();
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Returns a set holding only ObjectG5Type.
		return G5TypeSet.typeSet( ObjectG5Type.INSTANCE );
	}

	@Override
	public QNames getQNames() 
	{
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() 
	{
		return TYPE_STABLE_ID;
	}
	
	
	/**
	 * The factory lambda ignores its layout argument and wraps the field values in a
	 * NumberInputSettings. Every field allows NumberG5Type or AutoG5Type. Every field's last
	 * argument supplies AutoG5Type.VALUE_INSTANCE, the value matching the Auto member of that type
	 * set.
	 */
	private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(NumberInputSettingsG5Type.INSTANCE, 
				(layout, fieldValues) -> new NumberInputSettings(fieldValues))
			.addField(NumberInputSettingsConstants.CHANGESTEP_PROPERTY_TERM, 
					G5TypeSet.typeSet( NumberG5Type.INSTANCE, AutoG5Type.INSTANCE ), false, false, () -> AutoG5Type.VALUE_INSTANCE)
			.addField(NumberInputSettingsConstants.INTEGERPARTLENGTH_PROPERTY_TERM, 
					G5TypeSet.typeSet( NumberG5Type.INSTANCE, AutoG5Type.INSTANCE ), false, false, () -> AutoG5Type.VALUE_INSTANCE)
			.addField(NumberInputSettingsConstants.FRACTIONALPARTLENGTH_PROPERTY_TERM, 
					G5TypeSet.typeSet( NumberG5Type.INSTANCE, AutoG5Type.INSTANCE ), false, false, () -> AutoG5Type.VALUE_INSTANCE)
			.addField(NumberInputSettingsConstants.MAXVALUE_PROPERTY_TERM,
					G5TypeSet.typeSet( NumberG5Type.INSTANCE, AutoG5Type.INSTANCE ), false, false, () -> AutoG5Type.VALUE_INSTANCE)
			.addField(NumberInputSettingsConstants.MINVALUE_PROPERTY_TERM,
					G5TypeSet.typeSet( NumberG5Type.INSTANCE, AutoG5Type.INSTANCE ), false, false, () -> AutoG5Type.VALUE_INSTANCE)				
			.addAllArgsConstructor(Boolean.TRUE)			
			.build();
	
	/**
	 * Every call returns the same static layout, built once when the class is initialized.
	 */
	@Override
	public IStructureLayoutEx getLayout() {
		return LAYOUT;
	}	
}
