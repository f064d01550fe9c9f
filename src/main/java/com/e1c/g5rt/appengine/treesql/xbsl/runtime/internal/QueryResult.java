/*
 * Wraps the row set of one executed query and turns each row into a structure built from the row
 * type's layout. The layout is looked up once, in the constructor, from the process environment.
 * Iteration then copies each non-null column value into the field of the same name. close releases
 * the row set, so it belongs after reading, because the iterator reads from that row set.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.runtime.internal;

import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryResultG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.Iterator;

/**
 * The rows of an executed query, each a structure of the literal's row type whose fields take the columns of the
 * same names; the rows are read once, as the connection gives them.
 */
public final class QueryResult implements IG5Iterable<G5Structure>
{
    private final IG5Type rowType;
    private final ITreeSqlRowSet rows;
    private final IStructureLayoutEx layout;

    QueryResult(IG5Type rowType, ITreeSqlRowSet rows, IBslProcess process)
    {
        this.rowType = rowType;
        this.rows = rows;
        // The cast requires rowType to be a structural type; any other type fails here with a
        // ClassCastException.
        this.layout = process.getEnvironment().findLayout((IG5StructuralType) rowType);
    }

    @Override
    public IG5Type getG5Type()
    {
        return QueryResultG5Type.of(rowType);
    }

    @Override
    public Iterator<G5Structure> iterator()
    {
        Iterator<ITreeSqlRow> source = rows.iterator();
        return new Iterator<>()
        {
            @Override
            public boolean hasNext()
            {
                return source.hasNext();
            }

            @Override
            public G5Structure next()
            {
                ITreeSqlRow row = source.next();
                G5Structure.Builder<G5Structure, ?> builder = G5Structure.builder(layout);
                // Column i of the row is paired with column info i, whose name picks the field: a
                // column "total" with value 5 sets the field total to 5.
                for (int i = 0; i < rows.getColumnsInfo().size(); i++)
                {
                    Object value = row.getOrNull(i);
                    // Null columns are skipped, so their fields keep whatever value the builder
                    // gives them by default.
                    if (value != null)
                        builder.setField(rows.getColumnsInfo().get(i).getName(), value);
                }
                return builder.build();
            }
        };
    }

    @Override
    public boolean isEmpty()
    {
        // Asks the row set directly, so no iterator is advanced.
        return rows.isEmpty();
    }

    public void close()
    {
        rows.close();
    }
}
