/*
 * Defines DialogButton as a generic structure type with one type parameter, DataType, which types
 * the Value field, while Title and ActionSeverity take a fixed type or Undefined. A single
 * INSTANCE holds the static layout. It answers the generic-parameter queries from three parallel
 * per-instance collections indexed by parameter position, and index 0 is the only position holding
 * data.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.G5GenStructSpec;
import com.e1c.g5rt.types.struct.layout.GenStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

import java8.util.Lists;

@TSTypeMap(tsValueClass = "DialogButton", tsTypeValue = "dialogButtonG5Type",
		tsValueClassPackage = "@1c/g5-client-base/Structures/DialogButton",
		tsTypeValuePackage = "Autogen/components/DialogButtonG5Type")
public final class DialogButtonG5Type extends G5GenStructSpec {
	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "DialogButton";
	public static final String TYPE_NAME_RU = "КнопкаДиалога";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(DialogButtonConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_STABLE_ID = "Std::Interface::DialogButton";

	/**
	 * Declared before LAYOUT so that static initialisation hands a non-null instance to the layout
	 * builder; the instance fields further down are assigned during this constructor call, before
	 * LAYOUT is built.
	 */
	public static final DialogButtonG5Type INSTANCE = new DialogButtonG5Type();

	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt()
	{
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}


	/**
	 * The Value field's type is the type variable named DataType, matching the English name of the
	 * single entry in genParams; Title and ActionSeverity accept their own type or Undefined.
	 */
	private static final IStructureLayoutSpec LAYOUT = GenStructureLayout.builder(DialogButtonG5Type.INSTANCE)
			.addField(DialogButtonConstants.VALUE_PROPERTY_TERM,
					ImmutableSet.of(G5TypeVariable.typeVariable("DataType")),
					false,
					false,
					true
			)
			.addField(DialogButtonConstants.TITLE_PROPERTY_TERM,
					G5TypeSet.typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					false,
					false,
					true
			)
			.addField(DialogButtonConstants.ACTIONSEVERITY_PROPERTY_TERM,
					G5TypeSet.typeSet(ActionSeverityG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
					false,
					false,
					true
			)
			.addAllArgsConstructor(true)
			.build();

	public int genParamsCount() {
		return genParams.size();
	}

	public Term genParamName(int index) {
		return genParams.get(index);
	}

	public IGenericSpec.GenParamKind genParamKind(int index) {
		// Every index, valid or not, yields IN_OUT, because the default branch returns the same
		// kind as case 0.
		switch (index) {
			case 0:
				return IGenericSpec.GenParamKind.IN_OUT;
			default:
				return IGenericSpec.GenParamKind.IN_OUT;
		}
	}

	public IGenericSpec.GenBounds genParamBounds(int index) {
		return  genParamsBounds.get(index);
	}

	public G5TypeSet genParamDefault(int index) {
		// Index 0 gives null, since no default is set for DataType; any other index throws
		// ArrayIndexOutOfBoundsException.
		return  genParamsDefaults[index];
	}

	/**
	 * genParams, genParamsBounds and genParamsDefaults are parallel, with entry i of each
	 * describing parameter i, and genParamsCount reads only genParams, so adding a parameter means
	 * extending all three.
	 */
	private final List<Term> genParams = Lists.of(
			Term.term("DataType", "ТипДанных")
	);

	private final List<IGenericSpec.GenBounds> genParamsBounds = ImmutableList.of(
			new IGenericSpec.GenBounds(G5TypeSet.emptyTypeSet(), true)
			);

	private final G5TypeSet[] genParamsDefaults = new G5TypeSet[] {null};

	private DialogButtonG5Type() {
		super();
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
	public IStructureLayoutSpec getLayout() {
		return LAYOUT;
	}

}
