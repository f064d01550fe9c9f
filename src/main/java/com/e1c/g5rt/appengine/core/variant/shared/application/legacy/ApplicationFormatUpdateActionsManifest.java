/*
 * Wraps the set of update actions needed between application formats and answers whether a given
 * action, or any action at all, is present.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application.legacy;

import java.util.Collections;
import java.util.Set;

import java8.util.Sets;

public final class ApplicationFormatUpdateActionsManifest {

    /**
     * A shared empty manifest, returned when the source and target formats are equal.
     */
    private static final ApplicationFormatUpdateActionsManifest COMPATIBLE_MANIFEST = new ApplicationFormatUpdateActionsManifest(
            Collections.emptySet());

    /**
     * Package-private so that IApplicationFormat and ApplicationFormats can read and merge action
     * sets directly when building compound manifests.
     */
    final Set<FormatUpdateAction> actions;

    /**
     * The set is stored as given, and callers in this package pass unmodifiable sets.
     */
    ApplicationFormatUpdateActionsManifest(final Set<FormatUpdateAction> actions) {
        this.actions = actions;
    }

    ApplicationFormatUpdateActionsManifest(FormatUpdateAction... changes) {
        this.actions = Sets.of(changes);
    }

    public static ApplicationFormatUpdateActionsManifest compatible() {
        return COMPATIBLE_MANIFEST;
    }


    /**
     * An empty action set means the format can be moved past without any update step.
     */
    public boolean isCompatible() {
        return actions.isEmpty();
    }

    public boolean hasAccessKeysAction() {
        return actions.contains(FormatUpdateAction.ACCESS_KEYS);
    }

    public boolean hasAccessDescriptorsAction() {
        return actions.contains(FormatUpdateAction.ACCESS_DESCRIPTORS);
    }

    public boolean hasSystemPrivilegesAction() {
        return actions.contains(FormatUpdateAction.SYSTEM_PRIVILEGES);
    }

    public boolean hasStableMdAction() {
        return actions.contains(FormatUpdateAction.STABLE_MD);
    }

    public boolean hasNeedsUpdate() {
        return actions.contains(FormatUpdateAction.NEEDS_UPDATE);
    }

    /**
     * Действие, которое нужно совершить над приложением для перехода к следующему формату.
     */
    public enum FormatUpdateAction {
        STABLE_MD,
        ACCESS_KEYS,
        ACCESS_DESCRIPTORS,
        NEEDS_UPDATE,
        SYSTEM_PRIVILEGES
    }
}
