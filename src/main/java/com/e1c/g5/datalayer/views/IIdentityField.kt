package com.e1c.g5.datalayer.views

/**
 * A table field numbered by the database on insert (RecordAutoNumber).
 */
interface IIdentityField : ITableField
