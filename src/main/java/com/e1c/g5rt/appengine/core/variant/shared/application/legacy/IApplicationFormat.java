/*
 * Defines application formats by their long value and gives them ordering, stepping to the next
 * known format, support checks and the collection of update actions across a range. Known formats
 * come from ApplicationFormat. Other values become UnknownApplicationFormat and are routed through
 * ApplicationFormats when actions are collected. CURRENT is the upper bound for every check.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application.legacy;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public interface IApplicationFormat {

    static IApplicationFormat fromLong(final long format) {
        // Values outside 1 to CURRENT are unknown without searching. Inside that range only exact
        // matches are known, so 1000400014 maps to VERSION_04_00_014 while 1000400500 becomes
        // unknown.
        if (format < 1 || format > ApplicationFormat.CURRENT.toLong()) {
            return new UnknownApplicationFormat(format);
        }
        for (ApplicationFormat applicationFormat : ApplicationFormat.reversedCachedValues()) {
            if (applicationFormat.toLong() == format) {
                return applicationFormat;
            }
        }
        return new UnknownApplicationFormat(format);
    }

    default int compareTo(final IApplicationFormat other) {
        return Long.compare(toLong(), other.toLong());
    }

    ApplicationFormatUpdateActionsManifest getManifest();

    long toLong();

    default IApplicationFormat nextOrCurrent() {
        // CURRENT and anything above it have no successor and return themselves, which ends the
        // loops that call this method.
        if (toLong() >= ApplicationFormat.CURRENT.toLong()) {
            return this;
        }

        for (ApplicationFormat format : ApplicationFormat.cachedValues()) {
            if (format.toLong() > this.toLong()) {
                return format;
            }
        }
        // Impossible situation
        throw new IllegalStateException(toLong() + "");
    }

    default void checkIsSupported() {
        if (!isSupported()) {
            throw IncompatibleApplicationFormatException.formatNotInSupportedRangeException(toLong());
        }
    }

    default boolean isSupported() {
        return toLong() >= ApplicationFormat.MIN_SUPPORTED.toLong()
                && toLong() <= ApplicationFormat.CURRENT.toLong();
    }

    default ApplicationFormatUpdateActionsManifest getCompoundManifest(final IApplicationFormat from, final boolean includeFromFormat) {
        if (from instanceof UnknownApplicationFormat) {
            return ApplicationFormats.calcChangesManifestForUnknownApplicationFormat(from, this);
        }
        if (from.toLong() == toLong()) {
            return ApplicationFormatUpdateActionsManifest.compatible();
        }

        if (from.toLong() > toLong()) {
            throw new IllegalStateException("ApplicationFormat " + from + " >= " + this);
        }

        IApplicationFormat format = from;
        if (!includeFromFormat) {
            format = from.nextOrCurrent();
        }
        // Starts from the target's own manifest, then adds the actions of each format from the
        // start up to, but not including, the target. For example, going from VERSION_04_00_012
        // (not included) to VERSION_04_00_014 collects the actions of 013 and 014, giving
        // NEEDS_UPDATE.
        final Set<ApplicationFormatUpdateActionsManifest.FormatUpdateAction> actions = new HashSet<>(getManifest().actions);
        while (format.toLong() != toLong()) {
            actions.addAll(format.getManifest().actions);
            format = format.nextOrCurrent();
        }
        return new ApplicationFormatUpdateActionsManifest(Collections.unmodifiableSet(actions));
    }

    default void checkIsCompatible() {
        checkIsSupported();
        if (!isCompatible()) {
            throw IncompatibleApplicationFormatException
                    .formatLowerThenCompatibleException(this, ApplicationFormat.CURRENT);
        }
    }

    default boolean isCompatible() {
        if (this == ApplicationFormat.CURRENT) {
            return true;
        }
        // A format is compatible only if every format after it, and CURRENT itself, carries no
        // actions.
        final ApplicationFormatUpdateActionsManifest manifest = ApplicationFormat.CURRENT.getCompoundManifest(this, false);
        return manifest.isCompatible();
    }

    default boolean mustBeUpdated() {
        // Unsupported and current formats never report a required update. Otherwise a NEEDS_UPDATE
        // on any format after this one, up to CURRENT, makes this return true.
        if (this == ApplicationFormat.CURRENT || !isSupported()) {
            return false;
        }
        final ApplicationFormatUpdateActionsManifest manifest = ApplicationFormat.CURRENT.getCompoundManifest(this, false);
        return manifest.hasNeedsUpdate();
    }
}
