/*
 * Recipient selection is delegated to one BslHandler reference, which the getter reads and the
 * setter replaces whole.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;

/**
 * Node that selects the recipients of a message by its content.
 */
public interface EsbContentBasedRouter extends EsbSchemaNode
{
    BslHandler getOnRecipientsSelection();

    void setOnRecipientsSelection(BslHandler value);
}
