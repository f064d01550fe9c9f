package com.e1c.g5.datalayer.typemirrors.dbms

/**
 * Type system id of the database type mirrors, as "G5" is that of the G5 ones.
 */
const val DB_TYPE_SYSTEM_ID = "DB"
