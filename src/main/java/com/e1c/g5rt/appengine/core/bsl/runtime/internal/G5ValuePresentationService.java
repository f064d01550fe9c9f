/*
 * Request-scoped service that produces the presentation and toString text of a value by delegating
 * to BslOperations with the current script process. It takes that process from the injected
 * BslProcessProvider on each call.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.IG5ValuePresentationService;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.xbsl.engine.runtime.BslOperations;

import javax.inject.Inject;

@RequestScope
public final class G5ValuePresentationService implements IG5ValuePresentationService
{
    private final BslProcessProvider provider;

    @Inject
    G5ValuePresentationService(BslProcessProvider provider)
    {
        this.provider = provider;
    }

    @Override
    public String getPresentation(Object value)
    {
        // The process is fetched on every call instead of being stored, so the provider decides
        // which process the operation runs against.
        return BslOperations.presentation(provider.getProcess(), value);
    }

    @Override
    public String getToString(Object value)
    {
        return BslOperations.toString(provider.getProcess(), value);
    }
}
