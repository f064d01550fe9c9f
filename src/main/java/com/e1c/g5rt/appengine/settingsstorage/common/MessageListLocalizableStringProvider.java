/*
 * Lets localization code fetch IMessageList strings by a class key and a string id. getKey
 * identifies the provider by the interface's full name. getString maps each id, which is exactly a
 * method name of IMessageList, to a call on IMessageList.Messages. The nested Metadata constants
 * pair the same key with each id, so a localizable value can be described without holding the text
 * itself.
 */
package com.e1c.g5rt.appengine.settingsstorage.common;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ISysLocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.SysLocalizableValueRtMetadataBuilder;

/**
 * Реализация ISystemLocalizableStringProviderPart для {@link IMessageList}
 */
public class MessageListLocalizableStringProvider
    implements
    ISystemLocalizableStringProviderPart
{
    /**
     * Written as a literal rather than taken from the class, so moving or renaming IMessageList
     * means editing this string by hand to keep the keys in agreement.
     */
    private static final String CLASS_KEY =
        "com.e1c.g5rt.appengine.settingsstorage.common.IMessageList"; //$NON-NLS-1$

    @Override
    public String getKey()
    {
        return CLASS_KEY;
    }

    @Override
    public String getString(String stringId)
    {
        // A null stringId throws NullPointerException from the string switch. An id outside the
        // six cases falls through to the IllegalArgumentException below.
        switch (stringId)
        {
            case "object_key_field_presentation": //$NON-NLS-1$
                return IMessageList.Messages.object_key_field_presentation();
            case "settings_key_field_presentation": //$NON-NLS-1$
                return IMessageList.Messages.settings_key_field_presentation();
            case "user_field_presentation": //$NON-NLS-1$
                return IMessageList.Messages.user_field_presentation();
            case "variant_field_presentation": //$NON-NLS-1$
                return IMessageList.Messages.variant_field_presentation();
            case "value_field_presentation": //$NON-NLS-1$
                return IMessageList.Messages.value_field_presentation();
            case "shared_field_presentation": //$NON-NLS-1$
                return IMessageList.Messages.shared_field_presentation();
        }
        throw new IllegalArgumentException("stringId"); //$NON-NLS-1$
    }

    /**
     * Метаданные сообщений.
     */
    public static class Metadata
    {
        /**
         * Each constant's string name must equal a case label in getString and a method of
         * IMessageList. Renaming one of the three without the others makes getString throw for
         * that name.
         */
        public static final ISysLocalizableValueRtMetadata OBJECT_KEY_FIELD_PRESENTATION =
            SysLocalizableValueRtMetadataBuilder.create(
            )
                .setClassKey(CLASS_KEY)
                .setStringName("object_key_field_presentation") //$NON-NLS-1$
                .build();

        public static final ISysLocalizableValueRtMetadata SETTINGS_KEY_FIELD_PRESENTATION =
            SysLocalizableValueRtMetadataBuilder.create(
            )
                .setClassKey(CLASS_KEY)
                .setStringName("settings_key_field_presentation") //$NON-NLS-1$
                .build();

        public static final ISysLocalizableValueRtMetadata USER_FIELD_PRESENTATION =
            SysLocalizableValueRtMetadataBuilder.create(
            )
                .setClassKey(CLASS_KEY)
                .setStringName("user_field_presentation") //$NON-NLS-1$
                .build();

        public static final ISysLocalizableValueRtMetadata VARIANT_FIELD_PRESENTATION =
            SysLocalizableValueRtMetadataBuilder.create(
            )
                .setClassKey(CLASS_KEY)
                .setStringName("variant_field_presentation") //$NON-NLS-1$
                .build();

        public static final ISysLocalizableValueRtMetadata VALUE_FIELD_PRESENTATION =
            SysLocalizableValueRtMetadataBuilder.create(
            )
                .setClassKey(CLASS_KEY)
                .setStringName("value_field_presentation") //$NON-NLS-1$
                .build();

        public static final ISysLocalizableValueRtMetadata SHARED_FIELD_PRESENTATION =
            SysLocalizableValueRtMetadataBuilder.create(
            )
                .setClassKey(CLASS_KEY)
                .setStringName("shared_field_presentation") //$NON-NLS-1$
                .build();

        /**
         * Private so the class only holds constants.
         */
        private Metadata()
        {
        }
    }
}
