/*
 * Defines the OnDropEvent structural type as a singleton whose layout creates OnDropEvent values
 * from a field array. INSTANCE is created before LAYOUT in static initialization so that the
 * builder receives it. getLayout, getQNames and getUniqueId return fixed values.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

@com.e1c.g5rt.types.base.TSTypeMap(tsValueClass = "OnDropEvent", tsTypeValue = "onDropEventG5Type", tsValueClassPackage = "@1c/g5-client-base/ComponentEvent/OnDropEvent", tsTypeValuePackage = "Autogen/components/OnDropEventG5Type")
public final class OnDropEventG5Type extends com.e1c.g5rt.types.G5SimpleType implements com.e1c.g5rt.types.struct.IG5StructuralType.SelfLayoutEx {

		private static final long serialVersionUID = 1L;
		public static final String TYPE_NAME = "OnDropEvent";
		public static final String TYPE_NAME_RU = "СобытиеПриПеретаскивании";
		public static final com.e1c.g5rt.utils.common.Term TYPE_TERM = com.e1c.g5rt.utils.common.Term.term(TYPE_NAME, TYPE_NAME_RU);
		public static final com.e1c.g5rt.types.utils.QNames TYPE_QNAMES = com.e1c.g5rt.types.utils.QNames.create(OnDropEventConstants.NS_TERM, TYPE_TERM);
		public static final String TYPE_STABLE_ID = "Std::Interface::OnDropEvent";
		public static final OnDropEventG5Type INSTANCE = new OnDropEventG5Type();

		/**
		 * Value is declared with an empty type set and defaults to the Undefined value.
		 * StandardProcessing is limited to Boolean and defaults to true.
		 */
		private static final com.e1c.g5rt.types.struct.layout.IStructureLayoutEx LAYOUT = com.e1c.g5rt.types.struct.layout.StructureLayoutEx.builder(INSTANCE, (layout, fieldValues) -> new OnDropEvent(fieldValues))
				.addField(OnDropEventConstants.VALUE_PROPERTY_TERM, com.e1c.g5rt.types.G5TypeSet.typeSet(), true, false, () -> com.e1c.g5rt.types.base.UndefinedG5Type.VALUE_INSTANCE)
				.addField(OnDropEventConstants.STANDARDPROCESSING_PROPERTY_TERM, com.e1c.g5rt.types.G5TypeSet.typeSet(com.e1c.g5rt.types.base.BooleanG5Type.INSTANCE), false, false, () -> true)
				.addAllArgsConstructor(true)
				.build();

		@Override
		public java.util.Set<? extends com.e1c.g5rt.types.IG5Type> getBaseTypes() {
			// The base type is Object rather than ComponentEvent, so OnDropEvent does not inherit
			// from the component event type as the click and change events do.
			return com.e1c.g5rt.types.G5TypeSet.typeSet(com.e1c.g5rt.types.base.ObjectG5Type.INSTANCE);
		}

		private OnDropEventG5Type() {};

		@Override
	    public com.e1c.g5rt.types.utils.QNames getQNames() {
			return TYPE_QNAMES;
	    }

		@Override
	    public String getUniqueId() {
			return TYPE_STABLE_ID;
	    }

		@Override
		public com.e1c.g5rt.types.struct.layout.IStructureLayoutEx getLayout() {
			return LAYOUT;
		}

}
