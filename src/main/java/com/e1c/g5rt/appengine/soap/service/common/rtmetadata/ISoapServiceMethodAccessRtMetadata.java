/*
 * Runtime metadata for access to one SOAP service method: the access setting applied to a call,
 * which the builder requires, and an optional BSL method name, which may be null.
 */
package com.e1c.g5rt.appengine.soap.service.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("SoapServiceMethodAccess")
public interface ISoapServiceMethodAccessRtMetadata extends IRtMetadata
{
	@RtMetadataField
	AccessSettings.AccessSettingValue settingsForCall();

	@RtMetadataField
	@Nullable
	String bslMethodNameForCall();
}
