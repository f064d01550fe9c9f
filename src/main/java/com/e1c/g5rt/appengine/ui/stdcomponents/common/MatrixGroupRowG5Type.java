/*
 * Describes the matrix group row structure type through one shared instance, which reports its
 * qualified names, a stable string id and Object as its only base type. A static layout lists five
 * fields, keyed by the Terms from MatrixGroupRowConstants. For each field it gives the allowed
 * value types and a supplier of the default value, and it turns a field-value array into a
 * MatrixGroupRow. LAYOUT is declared after INSTANCE, so static initialisation has already assigned
 * INSTANCE when it is passed to the layout builder; placing LAYOUT before it would hand the
 * builder null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.StructureLayoutEx;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Source: {@code Std::Interface::MatrixGroupRow}
 */
@TSTypeMap(
	tsValueClass = "MatrixGroupRow",
	tsTypeValue = "matrixGroupRowG5Type",
	tsValueClassPackage = "@1c/g5-client-base/Structures/MatrixGroup/MatrixGroupRow",
	tsTypeValuePackage = "Autogen/components/MatrixGroupRowG5Type"
)
@SuppressWarnings("JBossFinalFieldInSerializable")
public final class MatrixGroupRowG5Type extends G5SimpleType implements IG5StructuralType.SelfLayoutEx {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "MatrixGroupRow";
	public static final String TYPE_NAME_RU = "СтрокаМатричнойГруппы";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	/**
	 * Qualified names come from the namespace in MatrixGroupRowConstants combined with the
	 * bilingual type term declared just above.
	 */
	public static final QNames TYPE_QNAMES = QNames.create(MatrixGroupRowConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_STABLE_ID = "Std::Interface::MatrixGroupRow";

	public static final MatrixGroupRowG5Type INSTANCE = new MatrixGroupRowG5Type();

	/**
	 * Private, so that no object of this class exists besides INSTANCE.
	 */
	private MatrixGroupRowG5Type() {}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		return TYPE_STABLE_ID;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
	}

	/**
	 * VerticalStretch accepts a boolean or the Auto value and defaults to the Auto value.
	 * MinHeight, Height, MaxHeight and WeightOnStretch accept only numbers, and each defaults to
	 * whatever the number type set reports as its default. The default suppliers are lambdas, so
	 * they are evaluated when a default is needed, not while the layout is being built.
	 */
	private static final IStructureLayoutEx LAYOUT = StructureLayoutEx.builder(INSTANCE,
			(layout, fieldValues) -> new MatrixGroupRow(fieldValues))
			.addField(MatrixGroupRowConstants.VERTICALSTRETCH_PROPERTY_TERM,
					G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
					false, false,
					() -> AutoG5Type.VALUE_INSTANCE)
			.addField(MatrixGroupRowConstants.MINHEIGHT_PROPERTY_TERM,
					G5TypeSet.typeSet(NumberG5Type.INSTANCE),
					false, false,
					() -> G5TypeSet.typeSet(NumberG5Type.INSTANCE).getDefaultValue())
			.addField(MatrixGroupRowConstants.HEIGHT_PROPERTY_TERM,
					G5TypeSet.typeSet(NumberG5Type.INSTANCE),
					false, false,
					() -> G5TypeSet.typeSet(NumberG5Type.INSTANCE).getDefaultValue())
			.addField(MatrixGroupRowConstants.MAXHEIGHT_PROPERTY_TERM,
					G5TypeSet.typeSet(NumberG5Type.INSTANCE),
					false, false,
					() -> G5TypeSet.typeSet(NumberG5Type.INSTANCE).getDefaultValue())
			.addField(MatrixGroupRowConstants.WEIGHTONSTRETCH_PROPERTY_TERM,
					G5TypeSet.typeSet(NumberG5Type.INSTANCE),
					false, false,
					() -> G5TypeSet.typeSet(NumberG5Type.INSTANCE).getDefaultValue())
			.addAllArgsConstructor(true)
			.build();

	@Override
	public IStructureLayoutEx getLayout() {
		return LAYOUT;
	}

}
