/*
 * Defines an abstract generic type with two parameters, NodesType and ItemsType. It is registered
 * under TYPE_NAME and a fixed unique id, and a single shared INSTANCE serves as the type.
 * LoadableTreeNodeWithDataG5Type names this INSTANCE as its base spec.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.IGenericSpec;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

@TSTypeMap(tsValueClass = "unknown", tsTypeValue = "loadableTreeNodeG5Type",
		tsValueClassPackage = "", tsTypeValuePackage = "Types/TreeList/LoadableTreeNodeG5Type")
public final class LoadableTreeNodeG5Type extends G5GenTypeSpec {
	public static final QNames TYPE_NAME = QNames.create(
			StdInterfaceNs.STD_INTERFACE_DATA_SOURCES_TREE, "LoadableTreeNode", "УзелДереваПодгружаемый");

	public static final LoadableTreeNodeG5Type INSTANCE = new LoadableTreeNodeG5Type();
	/**
	 * Private, so INSTANCE stays the only instance.
	 */
	private LoadableTreeNodeG5Type() {
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::LoadableTreeNode";
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

	@Override
	public int genParamsCount() {
		return 2;
	}

	private final static Term	NODES_TYPE_PARAM = Term.term("NodesType", "ТипУзлов");
	private final static Term	ITEMS_TYPE_PARAM = Term.term("ItemsType", "ТипЭлементов");

	/**
	 * Indices 0 and 1 match genParamsCount of 2, and any other index reaches the throw below.
	 */
	@Override
	public Term genParamName(int ind) {
		switch (ind) {
		case 0:
			return NODES_TYPE_PARAM;
		case 1:
			return ITEMS_TYPE_PARAM;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Returns OUT for every index without checking range, unlike genParamName, which throws for
	 * indices other than 0 and 1.
	 */
	@Override
	public IGenericSpec.GenParamKind genParamKind(int ind) {
		return IGenericSpec.GenParamKind.OUT;
	}
}
