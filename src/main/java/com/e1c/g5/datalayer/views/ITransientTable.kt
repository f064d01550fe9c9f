package com.e1c.g5.datalayer.views

/**
 * A table that lives only for a connection or a query (temporary tables, value-based sources);
 * access control does not apply to it.
 */
interface ITransientTable : IView
