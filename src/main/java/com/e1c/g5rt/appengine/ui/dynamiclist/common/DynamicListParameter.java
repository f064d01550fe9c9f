/*
 * Holds a mutable structure value with two fields, Value and Name. Its getters, setters and
 * builder reach each field through a term from DynamicListParameterConstants, and
 * DynamicListParameterG5Type supplies the layout.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common;

import com.e1c.g5rt.types.struct.G5Structure;

@SuppressWarnings("all")
public final class DynamicListParameter extends G5Structure {
	
	/**
	 * The raw array goes straight to G5Structure together with the shared layout, which decides
	 * what each slot means.
	 */
	public DynamicListParameter(final Object[] rawValue) {
		super(DynamicListParameterG5Type.INSTANCE.getLayout(), rawValue);
	}
	
	
	/*PROPERTIES ACCESORS*/
	public Object getValue() {
		return this.getFieldValue(DynamicListParameterConstants.VALUE_PROPERTY_TERM);
	}	
	
	public void setValue(Object value) {
		this.setFieldValue(DynamicListParameterConstants.VALUE_PROPERTY_TERM, value);
	}	
	
	public String getName() {
		// A stored non-String value makes this cast throw ClassCastException. A null value passes
		// through.
		return (String) this.getFieldValue(DynamicListParameterConstants.NAME_PROPERTY_TERM);
	}	
	
	public void setName(String value) {
		this.setFieldValue(DynamicListParameterConstants.NAME_PROPERTY_TERM, value);
	}	
	
		
	/*BUILDER METHODS*/
	public static DynamicListParameter.Builder builder () {
		return new DynamicListParameter.Builder();
	}
	/**
	 * The builder starts from the same layout as the constructor, and each setter returns the
	 * builder so calls can be chained.
	 */
	public static class Builder extends G5Structure.Builder<DynamicListParameter, DynamicListParameter.Builder> {
		
		public Builder() {
			super(DynamicListParameterG5Type.INSTANCE.getLayout());
		}	
		public DynamicListParameter.Builder setValue(Object value) {
			return super.<Object>setField(DynamicListParameterConstants.VALUE_PROPERTY_TERM, value);
		}		
		
		public DynamicListParameter.Builder setName(String value) {
			return super.<String>setField(DynamicListParameterConstants.NAME_PROPERTY_TERM, value);
		}
	}
}
