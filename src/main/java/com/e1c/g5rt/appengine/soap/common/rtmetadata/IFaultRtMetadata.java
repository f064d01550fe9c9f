/*
 * Declares runtime metadata for a WSDL fault: its type, an ordered list of field entries and,
 * through IQNameRtMetadata, its XML name. Each field adds a Term name to the data-item values, and
 * FaultRtMetadataBuilder implements both interfaces.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("WsdlFault")
public interface IFaultRtMetadata extends IQNameRtMetadata {
  
  @RtMetadataField
  IG5Type g5Type();
  
  @RtMetadataField
  MdList<IFaultRtMetadata.IFaultFieldRtMetadata> fieldsMd();
  
  @RtMetadata("WsdlFault.Field")
  public static interface IFaultFieldRtMetadata extends ISoapDataItemRtMetadata {
    
    @RtMetadataField
    Term g5Name();
  }
}
