/*
 * Declares the runtime metadata marked SoapServiceEnum: an enumeration's type, its XML type and
 * its item strings as an MdList, on top of the qualified-name values inherited from
 * IQNameRtMetadata.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5EnumType;

@RtMetadata("SoapServiceEnum")
public interface IEnumRtMetadata extends IRtMetadata, IQNameRtMetadata {
  
  @RtMetadataField
  G5EnumType type();
  
  @RtMetadataField
  XmlType xmlType();
  
  @RtMetadataField
  MdList<String> items();
}
