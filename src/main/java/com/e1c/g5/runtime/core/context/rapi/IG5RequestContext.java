package com.e1c.g5.runtime.core.context.rapi;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.eventlog.clientapi.IOperationContext;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

/**
 * Per-request state: id, time zone, locales, principal, application and typed attributes keyed by
 * class.
 */
public interface IG5RequestContext {

    /**
     * Id of this context instance
     *
     * @return identifier
     */
    @Nonnull
    String id();

    /**
     * Application default time zone
     */
    @Nonnull
    ZoneId appDefaultTimeZone();

    /**
     * Publication locale, or null if there is none
     */
    default @Nullable
    String publicationLocale() {
        return null;
    }

    /**
     * Defaults to no request locales, returned as an empty list, never null.
     */
    default List<String> requestLocales() {
        return Collections.emptyList();
    }

    /**
     * @return whether support engineer mode is enabled
     */
    boolean isSupportEngineerMode();

    /**
     * Principal of user who invokes this request.
     *
     * @return current principal
     */
    @Nonnull
    IPrincipal principal();

    /**
     * @return application context
     */
    IG5ApplicationContext application();

    /**
     * Goes through application(), so a context whose application() returns null throws
     * NullPointerException here.
     */
    default G5ApplicationId appId() {
        return application().id();
    }

    /**
     * Getting the actual attribute associated with this context of the required type,
     * do not save the received object for further work and always access it through this method
     *
     * @param attrClass - required type/class of attribute
     * @param <TAttr>   - determining the attribute type
     * @return actual value of attribute
     */
    <TAttr> TAttr getAttribute(Class<TAttr> attrClass);

    /**
     * Setting the attribute value
     *
     * @param attrClass - required type/class of attribute
     * @param <TAttr>   - determining the attribute type
     * @param value     value
     */
    <TAttr> void setAttribute(Class<TAttr> attrClass, TAttr value);

    /**
     * Operation context
     */
    @Nullable
    IOperationContext operationContext();

    /**
     * @return instant of processing request start
     */
    @Nonnull
    Instant startInstant();

    /**
     * @return interrupter that can interrupt request handling.
     */
    default IG5RequestInterrupter interruptor() {
        // The default interrupter can be obtained, but calling interrupt on it throws
        // UnsupportedOperationException; contexts that support interruption must override this.
        return () -> {
            throw new UnsupportedOperationException();
        };
    }

}
