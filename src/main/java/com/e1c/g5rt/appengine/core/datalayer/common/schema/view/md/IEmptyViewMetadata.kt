package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md

/**
 * Marks a view without storage: it has fields but never any rows.
 */
interface IEmptyViewMetadata
