/*
 * Builds names and paths tied to the additional access control view of an HTTP service: the view's
 * qualified names from the type's element names, its schema view path from the type's unique id,
 * and the path-in-service key from a URL template and an optional HTTP method.
 */
package com.e1c.g5rt.appengine.httpservice.common.internal;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.mdd.common.SystemViewUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.utils.QNames;

public final class HttpServiceAccessControlFunctions
{
	private HttpServiceAccessControlFunctions()
	{
	}

	static QNames getAccessControlViewNames(IG5ProjectType targetType)
	{
		return SystemViewUtils.makeSystemViewName(targetType.getElementQNames(), "AdditionalAccessControl");
	}

	public static RtMetadataPath getAccessControlViewMdPath(IG5ProjectType targetType)
	{
		// Example: a unique id abc gives the schema view path for abcAdditionalAccessControl.
		return SchemaViewPaths.createSchemaViewPath(targetType.getUniqueId()+"AdditionalAccessControl");
	}

	public static String getPathInHttpService(String urlTemplateName, HttpMethod httpMethod)
	{
		// Example: template t with GET gives t#GET; with a null method the bare template t is
		// returned.
		if (httpMethod != null)
		{
			return urlTemplateName + '#' + httpMethod.name();
		}
		return urlTemplateName;
	}

	public static String getPathInHttpService(String urlTemplateName)
	{
		return getPathInHttpService(urlTemplateName, null);
	}
}
