package com.e1c.g5.runtime.core.context.rapi;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.variant.shared.identity.BuiltinPrincipals;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.eventlog.clientapi.IOperationContext;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.crypto.CryptoUtils;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

/**
 * Request context for system operation
 */
public final class G5SystemRequestContext implements IG5RequestContext {

    private final String requestId;

    /**
     * Keyed by attribute class, so each class holds at most one value and a later setAttribute
     * replaces the earlier one.
     */
    private final Map<Class<?>, Object> attributes = new HashMap<>();

    private final IG5ApplicationContext applicationContext;

    private final Instant startInstant;

    /**
     * Construct system request context
     *
     * @param applicationContext system application context
     */
    public static IG5RequestContext create(IG5ApplicationContext applicationContext) {
        return new G5SystemRequestContext(applicationContext);
    }

    private G5SystemRequestContext(IG5ApplicationContext applicationContext) {
        // Each instance gets a fresh random id from the non-secure generator.
        this.requestId = CryptoUtils.generateUnsecureRandomString();
        this.applicationContext = applicationContext;
        // Start time is fixed when the context is created, not when it is first used.
        this.startInstant = Instant.now();
    }

    @Override
    public String id() {
        return requestId;
    }

    @Override
    public ZoneId appDefaultTimeZone() {
        // Uses the JVM default zone rather than any application setting.
        return ZoneId.systemDefault();
    }

    /**
     * Publication is not supported by system request context
     *
     * @return null
     */
    @Override
    public String publicationLocale() {
        return null;
    }

    /**
     * System request does not support any locales. It is the G5SystemRequestContext
     * users responsibility to use required locale explicitly
     *
     * @return empty list
     */
    @Override
    public List<String> requestLocales() {
        return Collections.emptyList();
    }

    /**
     * Engineer mode is always enabled for system request context
     *
     * @return true
     * @see IG5RequestContext#isSupportEngineerMode()
     */
    @Override
    public boolean isSupportEngineerMode() {
        return true;
    }

    /**
     * For system requests the specific built-in system principal is used.
     *
     * @return built-in system principal
     * @see BuiltinPrincipals#system()
     */
    @Override
    public IPrincipal principal() {
        return BuiltinPrincipals.system();
    }

    @Override
    public IG5ApplicationContext application() {
        return applicationContext;
    }

    @Override
    public <TAttr> TAttr getAttribute(Class<TAttr> attrClass) {
        G5Preconditions.checkArgumentNotNull(attrClass);

        // The cast holds because setAttribute stores each value under its own class as key.
        final TAttr attrValue = (TAttr) attributes.get(attrClass);
        // A missing attribute throws IllegalStateException instead of returning null, so it must
        // be set before it is read.
        Preconditions.checkState(attrValue != null);
        return attrValue;
    }

    @Override
    public <TAttr> void setAttribute(Class<TAttr> attrClass, TAttr value) {
        G5Preconditions.checkArgumentNotNull(attrClass);
        // Null values are rejected, so a stored attribute is never null and a null lookup always
        // means absent.
        G5Preconditions.checkArgumentsNotNull(value);

        attributes.put(attrClass, value);
    }

    /**
     * No operation context for system request
     *
     * @return null
     */
    @Override
    public IOperationContext operationContext() {
        return null;
    }

    @Nonnull
    @Override
    public Instant startInstant() {
        return startInstant;
    }
}
