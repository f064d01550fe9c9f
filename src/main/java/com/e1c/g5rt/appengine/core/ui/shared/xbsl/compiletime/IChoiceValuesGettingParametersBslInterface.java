/*
 * Lists the operations ChoiceValuesGettingParametersRtMetaObject forwards to: a no-argument
 * constructor and four getters, with no setters, matching the read-only properties declared at
 * compile time.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroup;
import com.e1c.g5rt.appengine.core.ui.shared.common.SubstringSearchModeG5Enum;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

public interface IChoiceValuesGettingParametersBslInterface<TChoiceValuesGettingParameters>
{
	TChoiceValuesGettingParameters defaultConstructor();

	IG5ReadableArray<String> getSubstrings(TChoiceValuesGettingParameters __receiver__);

	SubstringSearchModeG5Enum getSubstringSearchMode(TChoiceValuesGettingParameters __receiver__);

	FilterItemGroup getFilter(TChoiceValuesGettingParameters __receiver__);

	/**
	 * Returns a raw IG5Array; the element type is fixed only by the compile-time declaration as
	 * JoinedTable.
	 */
	IG5Array getJoinedTables(TChoiceValuesGettingParameters __receiver__);
}
