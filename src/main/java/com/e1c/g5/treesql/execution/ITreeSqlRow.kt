package com.e1c.g5.treesql.execution

/**
 * Represents row of TreeSQL query result
 */
interface ITreeSqlRow : ITreeSqlRowIndexAccess, ITreeSqlRowStringAccess
