package com.e1c.g5.treesql.execution

/**
 * Everything that runs statements on a connection: syntax trees, query text, temp table calls and
 * the cursor and parameter helpers.
 */
interface ITreeSqlExecutor : ITreeSqlAstExecutor, ITreeSqlTextExecutor, ITreeSqlApiExecutor, ITreeSqlExecutorUtils
