/*
 * Resolves localized presentation strings for common entity fields from a string id, and publishes
 * matching runtime metadata descriptors for those strings. Both sides share one class key: getKey
 * returns it, and each descriptor in the nested Metadata class is built with it plus a string
 * name. Every string name in Metadata is also a case in getString, so a descriptor's name can be
 * passed back to getString to obtain the localized text.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ISysLocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.SysLocalizableValueRtMetadataBuilder;

public class EntityFieldsLocalizableStringProvider implements ISystemLocalizableStringProviderPart {

	/**
	 * Same value is returned by getKey and stamped into every Metadata descriptor, so changing it
	 * here keeps provider and descriptors aligned.
	 */
	private static final String CLASS_KEY = "com.e1c.g5rt.appengine.core.entity.common.IEntityFieldNames";

	@Override
	public String getKey() {
		return CLASS_KEY;
	}

	@Override
	public String getString(String stringId) {
		// Switching on a String throws NullPointerException when stringId is null, before any case
		// is tested.
		switch (stringId) {
		case "name_field_presentation": //$NON-NLS-1$
			return IEntityFieldNames.Messages.name_field_presentation();
		case "recorder_field_presentation": //$NON-NLS-1$
			return IEntityFieldNames.Messages.recorder_field_presentation();
		case "active_field_presentation": //$NON-NLS-1$
			return IEntityFieldNames.Messages.active_field_presentation();
		case "code_field_presentation": //$NON-NLS-1$
			return IEntityFieldNames.Messages.code_field_presentation();
		case "owner_field_presentation": //$NON-NLS-1$
			return IEntityFieldNames.Messages.owner_field_presentation();
		default:
			// Any id outside the five cases ends here; the exception message is the literal text
			// "stringId", not the value that was passed.
			throw new IllegalArgumentException("stringId");
		}
	}

	/**
	 * Метаданные локализуемых строк провайдера.
	 */
	public static class Metadata {

		private Metadata() {
			// Служебный класс.
		}

		/**
		 * Each descriptor pairs CLASS_KEY with one string name; a name added here without a
		 * matching case in getString would fall to its default branch.
		 */
		public static final ISysLocalizableValueRtMetadata NAME_FIELD_PRESENTATION = //
				SysLocalizableValueRtMetadataBuilder.create().//
						setClassKey(CLASS_KEY).//
						setStringName("name_field_presentation").//$NON-NLS-1$
						build();

		public static final ISysLocalizableValueRtMetadata RECORDER_FIELD_PRESENTATION = SysLocalizableValueRtMetadataBuilder
				.create() //
				.setClassKey(CLASS_KEY) //
				.setStringName("recorder_field_presentation") //$NON-NLS-1$
				.build();

		public static final ISysLocalizableValueRtMetadata ACTIVE_FIELD_PRESENTATION = //
				SysLocalizableValueRtMetadataBuilder.create().//
						setClassKey(CLASS_KEY).//
						setStringName("active_field_presentation").//$NON-NLS-1$
						build();

		public static final ISysLocalizableValueRtMetadata CODE_FIELD_PRESENTATION = //
				SysLocalizableValueRtMetadataBuilder.create().//
						setClassKey(CLASS_KEY).//
						setStringName("code_field_presentation").//$NON-NLS-1$
						build();

		public static final ISysLocalizableValueRtMetadata OWNER_FIELD_PRESENTATION = //
				SysLocalizableValueRtMetadataBuilder.create().//
						setClassKey(CLASS_KEY).//
						setStringName("owner_field_presentation").//$NON-NLS-1$
						build();

	}

}
