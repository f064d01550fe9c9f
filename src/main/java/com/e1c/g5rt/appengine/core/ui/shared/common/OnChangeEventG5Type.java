/*
 * Describes OnChangeEvent as a generic structure type with a single type parameter, ValueType, and
 * both its NewValue and OldValue fields are typed by it. Static initialization first creates the
 * singleton INSTANCE and then builds LAYOUT from it. The runtime asks for the parameter's name,
 * kind, bounds and default by index, and it gets the field layout, the ComponentEvent base spec,
 * the qualified names and the stable id from fixed values.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

@com.e1c.g5rt.types.base.TSTypeMap(tsValueClass = "OnChangeEvent", tsTypeValue = "onChangeEventG5Type", tsValueClassPackage = "@1c/g5-client-base/ComponentEvent/OnChangeEvent", tsTypeValuePackage = "Autogen/components/OnChangeEventG5Type")
public final class OnChangeEventG5Type extends com.e1c.g5rt.types.struct.G5GenStructSpec {

		private static final long serialVersionUID = 1L;
		public static final String TYPE_NAME = "OnChangeEvent";
		public static final String TYPE_NAME_RU = "СобытиеПриИзменении";
		public static final com.e1c.g5rt.utils.common.Term TYPE_TERM = com.e1c.g5rt.utils.common.Term.term(TYPE_NAME, TYPE_NAME_RU);
		public static final com.e1c.g5rt.types.utils.QNames TYPE_QNAMES = com.e1c.g5rt.types.utils.QNames.create(OnChangeEventConstants.NS_TERM, TYPE_TERM);
		public static final String TYPE_STABLE_ID = "Std::Interface::OnChangeEvent";
		/**
		 * INSTANCE must stay declared before LAYOUT. Static fields initialize in textual order, so
		 * the layout builder receives the finished singleton, while the constructor runs when
		 * LAYOUT is still null and so must not read it.
		 */
		public static final OnChangeEventG5Type INSTANCE = new OnChangeEventG5Type();

		private final java.util.List<com.e1c.g5rt.types.IGenericSpec.GenBounds> genParamsBounds;
		/**
		 * genParams holds one entry, so genParamsCount returns 1 and 0 is the only valid index.
		 * Any other index throws from the list or array lookup in genParamName, genParamBounds and
		 * genParamDefault.
		 */
		private final java.util.List<com.e1c.g5rt.utils.common.Term> genParams = java8.util.Lists.of(com.e1c.g5rt.utils.common.Term.term("ValueType", "ТипЗначения"));
		private final com.e1c.g5rt.types.G5TypeSet[] genParamsDefaults;

		/**
		 * Both fields use the type variable ValueType, so a concrete OnChangeEvent binds the old
		 * and new values to one and the same type.
		 */
		private static final com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec LAYOUT = com.e1c.g5rt.types.struct.layout.GenStructureLayout.builder(INSTANCE)
				.addField(OnChangeEventConstants.NEWVALUE_PROPERTY_TERM, com.google.common.collect.ImmutableSet.of(com.e1c.g5rt.types.G5TypeVariable.typeVariable("ValueType")), true, false, false)
				.addField(OnChangeEventConstants.OLDVALUE_PROPERTY_TERM, com.google.common.collect.ImmutableSet.of(com.e1c.g5rt.types.G5TypeVariable.typeVariable("ValueType")), true, false, false)
				.addAllArgsConstructor(true)
				.build();

		@Override
		protected java.util.Set<? extends com.e1c.g5rt.types.IG5TypeSpecRef> getBaseSpecsInt() {
			return com.e1c.g5rt.types.G5TypeSet.typeSet(com.e1c.g5rt.appengine.core.ui.shared.common.ComponentEventG5Type.INSTANCE);
		}

		@Override
		public int genParamsCount() {
			return genParams.size();
		}

		@Override
		public com.e1c.g5rt.utils.common.Term genParamName(final int index) {
			return genParams.get(index);
		}

		@Override
		public com.e1c.g5rt.types.IGenericSpec.GenParamKind genParamKind(final int index) {
			// ValueType at index 0 is reported as OUT. The default branch yields IN_OUT for every
			// other index, but no declared parameter reaches it.
			switch(index) {
				case 0: return com.e1c.g5rt.types.IGenericSpec.GenParamKind.OUT;
				default: return com.e1c.g5rt.types.IGenericSpec.GenParamKind.IN_OUT;
			}
		}

		@Override
		public com.e1c.g5rt.types.IGenericSpec.GenBounds genParamBounds(final int index) {
			return genParamsBounds.get(index);
		}

		@Override
		public com.e1c.g5rt.types.G5TypeSet genParamDefault(final int index) {
			return genParamsDefaults[index];
		}

		private OnChangeEventG5Type() {
			// Each list gets one entry per parameter to match genParams. The default for ValueType
			// is null, so genParamDefault(0) returns null.
			genParamsBounds = com.google.common.collect.ImmutableList.of(com.e1c.g5rt.types.IGenericSpec.GenBounds.EMPTY_BOUNDS);
			genParamsDefaults = new com.e1c.g5rt.types.G5TypeSet[] { null };
		};

		@Override
	    public com.e1c.g5rt.types.utils.QNames getQNames() {
			return TYPE_QNAMES;
	    }

		@Override
	    public String getUniqueId() {
			return TYPE_STABLE_ID;
	    }

		@Override
		public com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec getLayout() {
			return LAYOUT;
		}

}
