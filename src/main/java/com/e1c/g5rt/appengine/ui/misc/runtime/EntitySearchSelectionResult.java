/*
 * One page of choice-list items found for an entity, with its page number, page size and whether a
 * further page exists. The constructor passes the entity name and values to
 * G5Preconditions.checkArgumentNotNull before storing them. The list is kept and returned as
 * given, not copied.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime;

import com.e1c.g5rt.appengine.core.ui.shared.runtime.ChoiceListItem;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.List;

public final class EntitySearchSelectionResult {
    private final QName entity;
    private final List<ChoiceListItem> values;
    /**
     * Page and page size are stored without range checks, so whether pages count from zero or one
     * is up to the caller.
     */
    private final int page;
    private final int pageSize;
    private final boolean hasNext;

    public EntitySearchSelectionResult(QName entityName, List<ChoiceListItem> values, int page, int pageSize,
                                       boolean hasNext) {
        G5Preconditions.checkArgumentNotNull(entityName);
        G5Preconditions.checkArgumentNotNull(values);
        this.entity = entityName;
        this.values = values;
        this.page = page;
        this.pageSize = pageSize;
        this.hasNext = hasNext;
    }

    public QName getEntity() {
        return entity;
    }

    public List<ChoiceListItem> getValues() {
        return values;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPage() {
        return page;
    }

    public boolean getHasNext() {
        return hasNext;
    }
}
