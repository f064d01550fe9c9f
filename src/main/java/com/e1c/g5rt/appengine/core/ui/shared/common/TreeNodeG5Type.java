/*
 * Describes the abstract generic tree-node type in the data-sources tree namespace, with two OUT
 * type parameters, NodesType and ItemsType. Its base spec is LoadableTreeNodeG5Type, parameterized
 * by the English names of those same parameters, so both are passed straight through to the
 * loadable node type. Name lookups go through genParamName, which accepts only indexes 0 and 1.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.IG5TypeSpecRef;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

@TSTypeMap(
		tsValueClass = "unknown",
		tsTypeValue = "treeNodeG5Type",
		tsValueClassPackage = "",
		tsTypeValuePackage = "Types/TreeList/TreeNodeG5Type")
public final class TreeNodeG5Type extends G5GenTypeSpec {

	public static final QNames TYPE_NAME =
			QNames.create(StdInterfaceNs.STD_INTERFACE_DATA_SOURCES_TREE, "TreeNode", "УзелДерева");

	public static final TreeNodeG5Type INSTANCE = new TreeNodeG5Type();

	private static final Term NODES_TYPE_PARAM = Term.term("NodesType", "ТипУзлов");
	private static final Term ITEMS_TYPE_PARAM = Term.term("ItemsType", "ТипЭлементов");

	private TreeNodeG5Type() {

	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::TreeNode";
	}


	@Override
	public boolean isAbstract() {
		// Always abstract; TreeNodeWithDataG5Type binds this type as its base spec.
		return true;
	}


	@Override
	protected Set<? extends IG5TypeSpecRef> getBaseSpecsInt() {
		return ImmutableSet.of(
				G5ParameterizedType.parameterized(
						LoadableTreeNodeG5Type.INSTANCE, NODES_TYPE_PARAM.en(), ITEMS_TYPE_PARAM.en()));
	}


	@Override
	public int genParamsCount() {
		return 2;
	}


	@Override
	public Term genParamName(int ix) {
		// The order here must match the parameter order used in getBaseSpecsInt; any index other
		// than 0 or 1 throws IllegalArgumentException.
		switch (ix) {
		case 0:
			return NODES_TYPE_PARAM;
		case 1:
			return ITEMS_TYPE_PARAM;
		default:
			throw new IllegalArgumentException();
		}
	}


	@Override
	public IGenericSpec.GenParamKind genParamKind(int ix) {
		// Returns OUT for every index without a range check, unlike genParamName.
		return IGenericSpec.GenParamKind.OUT;
	}

}
