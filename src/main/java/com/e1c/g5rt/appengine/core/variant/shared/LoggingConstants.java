package com.e1c.g5rt.appengine.core.variant.shared;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.identity.IPrincipal;
import com.e1c.g5rt.utils.common.AutoCloser;
import com.e1c.g5rt.utils.common.Closeable;

import java8.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * Constants for loggers
 */
public abstract class LoggingConstants {
    private static final Logger LOGGER = LoggerFactory.getLogger("LoggingConstants");
    /**
     * Key in MDC to register application ID
     */
    public static final String APP_ID = "appId";

    /**
     * Key in MDC to register request ID
     */
    public static final String REQUEST_ID = "requestId";

    /**
     * Key in MDC to register user or principal ID
     */
    public static final String USER_OR_PRINCIPAL_ID = "principalId";

    /**
     * Key in MDC to register user or principal presentation
     */
    public static final String USER_OR_PRINCIPAL_PRESENTATION = "principalPresentation";

    /**
     * Shared no-op returned when MDC already holds the requested value, so closing it leaves that
     * value in place.
     */
    public static final Closeable EMPTY_CLOSABLE = () -> {
    };

    private LoggingConstants() {
    }

    /**
     * Puts app id into MDC
     *
     * @param applicationId the application id to add onto MDC
     * @return closeable that removes application id from MDC
     */
    @Nonnull
    public static Closeable addAppIdToMDC(final G5ApplicationId applicationId) {
        return addAppIdToMDC(applicationId.serializeToString());
    }

    /**
     * Puts app id into MDC
     *
     * @param applicationId the application id to add onto MDC
     * @return closeable that removes application id from MDC
     */
    @Nonnull
    public static Closeable addAppIdToMDC(final String applicationId) {
        return putKeyIfNeeded(APP_ID, applicationId);
    }

    /**
     * Puts given application ID to MDC, then executes the given task and restores MDC when task is complete
     *
     * @param task          the task to execute
     * @param applicationId the application ID to put into MDC
     */
    public static void executeInAppMDCContext(final Runnable task, final String applicationId) {
        // Try-with-resources closes even when the task throws, so MDC is restored on failure too.
        try (final Closeable closeable = addAppIdToMDC(applicationId)) {
            task.run();
        }
    }

    /**
     * Puts given application ID to MDC, then evaluate given supplier and restores MDC when supplier has complete
     *
     * @param task          the supplier to evaluate
     * @param applicationId the application ID to put into MDC
     */
    public static <R> R evalInAppMDCContext(final Supplier<R> task, final String applicationId) {
        // The MDC change is undone after the supplier returns or throws, before the result reaches
        // the caller.
        try (final Closeable closeable = addAppIdToMDC(applicationId)) {
            return task.get();
        }
    }

    /**
     * Puts request Id into MDC
     *
     * @param requestId the request id to add onto MDC
     */
    @Nonnull
    public static Closeable addRequestIdToMDC(final String requestId) {
        return putKeyIfNeeded(REQUEST_ID, requestId);
    }

    /**
     * Puts current user or principal ID into MDC
     *
     * @param principalId the user or principal ID to add onto MDC
     */
    @Nonnull
    public static Closeable addPrincipalIdToMDC(final String principalId) {
        return putKeyIfNeeded(USER_OR_PRINCIPAL_ID, principalId);
    }

    /**
     * Puts current user or principal presentation into MDC
     *
     * @param principalPresentation the user or principal name to add onto MDC
     */
    @Nonnull
    public static Closeable addPrincipalPresentationToMDC(final String principalPresentation) {
        return putKeyIfNeeded(USER_OR_PRINCIPAL_PRESENTATION, principalPresentation);
    }

    /**
     * Puts given user or principal ID and presentation into MDC
     *
     * @param principalId           the user or principal ID
     * @param principalPresentation the user or principal presentation
     * @return the combined closeable
     */
    @Nonnull
    public static Closeable addPrincipalIdAndPresentationToMDC(final String principalId, final String principalPresentation) {
        // Both keys go into one closer so the caller releases them together with a single close.
        AutoCloser autoCloser = AutoCloser.create();
        autoCloser.register(addPrincipalIdToMDC(principalId));
        autoCloser.register(addPrincipalPresentationToMDC(principalPresentation));
        return autoCloser;
    }

    /**
     * Puts good representation of the given principal
     *
     * @param principal the principal to register in a context
     * @return the combined closeable
     */
    @Nonnull
    public static Closeable addPrincipalIdAndPresentationToMDC(final IPrincipal principal) {
        return addPrincipalIdAndPresentationToMDC(principal.idPresentationForLogs(), principal.presentation());
    }

    /**
     * Changes MDC only as needed and returns a closeable that undoes exactly that change: an
     * absent key is removed on close, a different old value is put back, and an equal value is
     * left untouched with a no-op closeable.
     */
    @Nonnull
    public static Closeable putKeyIfNeeded(final String key, final String newValue) {
        final String oldValue = MDC.get(key);
        if (oldValue == null) {
            return Closeable.wrap(MDC.putCloseable(key, newValue));
        } else if (!oldValue.equals(newValue)) {
            return putRestorableKey(key, newValue, oldValue);
        } else {
            return EMPTY_CLOSABLE;
        }
    }

    private static Closeable putRestorableKey(String key, String newValue, String valueToRestore) {
        LOGGER.debug("Replacing context {} value. Old value will be restored. Old value {} new value {}", key, valueToRestore, newValue);
        final Closeable innerCloseable = Closeable.wrap(MDC.putCloseable(key, newValue));
        // Order matters: the inner close removes the key, then the old value is put back; swapping
        // the two would leave the key removed.
        return () -> {
            innerCloseable.close();
            MDC.put(key, valueToRestore);
            LOGGER.debug("Restored context {} value. Value {} restored to value {}", key, newValue, valueToRestore);
        };
    }

}
