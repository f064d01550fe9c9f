/*
 * Runtime metadata for the access check on a URL template or on one of its HTTP methods: the
 * access setting value applied to a call and an optional BSL method name.
 */
package com.e1c.g5rt.appengine.httpservice.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("UrlTemplateOrHttpMethodAccessSettings")
public interface IUrlTemplateOrHttpMethodAccessSettings
	extends IRtMetadata
{
	public static final RtMetadataPath ROOT_PATH =
		new RtMetadataPath("UrlTemplateOrHttpMethodAccessSettings");
	
	@RtMetadataField
	AccessSettings.AccessSettingValue settingsForCall();
	
	@RtMetadataField
	@Nullable
	String bslMethodName();
}
