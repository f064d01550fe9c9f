/*
 * Holds the column names and the view-name function for the additional access control view of HTTP
 * services, bundled into one ResourceAccessControlViewNames constant.
 */
package com.e1c.g5rt.appengine.httpservice.common.internal;

import com.e1c.g5rt.appengine.accesscontrol.common.ResourceAccessControlViewNames;
import com.e1c.g5rt.utils.common.Term;

public final class HttpServiceAccessControlConstants
{
	private HttpServiceAccessControlConstants()
	{
	}

	/**
	 * System terms that name the view's columns: the path within the HTTP service, the keys hash
	 * and the keys type.
	 */
	private static final Term ACCESS_CONTROL_PATH_IN_HTTP_SERVICE_COLUMN_NAME = Term.sysTerm("path_in_http_service");
	private static final Term ACCESS_CONTROL_KEYS_HASH_COLUMN_NAME = Term.sysTerm("keys_hash");
	private static final Term ACCESS_CONTROL_KEYS_TYPE_COLUMN_NAME = Term.sysTerm("keys_type");

	/**
	 * Declared after the three terms so that static initialization has already set them; if it
	 * were moved above them, the constructor would receive nulls.
	 */
	public static final ResourceAccessControlViewNames ADDITIONAL_ACCESS_CONTROL_VIEW_NAMES = new ResourceAccessControlViewNames(
			ACCESS_CONTROL_PATH_IN_HTTP_SERVICE_COLUMN_NAME,
			ACCESS_CONTROL_KEYS_HASH_COLUMN_NAME,
			ACCESS_CONTROL_KEYS_TYPE_COLUMN_NAME,
			HttpServiceAccessControlFunctions::getAccessControlViewNames);
}
