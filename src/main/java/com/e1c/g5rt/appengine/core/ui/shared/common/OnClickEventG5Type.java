/*
 * Defines the OnClickEvent structural type as a singleton whose base type is ComponentEvent.
 * Static initialization creates INSTANCE first and then builds LAYOUT, whose factory wraps a field
 * array in a new OnClickEvent. getLayout hands that layout to the value class and its Builder.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

@com.e1c.g5rt.types.base.TSTypeMap(tsValueClass = "OnClickEvent", tsTypeValue = "onClickEventG5Type", tsValueClassPackage = "@1c/g5-client-base/ComponentEvent/OnClickEvent", tsTypeValuePackage = "Autogen/components/OnClickEventG5Type")
public final class OnClickEventG5Type extends com.e1c.g5rt.types.G5SimpleType implements com.e1c.g5rt.types.struct.IG5StructuralType.SelfLayoutEx {

		private static final long serialVersionUID = 1L;
		public static final String TYPE_NAME = "OnClickEvent";
		public static final String TYPE_NAME_RU = "СобытиеПриНажатии";
		public static final com.e1c.g5rt.utils.common.Term TYPE_TERM = com.e1c.g5rt.utils.common.Term.term(TYPE_NAME, TYPE_NAME_RU);
		public static final com.e1c.g5rt.types.utils.QNames TYPE_QNAMES = com.e1c.g5rt.types.utils.QNames.create(OnClickEventConstants.NS_TERM, TYPE_TERM);
		public static final String TYPE_STABLE_ID = "Std::Interface::OnClickEvent";
		/**
		 * Must precede LAYOUT, because the layout builder is given INSTANCE during the same static
		 * initialization.
		 */
		public static final OnClickEventG5Type INSTANCE = new OnClickEventG5Type();

		/**
		 * The factory lambda is how the layout turns a field array into an OnClickEvent.
		 * StandardProcessing accepts only Boolean values and supplies true as its default.
		 */
		private static final com.e1c.g5rt.types.struct.layout.IStructureLayoutEx LAYOUT = com.e1c.g5rt.types.struct.layout.StructureLayoutEx.builder(INSTANCE, (layout, fieldValues) -> new OnClickEvent(fieldValues))
				.addField(OnClickEventConstants.STANDARDPROCESSING_PROPERTY_TERM, com.e1c.g5rt.types.G5TypeSet.typeSet(com.e1c.g5rt.types.base.BooleanG5Type.INSTANCE), false, false, () -> true)
				.addAllArgsConstructor(true)
				.build();

		@Override
		public java.util.Set<? extends com.e1c.g5rt.types.IG5Type> getBaseTypes() {
			return com.e1c.g5rt.types.G5TypeSet.typeSet(com.e1c.g5rt.appengine.core.ui.shared.common.ComponentEventG5Type.INSTANCE);
		}

		private OnClickEventG5Type() {};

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
