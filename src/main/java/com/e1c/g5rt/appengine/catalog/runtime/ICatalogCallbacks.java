package com.e1c.g5rt.appengine.catalog.runtime;

import com.e1c.g5rt.appengine.core.entity.runtime.IObjectEntityCallbacks;

/**
 * The handlers of a catalog item's events (its object module's OnFill, BeforeWrite, AfterWrite, ...).
 */
public interface ICatalogCallbacks extends IObjectEntityCallbacks<CatalogItem, CatalogItemData>
{
}
