package com.e1c.g5rt.appengine.core.ui.shared.runtime;

import com.e1c.g5rt.appengine.core.ui.shared.common.ChoiceValuesGettingParametersG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemExpressionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemFieldCollectionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroup;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.FilterItemGroupKindG5Enum;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTable;
import com.e1c.g5rt.appengine.core.ui.shared.common.JoinedTableG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.SubstringSearchModeG5Enum;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Содержит параметры получения данных для списка выбора.<br>
 * <p>
 * Реализует модель {@link ChoiceValuesGettingParametersG5Type}.
 */
public final class ChoiceValuesGettingParameters implements IG5TypeHolder {

    /**
     * Набор фрагментов текста, который используется для подбора нужных значений.
     */
    private final List<String> subStrings;
    /**
     * Режим поиска введенной строки в значениях списка.
     */
    private final SubstringSearchModeG5Enum substringSearchMode;
    /**
     * Условие отбора значений.
     */
    private final FilterItemGroup filter;

    /**
     * Joined tables. The no-argument constructor sets this to an empty array; the other
     * constructor stores the caller's array.
     */
    private final IG5Array<JoinedTable> joinedTables;

    /**
     * Конструктор не содержащий параметров.
     */
    public ChoiceValuesGettingParameters() {
        // Defaults are no substrings, search from the beginning of words, an enabled empty AND
        // group and no joined tables.
        this.subStrings = new ArrayList<>();
        this.substringSearchMode = SubstringSearchModeG5Enum.BEGIN_OF_WORDS;
        // The items array accepts all four filter item kinds. Plain items, expressions, nested
        // groups and field collections can then be added to the default filter later.
        this.filter = FilterItemGroup.builder()
                .setGroupKind(FilterItemGroupKindG5Enum.AND)
                .setUse(true)
                .setItems(G5Array.init(
                        ArrayG5Type.INSTANCE.specialize(
                                G5TypeSet.typeSet(
                                        FilterItemG5Type.INSTANCE,
                                        FilterItemExpressionG5Type.INSTANCE,
                                        FilterItemGroupG5Type.INSTANCE,
                                        FilterItemFieldCollectionG5Type.INSTANCE))))
                .build();
        // An empty array whose element type is restricted to JoinedTable.
        this.joinedTables = G5Array.initOf(JoinedTableG5Type.INSTANCE.asTypeSet());
    }

    /**
     * Конструктор.
     *
     * @param searchMode Режим поиска введенной строки в значениях списка.
     * @param subStrings Набор фрагментов текста, который используется для подбора нужных значений.
     * @param filter Условие отбора значений.
     * @param joinedTables Присоединённые таблицы.
     */
    public ChoiceValuesGettingParameters(
            final SubstringSearchModeG5Enum searchMode,
            final List<String> subStrings,
            final FilterItemGroup filter,
            final IG5Array<JoinedTable> joinedTables) {

        // No null checks are made here. The arguments are stored without copying, so this object
        // and the caller share the same list, filter and array. The fields are final, but their
        // contents stay mutable.
        this.subStrings = subStrings;
        this.substringSearchMode = searchMode;
        this.filter = filter;
        this.joinedTables = joinedTables;
    }

    @Override
    public IG5Type getG5Type() {
        return ChoiceValuesGettingParametersG5Type.INSTANCE;
    }

    /**
     * Набор фрагментов текста, который используется для подбора нужных значений.
     */
    public List<String> getSubStrings() {
        // Returns the stored list itself, so changes made through it affect these parameters.
        return this.subStrings;
    }

    /**
     * Режим поиска введенной строки в значениях списка.
     */
    public SubstringSearchModeG5Enum getSubstringSearchMode() {
        return this.substringSearchMode;
    }

    /**
     * Условие отбора значений.
     */
    public FilterItemGroup getFilter() {
        return this.filter;
    }

    public IG5Array<JoinedTable> getJoinedTables() {
        return this.joinedTables;
    }


}
