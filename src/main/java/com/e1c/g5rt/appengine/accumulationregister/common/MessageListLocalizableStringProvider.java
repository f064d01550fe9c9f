/*
 * Exposes the IMessageList strings to the system localization lookup. getKey identifies the source
 * by the interface's class name, and getString turns a method name into that method's localized
 * text. Metadata holds ready references built from the same key and names.
 */
package com.e1c.g5rt.appengine.accumulationregister.common;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ISysLocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.SysLocalizableValueRtMetadataBuilder;

public class MessageListLocalizableStringProvider implements ISystemLocalizableStringProviderPart
{
    /**
     * Must equal IMessageList's fully qualified name. getKey and both Metadata entries depend on
     * it.
     */
    private static final String CLASS_KEY = "com.e1c.g5rt.appengine.accumulationregister.common.IMessageList";

    public static class Metadata
    {
        /**
         * The string name must match both a getString case label and an IMessageList method, or a
         * lookup through this reference throws.
         */
        public static final ISysLocalizableValueRtMetadata PERIOD_FIELD_PRESENTATION = SysLocalizableValueRtMetadataBuilder.create()
                .setClassKey(CLASS_KEY)
                .setStringName("period_field_presentation")
                .build();

        public static final ISysLocalizableValueRtMetadata RECORD_KIND_FIELD_PRESENTATION = SysLocalizableValueRtMetadataBuilder.create()
                .setClassKey(CLASS_KEY)
                .setStringName("record_kind_field_presentation")
                .build();

        private Metadata()
        {
        }
    }

    @Override
    public String getKey()
    {
        return CLASS_KEY;
    }

    @Override
    public String getString(String stringId)
    {
        // Each label is the exact name of an IMessageList method. Adding a message needs a new
        // case here and a matching Metadata entry.
        switch (stringId)
        {
            case "period_field_presentation":
                return IMessageList.Messages.period_field_presentation();
            case "record_kind_field_presentation":
                return IMessageList.Messages.record_kind_field_presentation();
        }

        // Reached for any unknown id. The exception message holds only the parameter name, not the
        // id that was passed.
        throw new IllegalArgumentException("stringId");
    }
}
