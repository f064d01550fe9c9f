package com.e1c.g5rt.appengine.document.runtime;

import com.e1c.g5rt.appengine.core.entity.runtime.IObjectEntityCallbacks;

/**
 * The handlers of a document item's events (its object module's OnFill, BeforeWrite, AfterWrite, ...).
 */
public interface IDocumentCallbacks extends IObjectEntityCallbacks<DocumentItem, DocumentItemData>
{
}
