/*
 * Declares the runtime-metadata record tagged UiTableInfo, which holds a table's list of UI field
 * descriptions. Its path is formed under a root path built from the tag name, with the table's
 * full QName as the child.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata(IUITableInfoRtMetadata.NAME)
public interface IUITableInfoRtMetadata extends IReferenceableRtMetadata {

  public static final String NAME = "UiTableInfo";
  public static final RtMetadataPath ROOT = new RtMetadataPath(NAME);

  public static RtMetadataPath pathForTable(final QName tableName) {
    return ROOT.createChildPath(tableName.getFullName());
  }

  public static boolean isUITableInfoPath(final RtMetadataPath path) {
    // Only the first segment is compared, so deeper paths under the root also match; an empty path
    // returns false without calling getSegment(0).
    return path.getSegmentsCount() > 0 && path.getSegment(0).equals(ROOT.getLastSegment());
  }

  @RtMetadataField
  MdList<IUIFieldInfoRtMetadata> fields();
}
