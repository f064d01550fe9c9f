/*
 * Parameters of one data exchange: an optional sender, a set of recipients, and a call that fills
 * that set.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.G5UUIDObjectReference;

import java.util.Set;

public interface IDataExchangeParameters
{
    @Nullable
    G5UUIDObjectReference getSender();

    Set<G5UUIDObjectReference> getRecipients();

    void fillRecipients();
}
