/*
 * Runtime metadata describing how one HTTP method of a URL template is served: the method itself,
 * whether access control applies, optional access settings and the handler data invoked for it.
 */
package com.e1c.g5rt.appengine.httpservice.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

@RtMetadata("HttpServiceUrlTemplateHttpMethodData")
public interface IUrlTemplateHttpMethodData
	extends IRtMetadata
{
	@RtMetadataField
	HttpMethod httpMethod();
	
	@RtMetadataField
	Boolean hasAccessControl();
	
	@RtMetadataField
	@Nullable
	IUrlTemplateOrHttpMethodAccessSettings accessSettings();
	
	@RtMetadataField
	IServiceActionHandlerData actionHandlerData();
}
