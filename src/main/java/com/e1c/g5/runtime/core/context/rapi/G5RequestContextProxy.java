/*
 * Wraps another request context and forwards each call to it unchanged, returning its results as
 * they are.
 */
package com.e1c.g5.runtime.core.context.rapi;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.eventlog.clientapi.IOperationContext;

import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

/**
 * Every method is overridden, including those with interface defaults such as publicationLocale,
 * requestLocales, appId and interruptor, so the wrapped context's own implementations are used
 * instead of the defaults.
 */
public class G5RequestContextProxy implements IG5RequestContext {

    private final IG5RequestContext requestContext;

    /**
     * The reference is stored without a null check, so a null context fails only on the first
     * forwarded call, with NullPointerException.
     */
    public G5RequestContextProxy(IG5RequestContext rc) {
        this.requestContext = rc;
    }

    @Nonnull
    @Override
    public String id() {
        return requestContext.id();
    }

    @Nonnull
    @Override
    public ZoneId appDefaultTimeZone() {
        return requestContext.appDefaultTimeZone();
    }

    @Override
    public @Nullable String publicationLocale() {
        return requestContext.publicationLocale();
    }

    @Override
    public List<String> requestLocales() {
        return requestContext.requestLocales();
    }

    @Override
    public boolean isSupportEngineerMode() {
        return requestContext.isSupportEngineerMode();
    }

    @Nonnull
    @Override
    public IPrincipal principal() {
        return requestContext.principal();
    }

    @Override
    public IG5ApplicationContext application() {
        return requestContext.application();
    }

    /**
     * Forwarded rather than derived from application(), so a wrapped context that overrides appId
     * keeps its value.
     */
    @Override
    public G5ApplicationId appId() {
        return requestContext.appId();
    }

    @Override
    public <TAttr> TAttr getAttribute(Class<TAttr> attrClass) {
        return requestContext.getAttribute(attrClass);
    }

    @Override
    public <TAttr> void setAttribute(Class<TAttr> attrClass, TAttr value) {
        requestContext.setAttribute(attrClass, value);
    }

    @Nullable
    @Override
    public IOperationContext operationContext() {
        return requestContext.operationContext();
    }

    @Nonnull
    @Override
    public Instant startInstant() {
        return requestContext.startInstant();
    }

    /**
     * Forwarded, so the wrapped context's interrupter is returned rather than the default one that
     * throws UnsupportedOperationException.
     */
    @Override
    public IG5RequestInterrupter interruptor() {
        return requestContext.interruptor();
    }
}
