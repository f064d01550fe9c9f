/*
 * Declares, as read-only accessors, the runtime-metadata description of a single UI field, tagged
 * UiFieldInfo. The table and type info interfaces hold lists of it as their fields(). Only
 * presentation, maxValue and minValue are marked nullable; the flags and lengths are primitives
 * and so always have a value.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.utils.common.Term;

import java.math.BigDecimal;

@RtMetadata(IUIFieldInfoRtMetadata.NAME)
public interface IUIFieldInfoRtMetadata extends IRtMetadata {

  public static final String NAME = "UiFieldInfo";

  @RtMetadataField
  Term name();

  @RtMetadataField
  @Nullable
  IValueRtMetadata presentation();

  @RtMetadataField
  boolean multiline();

  @RtMetadataField
  boolean required();

  @RtMetadataField
  int integerPartLength();

  @RtMetadataField
  int fractionalPartLength();

  @Nullable
  @RtMetadataField
  BigDecimal maxValue();

  @Nullable
  @RtMetadataField
  BigDecimal minValue();

  @RtMetadataField
  int maxLength();
}
