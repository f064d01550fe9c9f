package com.e1c.g5rt.appengine.mobileapp.designtime.model;

import com.e1c.g5rt.utils.common.Term;

/**
 * Descriptor of a mobile client.
 */
public interface MobileClientDescriptor
		extends MobileAppBaseDescriptor
{
	/**
	 * Returns the kind of the project element.
	 */
	@Override
	Term getProjectElementKind();
}
