/*
 * Supplies the compile-time meta objects for the deliverable-notification types, keyed by their
 * type singletons. A static block fills an immutable map that pairs each type's INSTANCE with its
 * meta object's INSTANCE. Before the class can be used, that block also checks that every key is
 * one of the types the provider lists. getMetaObject handles the two action types first, because
 * their meta object depends on the compatibility mode, and looks every other type up in the map.
 * getTypesProvider returns the same provider the check is made against.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.push.common.ApnsAuthenticationDataG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationActionG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationAuthenticationDataG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationCalendarTriggerG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationCategoryG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationRecipientListTriggerG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSendingIssueInformationG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationServiceInformationG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationSubscriberIdG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationTextInputActionG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationTimeIntervalTriggerG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationTypesProvider;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationsChannelG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationsG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationsSenderG5Type;
import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationsSendingResultG5Type;
import com.e1c.g5rt.appliedobjects.push.common.FcmAuthenticationDataG5Type;
import com.e1c.g5rt.appliedobjects.push.common.HmsAuthenticationDataG5Type;
import com.e1c.g5rt.appliedobjects.push.common.UnifiedMobileClientAuthenticationDataG5Type;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.ApnsAuthenticationDataCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationActionCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationAuthenticationDataCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationCalendarTriggerCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationCategoryCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationRecipientListTriggerCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationSendingIssueInformationCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationServiceInformationCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationSubscriberIdCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationTextInputActionCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationTimeIntervalTriggerCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationsChannelCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationsCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationsSenderCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.DeliverableNotificationsSendingResultCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.FcmAuthenticationDataCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.HmsAuthenticationDataCtMetaObject;
import com.e1c.g5rt.appliedobjects.push.xbsl.compiletime.UnifiedMobileClientAuthenticationDataCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class DeliverableNotificationCtEnvironment implements ICtEnvironmentPart
{

    /**
     * Filled once in the static block below and then immutable. Guava's builder throws
     * IllegalArgumentException from build() if the same key is put twice, so each type can be
     * registered only once.
     */
    private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

    static
    {
        // Only types whose meta object is the same in every compatibility mode go here. The action
        // and text-input action types are not added, because getMetaObject returns them before it
        // reaches the map.
        ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<>();
        builder.put(DeliverableNotificationG5Type.INSTANCE,
                DeliverableNotificationCtMetaObject.INSTANCE);
        builder.put(DeliverableNotificationSubscriberIdG5Type.INSTANCE,
                DeliverableNotificationSubscriberIdCtMetaObject.INSTANCE);
        builder.put(DeliverableNotificationsSenderG5Type.INSTANCE,
                DeliverableNotificationsSenderCtMetaObject.INSTANCE);
        builder.put(DeliverableNotificationsSendingResultG5Type.INSTANCE,
                DeliverableNotificationsSendingResultCtMetaObject.INSTANCE);
        builder.put(DeliverableNotificationSendingIssueInformationG5Type.INSTANCE,
                DeliverableNotificationSendingIssueInformationCtMetaObject.INSTANCE);

        builder.put(DeliverableNotificationRecipientListTriggerG5Type.INSTANCE,
                DeliverableNotificationRecipientListTriggerCtMetaObject.INSTANCE);
        builder.put(DeliverableNotificationTimeIntervalTriggerG5Type.INSTANCE,
                DeliverableNotificationTimeIntervalTriggerCtMetaObject.INSTANCE);
        builder.put(DeliverableNotificationCalendarTriggerG5Type.INSTANCE,
                DeliverableNotificationCalendarTriggerCtMetaObject.INSTANCE);
        builder.put(DeliverableNotificationsG5Type.INSTANCE,
                DeliverableNotificationsCtMetaObject.INSTANCE);
        builder.put(DeliverableNotificationServiceInformationG5Type.INSTANCE,
                DeliverableNotificationServiceInformationCtMetaObject.INSTANCE);
        builder.put(DeliverableNotificationsChannelG5Type.INSTANCE,
                DeliverableNotificationsChannelCtMetaObject.INSTANCE);
        builder.put(DeliverableNotificationCategoryG5Type.INSTANCE,
                DeliverableNotificationCategoryCtMetaObject.INSTANCE);
        builder.put(DeliverableNotificationAuthenticationDataG5Type.INSTANCE,
                DeliverableNotificationAuthenticationDataCtMetaObject.INSTANCE);
        builder.put(ApnsAuthenticationDataG5Type.INSTANCE,
                ApnsAuthenticationDataCtMetaObject.INSTANCE);
        builder.put(FcmAuthenticationDataG5Type.INSTANCE,
                FcmAuthenticationDataCtMetaObject.INSTANCE);
        builder.put(HmsAuthenticationDataG5Type.INSTANCE,
                HmsAuthenticationDataCtMetaObject.INSTANCE);
        builder.put(UnifiedMobileClientAuthenticationDataG5Type.INSTANCE,
                UnifiedMobileClientAuthenticationDataCtMetaObject.INSTANCE);

        // ENV_PART is assigned here, not at its declaration, so the consistency check can run in
        // the same static block right after it is built.
        ENV_PART = builder.build();
        // Any key missing from ALL_TYPES makes class initialization fail with
        // IllegalStateException, which surfaces as ExceptionInInitializerError on first use. The
        // check runs one way only: a type in ALL_TYPES with no entry here passes. So a new type
        // needs a map entry, and it must also be listed in ALL_TYPES.
        if (!DeliverableNotificationTypesProvider.ALL_TYPES.containsAll(ENV_PART.keySet()))
        {
            throw new IllegalStateException();
        }
    }

    /**
     * Static members initialize in textual order, so by the time INSTANCE exists, ENV_PART has
     * already been built and checked.
     */
    public static final DeliverableNotificationCtEnvironment INSTANCE =
            new DeliverableNotificationCtEnvironment();

    @Override
    public ITypesProvider getTypesProvider()
    {
        return DeliverableNotificationTypesProvider.INSTANCE;
    }

    /**
     * Types are compared by reference (==) against the INSTANCE singletons, so only those exact
     * objects match. The compatibility mode matters only for the two action types. Any other type
     * that is not a map key gets null from the map lookup rather than an exception, so callers
     * must handle a null result.
     */
    @Override
    public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode)
    {
        if (ig5Type == DeliverableNotificationActionG5Type.INSTANCE)
        {
            // The meta object is chosen per compatibility mode through get(cmptMode), which is why
            // it cannot be stored once in ENV_PART.
            return DeliverableNotificationActionCtMetaObject.get(cmptMode);
        }
        else if (ig5Type == DeliverableNotificationTextInputActionG5Type.INSTANCE)
        {
            // Same per-mode lookup as for the plain action type.
            return DeliverableNotificationTextInputActionCtMetaObject.get(cmptMode);
        }
        else
        {
            // All remaining types have one meta object for every mode, so cmptMode is ignored
            // here.
            return ENV_PART.get(ig5Type);
        }
    }

}
