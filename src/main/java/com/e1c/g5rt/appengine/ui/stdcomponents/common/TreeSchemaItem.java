package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * TreeSchemaItem structure type.
 * Represents an item of a TreeSchema component.
 */
public final class TreeSchemaItem extends G5Structure {
  
  /**
   * New instance of the structure type.
   *
   * @param fValues field values
   */
  public TreeSchemaItem(Object[] fValues) {
    // fValues must follow the field order and count of the TreeSchemaItemG5Type layout.
    super(TreeSchemaItemG5Type.INSTANCE.getLayout(), fValues);
  }
  
  public Object getData() {
    return getFieldValue(TreeSchemaItemConstants.DATA_PROPERTY_TERM);
  }
  
  public void setData(Object value) {
    setFieldValue(TreeSchemaItemConstants.DATA_PROPERTY_TERM, value);
  }
  
  public IG5Array getChildItems() {
    // A value put into this field through the untyped constructor array that is not an IG5Array
    // throws ClassCastException here. A null value is returned as null.
    return (IG5Array) getFieldValue(TreeSchemaItemConstants.CHILDITEMS_PROPERTY_TERM);
  }
  
  public void setChildItems(IG5Array value) {
    setFieldValue(TreeSchemaItemConstants.CHILDITEMS_PROPERTY_TERM, value);
  }
  
  /**
   * Creates new builder instance.
   *
   * @return new TreeSchemaItem builder
   */
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * TreeSchemaItem builder class.
   */
  public static class Builder extends G5Structure.Builder<TreeSchemaItem, Builder> {
    
    /**
     * A new builder instance.
     */
    public Builder() {
      // This uses the same layout as the constructor. Fields are set by Term, not by position.
      super(TreeSchemaItemG5Type.INSTANCE.getLayout());
    }
    
    public Builder setData(Object value) {
      return super.setField(TreeSchemaItemConstants.DATA_PROPERTY_TERM, value);
    }
    
    public Builder setChildItems(IG5Array value) {
      return super.setField(TreeSchemaItemConstants.CHILDITEMS_PROPERTY_TERM, value);
    }
    
  }
  
}
