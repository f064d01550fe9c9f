/*
 * Declares the four required sources of a dynamic list config and where such configs live in
 * metadata: one child path per type under the fixed ROOT path.
 * DynamicListTypeUnmodifiableConfigBuilder implements it and insists that all four fields are
 * non-null before it builds.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.IG5Type;

@RtMetadata("IDynamicListTypeUnmodifiableConfig")
public interface IDynamicListTypeUnmodifiableConfig extends IRtMetadata {

  RtMetadataPath ROOT = new RtMetadataPath("DynamicListTypeUnmodifiableConfig"); //$NON-NLS-1$

  /**
   * Builds the child segment from the English full name in the type's qualified names. For
   * example, a type whose English full name is A.B maps to the child A.B under ROOT.
   */
  public static RtMetadataPath path(IG5Type type) {
    return ROOT.createChildPath(type.getSpec().getQNames().en().getFullName());
  }

  @RtMetadataField
  ScalarValueRtMetadata mainTableTable();

  @RtMetadataField
  ScalarValueRtMetadata mainTableAlias();

  @RtMetadataField
  CollectionValueRtMetadata fields();

  @RtMetadataField
  CollectionValueRtMetadata joinedTables();

}
