/*
 * Wraps a matrix group row as a G5Structure whose layout comes from MatrixGroupRowG5Type.INSTANCE,
 * and gives typed getters and setters over it, each keyed by a term from MatrixGroupRowConstants.
 * A row is built either from a raw field array through the constructor or field by field through
 * the nested Builder, which sets each field by the same terms.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.struct.G5Structure;

import java.math.BigDecimal;

/**
 * G5 Structure Java class
 */
public final class MatrixGroupRow extends G5Structure {
  
  /**
   * The array goes directly to G5Structure together with the row type's layout, which gives its
   * positions meaning; this constructor does no checks of its own.
   */
  public MatrixGroupRow(Object[] fieldValues) {
    super(MatrixGroupRowG5Type.INSTANCE.getLayout(), fieldValues);
  }
  
  /**
   * Returned as Object with no cast, so whatever value the field holds comes back as it is.
   */
  public Object getVerticalStretch() {
    return getFieldValue(MatrixGroupRowConstants.VERTICALSTRETCH_PROPERTY_TERM);
  }
  
  public void setVerticalStretch(Object it) {
    setFieldValue(MatrixGroupRowConstants.VERTICALSTRETCH_PROPERTY_TERM, it);
  }
  
  /**
   * The cast throws ClassCastException if the field holds anything other than a BigDecimal, while
   * a null value passes the cast and is returned as null. The same holds for the other BigDecimal
   * getters.
   */
  public BigDecimal getMinHeight() {
    return (BigDecimal) getFieldValue(MatrixGroupRowConstants.MINHEIGHT_PROPERTY_TERM);
  }
  
  public void setMinHeight(BigDecimal it) {
    setFieldValue(MatrixGroupRowConstants.MINHEIGHT_PROPERTY_TERM, it);
  }
  
  public BigDecimal getHeight() {
    return (BigDecimal) getFieldValue(MatrixGroupRowConstants.HEIGHT_PROPERTY_TERM);
  }
  
  public void setHeight(BigDecimal it) {
    setFieldValue(MatrixGroupRowConstants.HEIGHT_PROPERTY_TERM, it);
  }
  
  public BigDecimal getMaxHeight() {
    return (BigDecimal) getFieldValue(MatrixGroupRowConstants.MAXHEIGHT_PROPERTY_TERM);
  }
  
  public void setMaxHeight(BigDecimal it) {
    setFieldValue(MatrixGroupRowConstants.MAXHEIGHT_PROPERTY_TERM, it);
  }
  
  public BigDecimal getWeightOnStretch() {
    return (BigDecimal) getFieldValue(MatrixGroupRowConstants.WEIGHTONSTRETCH_PROPERTY_TERM);
  }
  
  public void setWeightOnStretch(BigDecimal it) {
    setFieldValue(MatrixGroupRowConstants.WEIGHTONSTRETCH_PROPERTY_TERM, it);
  }
  
  // Builder Pattern support
  public static Builder builder() {
    return new Builder();
  }
  
  public static class Builder extends G5Structure.Builder<MatrixGroupRow, Builder> {
    
    public Builder() {
      super(MatrixGroupRowG5Type.INSTANCE.getLayout());
    }
    
    /**
     * Each builder setter returns the Builder that setField gives back, so calls can be chained.
     */
    public Builder setVerticalStretch(Object it) {
      return super.setField(MatrixGroupRowConstants.VERTICALSTRETCH_PROPERTY_TERM, it);
    }
    
    public Builder setMinHeight(BigDecimal it) {
      return super.setField(MatrixGroupRowConstants.MINHEIGHT_PROPERTY_TERM, it);
    }
    
    public Builder setHeight(BigDecimal it) {
      return super.setField(MatrixGroupRowConstants.HEIGHT_PROPERTY_TERM, it);
    }
    
    public Builder setMaxHeight(BigDecimal it) {
      return super.setField(MatrixGroupRowConstants.MAXHEIGHT_PROPERTY_TERM, it);
    }
    
    public Builder setWeightOnStretch(BigDecimal it) {
      return super.setField(MatrixGroupRowConstants.WEIGHTONSTRETCH_PROPERTY_TERM, it);
    }
  }
}
