/*
 * Declares the entry point that turns a value's runtime metadata into a model of a caller-chosen
 * type, returned with the types it depends on. It also declares the services such a build may use.
 * These services mirror the type model services, except that there is no fallback string lookup.
 */
package com.e1c.g5rt.appengine.core.ui.common.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueReference;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

public interface IValueModelFactory
{

	<MODEL> ModelWithDependencies<MODEL> createValueModel(
			IValueRtMetadata value,
			IValueModelFactoryServices services);
	
	public interface IValueModelFactoryServices
	{
		
		String resolveLocalizableString(
				ILocalizableValueReference localizableValueRtMetadata);

		/**
		 * Computed from getCmptSnapshot, as in the type model services.
		 */
		default RtMetadataSnapshot getMetadataSnapshot()
		{
			return getCmptSnapshot().mdSnapshot;
		}

		CmptSnapshot getCmptSnapshot();

		IRtMetadataResolver getMdResolver();

		/**
		 * 
		 * Возвращает ссылку на двоичные данные
		 * 
		 * @param binaryRef
		 *        - ссылка на бинарные данные
		 * @return Data URI или null
		 * 
		 */
		@Nullable
		String getBinaryObjectRefDataUri(
				G5BinaryObjectRef binaryRef);
		
	}
	
}
