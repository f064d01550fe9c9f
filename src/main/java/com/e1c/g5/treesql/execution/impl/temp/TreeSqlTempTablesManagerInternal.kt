package com.e1c.g5.treesql.execution.impl.temp

/**
 * Both constants are file-private, so changing them affects only this file.
 */
private const val TEMP_TABLE_DEFAULT_NAME = "TempTable"
private const val TARGET_ALIAS = "T"
