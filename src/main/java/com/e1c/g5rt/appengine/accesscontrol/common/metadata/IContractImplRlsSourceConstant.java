package com.e1c.g5rt.appengine.accesscontrol.common.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Source kind that supplies a fixed access-key hash; ContractImplRlsSourceConstantBuilder requires
 * the hash to be non-null.
 */
@RtMetadata("EntCtrImplCntRlsSrcMd")
public interface IContractImplRlsSourceConstant extends IRtMetadata, IContractImplRlsSource
{
   /**
    * Хэш от ключа доступа, по которому будет осуществляться доступ к данным.
    */
   @RtMetadataField
   ByteString accessKeyHash();
}
