/*
 * Holds a tree node value as a structure with two fields, Data and ChildItems, reached through
 * their terms from TreeNodeWithDataConstants. Instances come from the layout in
 * TreeNodeWithDataG5Type, whose factory calls the public constructor, or from Builder, which sets
 * fields by term before building.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

public final class TreeNodeWithData extends G5Structure {

	public TreeNodeWithData(IStructureLayoutEx layout, Object[] values) {
		super(layout, values);
	}

	public Object getData() {
		return getFieldValue(TreeNodeWithDataConstants.DATA_PROPERTY_TERM);
	}

	public void setData(Object newValue) {
		setFieldValue(TreeNodeWithDataConstants.DATA_PROPERTY_TERM, newValue);
	}

	public IG5Array getChildItems() {
		// The cast throws ClassCastException if the field holds something other than an IG5Array.
		return (IG5Array) getFieldValue(TreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM);
	}

	public void setChildItems(IG5Array newValue) {
		setFieldValue(TreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM, newValue);
	}

	public static TreeNodeWithData.Builder builder(
			IG5StructuralType type,
			IStructureLayoutEx layout) {

		return new TreeNodeWithData.Builder(type, layout);
	}

	/**
	 * Each setter returns the result of setField, so calls can be chained before building.
	 */
	public static class Builder extends G5Structure.Builder<TreeNodeWithData, TreeNodeWithData.Builder> {

		public Builder(IG5StructuralType type, IStructureLayoutEx layout) {
			super(layout);
		}

		public TreeNodeWithData.Builder setData(Object newValue) {
			return super.setField(TreeNodeWithDataConstants.DATA_PROPERTY_TERM, newValue);
		}

		public TreeNodeWithData.Builder setChildItems(IG5Array newValue) {
			return super.setField(TreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM, newValue);
		}

	}

}
