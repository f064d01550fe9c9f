/*
 * Describes the generation input for dynamic list row data types: a list of row type names plus a
 * storage path built from the inherited default. The factory in this package turns each entry of
 * typeNames into one project type.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;

@RtMetadata("IDynamicListTypeGenInfo")
public interface IDynamicListTypeGenInfo extends ITypeGenInfoForProjectElement {

  @RtMetadataField
  MdList<String> typeNames();

  @Override
  default RtMetadataPath getPath() {
    final RtMetadataPath defaultPath = ITypeGenInfoForProjectElement.super.getPath();
    final String lastSegment = defaultPath.getLastSegment();
    final RtMetadataPath realPath = defaultPath.getParent().createChildPath(lastSegment + "_RowDataType");//$NON-NLS-1$

    return realPath;
  }

}
