/*
 * Declares a pluggable search contract: an implementation reports the project type class it
 * handles through getTypeClass, and search returns choice-list items matching the given
 * substrings, search mode, filter group and joined tables within a reference type area.
 */
package com.e1c.g5rt.appengine.core.ui.shared.runtime.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroup;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTable;
import com.e1c.g5rt.appengine.core.ui.shared.common.SubstringSearchModeG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.ChoiceListItem;
import com.e1c.g5rt.types.collections.iface.IG5Array;

import java.util.List;

public interface IValueSelectionServicePart
{
	TypeClass<? extends IG5ProjectType> getTypeClass();

	/**
	 * The result may be null, so callers must check it before iterating.
	 */
	@Nullable
	List<ChoiceListItem> search(ReferenceType searchArea, SubstringSearchModeG5Enum substringSearchMode,
			List<String> substrings, FilterItemGroup filter, IG5Array<JoinedTable> joinedTables);
}
