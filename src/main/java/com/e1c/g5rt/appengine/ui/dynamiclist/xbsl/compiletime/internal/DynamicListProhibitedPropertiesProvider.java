/*
 * Reports to the UI component layer the single dynamic-list property that is prohibited, the row
 * data type name term.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.ui.components.common.IProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListConstants;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

public class DynamicListProhibitedPropertiesProvider implements IProhibitedPropertiesProvider
{
	@Inject
	DynamicListProhibitedPropertiesProvider()
	{
	}


	@Override
	public Set<Term> getProhibitedProperties()
	{
		// Collections.singleton returns an immutable one-element set, so callers cannot add to or
		// remove from it.
		return Collections.singleton(DynamicListConstants.ROWDATATYPENAME_PROPERTY_TERM);
	}

}
