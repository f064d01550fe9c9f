package com.e1c.g5rt.appengine.core.ui.shared.common;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;

import com.e1c.g5rt.appengine.navlinks.common.NavigationLinkG5Type;
import com.e1c.g5rt.appliedobjects.http.common.UrlG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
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
 * "Событие при открытии по ссылке"
 * 
 */
@TSTypeMap( //
		tsValueClass = "OnOpenByLinkEvent", //
		tsTypeValue = "onOpenByLinkEventG5Type", //
		tsValueClassPackage = "Runtime/Contexts/Events/OnOpenByLinkEvent", //
		tsTypeValuePackage = "Autogen/components/OnOpenByLinkEventG5Type" //
)
public final class OnOpenByLinkEventG5Type extends G5SimpleType
		implements IG5StructuralType.SelfLayoutEx {

	/**
	 * Serialized form is pinned to version 1, so renaming or reordering layout fields will not by
	 * itself make old streams fail to load.
	 */
	private static final long serialVersionUID = 1L;

	// region 1. Static

	/** Term. (EN). */
	public static final String TYPE_NAME = "OnOpenByLinkEvent";
	/** Term. (RU). */
	public static final String TYPE_NAME_RU = "СобытиеПриОткрытииПоСсылке";

	/** Term. */
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	/** QNames. */
	public static final QNames TYPE_QNAMES = QNames.create(//
			OnOpenByLinkEventConstants.NS_TERM,
			TYPE_TERM
	);

	/** Stable Id. */
	public static final String TYPE_STABLE_ID
			= "Std::Interface::" + TYPE_NAME;

	/** Instance. */
	public static final OnOpenByLinkEventG5Type INSTANCE = new OnOpenByLinkEventG5Type();

	// endregion

	// region 2. Layout

	private static final IStructureLayoutEx LAYOUT
			= StructureLayoutEx.builder(INSTANCE, (layout, fieldValues) -> new OnOpenByLinkEvent(fieldValues))
			.addField(OnOpenByLinkEventConstants.LINK_PROPERTY_TERM, typeSet(UrlG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false, false,
					() -> UndefinedG5Type.VALUE_INSTANCE
			)
			.addField(OnOpenByLinkEventConstants.NAVIGATIONLINK_PROPERTY_TERM, typeSet(NavigationLinkG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false,
					false, () -> UndefinedG5Type.VALUE_INSTANCE
			)
			.addField(OnOpenByLinkEventConstants.ISLAUNCH_PROPERTY_TERM, typeSet(BooleanG5Type.INSTANCE), false, false,
					() -> false
			)
			.addField(OnOpenByLinkEventConstants.STANDARDPROCESSING_PROPERTY_TERM, typeSet(BooleanG5Type.INSTANCE), false, false,
					() -> true
			)
			.addAllArgsConstructor(true) //
			.build();

	// endregion

	// region 4. Baseclasses

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Object is the only base type; the four fields come from LAYOUT, not from a parent.
		return typeSet(ObjectG5Type.INSTANCE);
	}

	// endregion

	// region 5. Constructor

	private OnOpenByLinkEventG5Type() {
		// singleton.
	}

	// endregion

	// region 6. QNames

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	// endregion

	// region 8. UniqueId

	@Override
	public String getUniqueId() {
		// Evaluates to "Std::Interface::OnOpenByLinkEvent". It is built from the English TYPE_NAME
		// only, so renaming that constant changes the id.
		return TYPE_STABLE_ID;
	}

	// endregion

	// region LAYOUT.

	@Override
	public IStructureLayoutEx getLayout() {
		// LAYOUT is built from INSTANCE, so INSTANCE must stay declared above it, because static
		// fields initialise in textual order and a swap would hand the builder null. Link and
		// NavigationLink default to Undefined; IsLaunch defaults to false and StandardProcessing to true.
		return LAYOUT;
	}

	// endregion
}
