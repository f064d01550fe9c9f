/*
 * Declares how a type model is produced for a type spec, either as a list or as one
 * ModelWithDependencies. A services object supplies localized strings, snapshots, metadata
 * resolution and binary data URIs. wrapToValueModelFactoryServices adapts these services to the
 * narrower interface of the value model factory.
 */
package com.e1c.g5rt.appengine.core.ui.common.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueRtProvider;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueReference;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.List;

public interface ITypeModelFactory
{
	
	/**
	 * Context passed into every type model build call.
	 */
	public interface ITypeModelFactoryServices
	{
		String resolveLocalizableString(
				ILocalizableValueReference localizableValueRef);

		ILocalizedStringValueRtProvider.LocaliazableStrings resolveStringsWithFallBack(
				QName refQName);

		/**
		 * Derived from getCmptSnapshot, so implementations only need to supply the component
		 * snapshot.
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
	
	/**
	 * Unlike getTypeModel, returns plain models with no dependency set attached.
	 */
	List<ITypeModel> getTypeModelWithDependencies(
			G5TypeSpec type,
			ITypeModelFactoryServices services);
	
	ModelWithDependencies<ITypeModel> getTypeModel(
			G5TypeSpec type,
			ITypeModelFactoryServices services);
	
	/**
	 * Each call on the returned adapter is forwarded to services at call time.
	 * resolveStringsWithFallBack has no counterpart there. getMetadataSnapshot uses the value
	 * interface's default, which reads the forwarded component snapshot.
	 */
	static IValueModelFactory.IValueModelFactoryServices wrapToValueModelFactoryServices(
			ITypeModelFactoryServices services)
	{
		return new IValueModelFactory.IValueModelFactoryServices()
		{
			
			@Override
			public String resolveLocalizableString(
					ILocalizableValueReference localizableValueRtMetadata)
			{
				return services.resolveLocalizableString(localizableValueRtMetadata);
			}
			
			@Override
			public CmptSnapshot getCmptSnapshot()
			{
				return services.getCmptSnapshot();
			}
			
			@Override
			public IRtMetadataResolver getMdResolver()
			{
				return services.getMdResolver();
			}
			
			@Override
			public String getBinaryObjectRefDataUri(
					G5BinaryObjectRef ref)
			{
				return services.getBinaryObjectRefDataUri(ref);
			}
			
		};
	};
	
}
