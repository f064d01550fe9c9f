/*
 * Stub NoSQL store with no data behind it: every save, clear, query and close call throws
 * UnsupportedOperationException, so any attempt to touch stored data fails at once.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.nosql.INoSqlDocumentIterator;
import com._1c.dmf.nosql.INoSqlStore;
import com._1c.dmf.nosql.NoSqlStoreType;
import com._1c.dmf.nosql.OrderOptions;
import com._1c.dmf.nosql.expression.INoSqlExpression;

import java.util.List;
import java.util.Map;

/**
 * {@link INoSqlStore}-заглушка, которая бросает {@link UnsupportedOperationException}
 * при обращении к данным.
 */
class InaccessibleNoSqlStore implements INoSqlStore
{
    @Override
    public void save(Map<String, Object> documentData)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void save(List<Map<String, Object>> documentData)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public INoSqlDocumentIterator executeQuery(INoSqlExpression filter, OrderOptions orderOptions)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * The only method that answers, so code that merely inspects the store kind keeps working;
     * OTHER names no particular engine.
     */
    @Override
    public NoSqlStoreType getType()
    {
        return NoSqlStoreType.OTHER;
    }
}
