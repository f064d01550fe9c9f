/*
 * Maps a typed object name to the matching DROP statement: the table and view cases use the object
 * name alone, the column and constraint cases become an ALTER TABLE on the parent, and the index
 * case uses both parent and name.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.common.UnexpectedEnumValueException;
import com._1c.dmf.internal.migrator.DbObjectName;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.operators.SqlOperators;

public class DdlScriptHelper
{
    public static SqlOperator dropObject(DbObjectName dbObjectName)
    {
        switch (dbObjectName.getType())
        {
            case TABLE:
                return SqlOperators.dropTable(dbObjectName.getName());
            case COLUMN:
                return SqlOperators.alterTable(dbObjectName.getParentName(),
                        SqlOperators.dropColumn(dbObjectName.getName()));
            case CONSTRAINT:
                return SqlOperators.alterTable(dbObjectName.getParentName(),
                        SqlOperators.dropConstraint(dbObjectName.getName()));
            case INDEX:
                return SqlOperators.dropIndex(dbObjectName.getParentName(), dbObjectName.getName());
            case VIEW:
                return SqlOperators.dropView(dbObjectName.getName());
            default:
                // Any other object type throws UnexpectedEnumValueException.
                throw new UnexpectedEnumValueException(dbObjectName.getType());
        }
    }

}
