/*
 * Runtime-metadata kind of IContractImplRlsSource whose single field names the view holding RLS
 * keys; ContractImplRlsSourceRlsKeysBuilder implements it and requires that name on build.
 */
package com.e1c.g5rt.appengine.accesscontrol.common.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata("EntCtrImplKeyRlsSrcMd")
public interface IContractImplRlsSourceRlsKeys extends IRtMetadata, IContractImplRlsSource
{
   /**
    * Имя представления с ключами RLS.
    */
   @RtMetadataField
   QName rlsKeysViewName();
}
