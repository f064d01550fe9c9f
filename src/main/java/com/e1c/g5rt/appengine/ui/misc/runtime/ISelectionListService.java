/*
 * Search contract for choice lists in three matching modes. Each mode takes the entity name, a
 * filter group, a page, a page size, joined tables and session state, and returns
 * EntitySearchSelectionResult pages.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime;

import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroup;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTable;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.utils.IName;

import java.util.List;

public interface ISelectionListService {
    /**
     * searchBegin takes one search string, while the other two modes take a list; page is a
     * primitive int and pageSize is a boxed Integer.
     */
    List<EntitySearchSelectionResult> searchBegin(IName entityName, FilterItemGroup filterParams, int page, Integer pageSize,
                                                  String searchString,  IG5Array<JoinedTable> joinedTables, String sessionState);
    List<EntitySearchSelectionResult> searchAnywhere(IName entityName, FilterItemGroup filterParams, int page, Integer pageSize,
                                                     List<String> searchStrings, IG5Array<JoinedTable> joinedTables, String sessionState);
    List<EntitySearchSelectionResult> searchBeginOfWords(IName entityName, FilterItemGroup filterParams, int page, Integer pageSize,
                                                         List<String> searchStrings, IG5Array<JoinedTable> joinedTables, String sessionState);
}
