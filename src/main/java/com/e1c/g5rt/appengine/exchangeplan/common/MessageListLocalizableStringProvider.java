/*
 * Supplies localized presentation strings for exchange plan message fields. getKey names the class
 * key the strings are grouped under, and getString maps a string id to the matching
 * IMessageList.Messages call. The Metadata constants hold the same class key and ids, so a
 * consumer holding one of them can resolve its text through this provider.
 */
package com.e1c.g5rt.appengine.exchangeplan.common;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ISysLocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.SysLocalizableValueRtMetadataBuilder;

public class MessageListLocalizableStringProvider implements ISystemLocalizableStringProviderPart
{
    /**
     * Used both as the provider key and as the class key of each Metadata constant, so the two
     * always match.
     */
    private static final String CLASS_KEY = "com.e1c.g5rt.appengine.exchangeplan.common.IMessageList";

    public static class Metadata
    {
        public static final ISysLocalizableValueRtMetadata SENT_NUMBER_FIELD_PRESENTATION = SysLocalizableValueRtMetadataBuilder.create()
                .setClassKey(CLASS_KEY).setStringName("sent_number_field_presentation").build();
        /**
         * This string name must match the case label in getString exactly, including the doubled
         * underscore; otherwise the lookup falls to the default branch.
         */
        public static final ISysLocalizableValueRtMetadata RECIEVED_NUMBER__FIELD_PRESENTATION = SysLocalizableValueRtMetadataBuilder.create()
                .setClassKey(CLASS_KEY).setStringName("recieved_number__field_presentation").build();
        public static final ISysLocalizableValueRtMetadata THIS_NODE_PRESENTATION = SysLocalizableValueRtMetadataBuilder.create()
                .setClassKey(CLASS_KEY).setStringName("this_node_presentation").build();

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
        switch (stringId)
        {
        case "sent_number_field_presentation":
        {
            return IMessageList.Messages.sent_number_field_presentation();
        }
        case "recieved_number__field_presentation":
        {
            return IMessageList.Messages.recieved_number__field_presentation();
        }
        case "this_node_presentation":
        {
            return IMessageList.Messages.this_node_presentation();
        }
        default:
        {
            // Any id other than the three names throws. A null id throws NullPointerException from
            // the switch before reaching here.
            throw new IllegalArgumentException("stringId");
        }
        }
    }
}
