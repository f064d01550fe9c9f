package com.e1c.g5.treesql.execution


/**
 * A row set whose rows are all held in memory, so it does not keep the database connection busy.
 */
interface ITreeSqlConstantRowSet : ITreeSqlRowSet
