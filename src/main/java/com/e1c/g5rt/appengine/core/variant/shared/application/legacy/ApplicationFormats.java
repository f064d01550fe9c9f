/*
 * Computes update manifests when the starting format value matches no known constant. It jumps to
 * a nearby known format and collects the actions from there.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application.legacy;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ApplicationFormats {

	private ApplicationFormats() {

	}

	/**
	 * One major step in format values: 1000400013 rounds up to 1000500000, the value of
	 * VERSION_05_00_000.
	 */
	private static final long MAJOR_OFFSET = 100000;

	static ApplicationFormatUpdateActionsManifest calcChangesManifestForUnknownApplicationFormat(
			IApplicationFormat from, IApplicationFormat target) {

		final IApplicationFormat nextFormat = getNextFormatForCalcChangesManifest(from);

		if (nextFormat instanceof UnknownApplicationFormat) {
			throw new IllegalStateException("Invalid application format " + from.toLong());
		}

		final ApplicationFormatUpdateActionsManifest changes = target.getCompoundManifest(nextFormat, true);
		final Set<ApplicationFormatUpdateActionsManifest.FormatUpdateAction> newChanges = new HashSet<>(changes.actions);
		// STABLE_MD is added on every path through here, whatever the known formats from
		// nextFormat onward require.
		newChanges.add(ApplicationFormatUpdateActionsManifest.FormatUpdateAction.STABLE_MD);
		return new ApplicationFormatUpdateActionsManifest(Collections.unmodifiableSet(newChanges));
	}

	static IApplicationFormat nextMajorApplicationFormat(final IApplicationFormat current) {

		final long nextMajor = current.toLong() - current.toLong() % MAJOR_OFFSET + MAJOR_OFFSET;
		final IApplicationFormat format = IApplicationFormat.fromLong(nextMajor);

		if (format instanceof UnknownApplicationFormat) {
			// If no known format sits exactly on the major boundary, takes the first known format
			// above it. Above CURRENT this returns the unknown value itself.
			return format.nextOrCurrent();
		}
		return format;
	}

	static IApplicationFormat getNextFormatForCalcChangesManifest(final IApplicationFormat from) {

		final IApplicationFormat nextMinorFormat = from.nextOrCurrent();
		IApplicationFormat nextFormat = nextMajorApplicationFormat(from);


		// Falls back to the next minor format only when the major step found nothing known.
		if (nextFormat instanceof UnknownApplicationFormat && !(nextMinorFormat instanceof UnknownApplicationFormat)) {
			nextFormat = nextMinorFormat;
		}

		return nextFormat;

	}

}
