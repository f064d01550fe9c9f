/*
 * Groups the deliverable-notification runtime type singletons into common, server and client sets
 * and exposes them through one provider instance. The sets are built once in static initializers
 * from each type class's INSTANCE field, and ALL_TYPES joins all three. getTypes answers the
 * ITypesProvider query with the union of the common and server sets. Nothing changes after class
 * initialization, so every caller sees the same collections.
 */
package com.e1c.g5rt.appliedobjects.push.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Collection;

/**
 * Провайдер типов для сущности "ДоставляемыеУведомления".
 */
public final class DeliverableNotificationTypesProvider implements ITypesProvider {

    /**
     * Private so that INSTANCE, declared below, stays the only provider object.
     */
    private DeliverableNotificationTypesProvider() {};
    
    /**
     * Общие типы сущности.
     */
    public static final ImmutableSet<G5TypeSpec> COMMON_TYPES = ImmutableSet.of(
        DeliverableNotificationActionG5Type.INSTANCE,
        DeliverableNotificationCalendarTriggerG5Type.INSTANCE,
        DeliverableNotificationCategoryG5Type.INSTANCE,
        DeliverableNotificationsChannelG5Type.INSTANCE,
        DeliverableNotificationImportanceG5Type.INSTANCE,
        DeliverableNotificationRecipientListTriggerG5Type.INSTANCE,
        DeliverableNotificationServiceInformationG5Type.INSTANCE,
        DeliverableNotificationStandardActionG5Type.INSTANCE,
        DeliverableNotificationSubscriberKindG5Type.INSTANCE,
        DeliverableNotificationSubscriberIdG5Type.INSTANCE,
        DeliverableNotificationTimeIntervalTriggerG5Type.INSTANCE,
        DeliverableNotificationTextInputActionG5Type.INSTANCE,
        DeliverableNotificationG5Type.INSTANCE,
        DeliverableNotificationVisibilityG5Type.INSTANCE,
        DeliverableNotificationSendErrorKindG5Type.INSTANCE,
        DeliverableNotificationSoundAlertG5Type.INSTANCE
    );

    /**
     * These reach getTypes callers together with COMMON_TYPES; the set holds the authentication
     * data type along with the Hms and Fcm types that name it as their base.
     */
    public static final ImmutableSet<G5TypeSpec> SERVER_TYPES = ImmutableSet.of(
        DeliverableNotificationsSenderG5Type.INSTANCE,
        DeliverableNotificationsSendingResultG5Type.INSTANCE,
        DeliverableNotificationSendingIssueInformationG5Type.INSTANCE,
        DeliverableNotificationAuthenticationDataG5Type.INSTANCE,
        HmsAuthenticationDataG5Type.INSTANCE,
        ApnsAuthenticationDataG5Type.INSTANCE,
        FcmAuthenticationDataG5Type.INSTANCE,
        UnifiedMobileClientAuthenticationDataG5Type.INSTANCE
    );

    public static final ImmutableSet<G5TypeSpec> CLIENT_TYPES = ImmutableSet.of(
        DeliverableNotificationsG5Type.INSTANCE
    );

    /**
     * Static fields initialize in textual order, so this must stay below the three sets; placed
     * above them, it would be built from null references.
     */
    public static final Collection<G5TypeSpec> ALL_TYPES = G5Collections.concat(
        COMMON_TYPES,
        SERVER_TYPES,
        CLIENT_TYPES
    );

    public static final DeliverableNotificationTypesProvider INSTANCE = new DeliverableNotificationTypesProvider();

    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
        // Guava's union is an unmodifiable view that iterates COMMON_TYPES first and then the
        // SERVER_TYPES entries; the compatibility mode argument is not read.
        return Sets.union(COMMON_TYPES, SERVER_TYPES);
    }

}
