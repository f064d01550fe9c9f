/*
 * Gives a row's values by source alias and column name, or by column position.
 */
package com._1c.dmf.source;

import com.e1c.annotations.Nullable;

/**
 * A row of a source.
 */
public interface IRow extends IEntityWithColumns {

    @Nullable
    Object getObject(SourceIdentifier sourceAlias, SourceIdentifier columnName);

    @Nullable
    Object getObject(int columnIndex);
}
