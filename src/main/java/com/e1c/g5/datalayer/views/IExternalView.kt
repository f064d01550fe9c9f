package com.e1c.g5.datalayer.views

/**
 * A view whose rows come from outside the database, from an external data source.
 */
interface IExternalView : INamedView
