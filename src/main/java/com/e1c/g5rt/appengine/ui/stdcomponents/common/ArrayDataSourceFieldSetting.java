/*
 * Holds one field setting of an array data source as a G5Structure with two fields, PathToField
 * and InSearchUsage. Their slots and defaults come from the layout of
 * ArrayDataSourceFieldSettingG5Type, and values are read and written through the property terms.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.struct.G5Structure;

public final class ArrayDataSourceFieldSetting extends G5Structure {

  /**
   * The array is taken in layout field order, with PathToField first; this is the constructor the
   * layout's factory calls.
   */
  public ArrayDataSourceFieldSetting(Object[] values) {
    super(ArrayDataSourceFieldSettingG5Type.INSTANCE.getLayout(), values);
  }

  public String getPathToField() {
    return (String) getFieldValue(ArrayDataSourceFieldSettingConstants.PATHTOFIELD_PROPERTY_TERM);
  }

  public void setPathToField(String value) {
    setFieldValue(ArrayDataSourceFieldSettingConstants.PATHTOFIELD_PROPERTY_TERM, value);
  }

  /**
   * Returned as Object because the field accepts either a Boolean or the Auto value.
   */
  public Object getInSearchUsage() {
    return getFieldValue(ArrayDataSourceFieldSettingConstants.INSEARCHUSAGE_PROPERTY_TERM);
  }

  public void setInSearchUsage(Object value) {
    setFieldValue(ArrayDataSourceFieldSettingConstants.INSEARCHUSAGE_PROPERTY_TERM, value);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder extends
  G5Structure.Builder<ArrayDataSourceFieldSetting, Builder> {

    public Builder() {
      super(ArrayDataSourceFieldSettingG5Type.INSTANCE.getLayout());
    }

    public Builder setPathToField(String value) {
      return super.setField(ArrayDataSourceFieldSettingConstants.PATHTOFIELD_PROPERTY_TERM, value);
    }

    public Builder setInSearchUsage(Object value) {
      return super.setField(ArrayDataSourceFieldSettingConstants.INSEARCHUSAGE_PROPERTY_TERM, value);
    }

  }
}
