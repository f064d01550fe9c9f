/*
 * Declares the ComponentEvent structural type as a singleton. It derives from ObjectG5Type,
 * reports itself as non-final and supplies the layout that ComponentEvent uses for its fields. The
 * layout's factory turns field values into ComponentEvent objects, and addAllArgsConstructor(true)
 * is set on its builder.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(tsValueClass = "ComponentEvent", tsTypeValue = "componentEventG5Type", tsValueClassPackage = "@1c/g5-client-base/ComponentEvent/ComponentEvent", tsTypeValuePackage = "Autogen/components/ComponentEventG5Type")
public final class ComponentEventG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "ComponentEvent";
	public static final String TYPE_NAME_RU = "СобытиеКомпонента";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(ComponentEventConstants.NS_TERM, TYPE_TERM);

	public static final String TYPE_STABLE_ID = "Std::Interface::ComponentEvent";

	/**
	 * INSTANCE must be declared before LAYOUT. Static fields initialize in order, and the layout
	 * builder receives INSTANCE, which would still be null if the two were swapped.
	 */
	public static final ComponentEventG5Type INSTANCE = new ComponentEventG5Type();

	/**
	 * Built once at class load; ComponentEvent and its Builder read it through
	 * INSTANCE.getLayout().
	 */
	private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(INSTANCE,
			(layout, fieldValues) -> new ComponentEvent(fieldValues))
			.addAllArgsConstructor(true)
			.build();

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}

	private ComponentEventG5Type() {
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
	public boolean isFinal() {
		return false;
	}

	@Override
	public IStructureLayoutEx getLayout() {
		return LAYOUT;
	}

}
