/*
 * Describes the indent-size enum type as one shared object. It reports its qualified name and the
 * fixed id "Std::IndentSize", and it delegates the item list to IndentSizeG5Enum.cachedValues(),
 * so the items stay in declaration order NONE through DOUBLE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Unlike the other enum types here, the value class package points at a layout module rather than
 * an Enum path.
 */
@TSTypeMap(
    tsValueClass = "IndentSizeG5Enum",
    tsTypeValue = "indentSizeG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Layout/LinearLayout",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class IndentSizeG5Type extends G5EnumType {

	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE, "IndentSize", "РазмерОтступа");
	public static final IndentSizeG5Type INSTANCE = new IndentSizeG5Type();

	/**
	 * A private constructor keeps INSTANCE as the only object.
	 */
	private IndentSizeG5Type() { }

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::IndentSize";
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return IndentSizeG5Enum.cachedValues();
	}

}
