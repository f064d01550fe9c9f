/*
 * Runtime-metadata kind of IContractImplRlsSource whose single field names the view holding access
 * descriptors; ContractImplRlsSourceAccessDescriptorsBuilder implements it and refuses to build
 * without that name.
 */
package com.e1c.g5rt.appengine.accesscontrol.common.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata("EntCtrImplAccDscRlsSrcMd")
public interface IContractImplRlsSourceAccessDescriptors extends IRtMetadata, IContractImplRlsSource
{
   /**
    * Имя представления с дескрипторами доступа.
    */
   @RtMetadataField
   QName accessDescriptorsViewName();
}
