/*
 * Serves the IMessageList strings to the system localization lookup under a class key, and
 * Metadata publishes descriptors that point back to the same key and string names.
 */
package com.e1c.g5rt.appengine.document.common;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ISysLocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.SysLocalizableValueRtMetadataBuilder;

public class MessageListLocalizableStringProvider implements ISystemLocalizableStringProviderPart {

	/**
	 * Spelled out as IMessageList's fully qualified name, and the string ids below are its method
	 * names; renaming either one leaves these literals stale.
	 */
	private static final String CLASS_KEY = "com.e1c.g5rt.appengine.document.common.IMessageList";

	@Override
	public String getKey() {
		return CLASS_KEY;
	}

	@Override
	public String getString(String stringId) {
		// Unknown ids throw IllegalArgumentException, and a null stringId throws
		// NullPointerException from the string switch.
		switch (stringId) {
			case "number_field_presentation":
				return IMessageList.Messages.number_field_presentation();
			case "date_field_presentation":
				return IMessageList.Messages.date_field_presentation();
			default:
				throw new IllegalArgumentException("stringId");
		}
	}

	public static class Metadata {

		public static final ISysLocalizableValueRtMetadata NUMBER_FIELD_PRESENTATION =
				SysLocalizableValueRtMetadataBuilder.create()
						.setClassKey(CLASS_KEY)
						.setStringName("number_field_presentation").build();

		public static final ISysLocalizableValueRtMetadata DATE_FIELD_PRESENTATION =
				SysLocalizableValueRtMetadataBuilder.create()
						.setClassKey(CLASS_KEY)
						.setStringName("date_field_presentation").build();

		private Metadata() {}

	}

}
