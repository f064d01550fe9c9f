/*
 * Holds a mutable structure value with three fields: a Table string, an Alias string and an
 * Arguments array. Each getter and setter passes its term from DynamicListTableConstants to
 * G5Structure. The layout comes from DynamicListTableG5Type.INSTANCE, both in the constructor and
 * in the builder.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.struct.G5Structure;

@SuppressWarnings("all")
public final class DynamicListTable extends G5Structure {
	
	/**
	 * The raw array is handed over together with the shared layout, which decides what each slot
	 * holds.
	 */
	public DynamicListTable(final Object[] rawValue) {
		super(DynamicListTableG5Type.INSTANCE.getLayout(), rawValue);
	}
	
	
	/*PROPERTIES ACCESORS*/
	public String getTable() {
		return (String) this.getFieldValue(DynamicListTableConstants.TABLE_PROPERTY_TERM);
	}	
	
	public void setTable(String value) {
		this.setFieldValue(DynamicListTableConstants.TABLE_PROPERTY_TERM, value);
	}	
	
	public String getAlias() {
		return (String) this.getFieldValue(DynamicListTableConstants.ALIAS_PROPERTY_TERM);
	}	
	
	public void setAlias(String value) {
		this.setFieldValue(DynamicListTableConstants.ALIAS_PROPERTY_TERM, value);
	}	
	
	public IG5Array getArguments() {
		// A stored value that is not an IG5Array makes this cast throw ClassCastException. A null
		// value passes through.
		return (IG5Array) this.getFieldValue(DynamicListTableConstants.ARGUMENTS_PROPERTY_TERM);
	}	
	
	public void setArguments(IG5Array value) {
		this.setFieldValue(DynamicListTableConstants.ARGUMENTS_PROPERTY_TERM, value);
	}	
	
		
	/*BUILDER METHODS*/
	public static DynamicListTable.Builder builder () {
		return new DynamicListTable.Builder();
	}
	public static class Builder extends G5Structure.Builder<DynamicListTable, DynamicListTable.Builder> {
		
		public Builder() {
			super(DynamicListTableG5Type.INSTANCE.getLayout());
		}	
		public DynamicListTable.Builder setTable(String value) {
			return super.<String>setField(DynamicListTableConstants.TABLE_PROPERTY_TERM, value);
		}		
		
		public DynamicListTable.Builder setAlias(String value) {
			return super.<String>setField(DynamicListTableConstants.ALIAS_PROPERTY_TERM, value);
		}		
		
		public DynamicListTable.Builder setArguments(IG5Array value) {
			return super.<IG5Array>setField(DynamicListTableConstants.ARGUMENTS_PROPERTY_TERM, value);
		}
	}
}
