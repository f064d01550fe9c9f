/*
 * Defines how facet models are created from value facet metadata and which services that creation
 * may use. IFacetModelFactoryServices bundles localized string resolution, the component snapshot,
 * the metadata resolver and binary object data URIs. Two static adapters forward these four calls
 * along a chain: type model factory services can serve as facet services, and facet services can
 * serve as value model factory services. Each adapter wraps the given object rather than copying
 * anything from it.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueReference;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.facets.IFacetModel;

public interface IFacetsModelFactory
{
	public interface IFacetModelFactoryServices
	{
		String resolveLocalizableString(ILocalizableValueReference localizableValueRtMetadata);

		/**
		 * Derived from the component snapshot, so implementors only need to supply
		 * getCmptSnapshot.
		 */
		default RtMetadataSnapshot getMetadataSnapshot()
		{
			return getCmptSnapshot().mdSnapshot;
		}

		CmptSnapshot getCmptSnapshot();

		IRtMetadataResolver getMdResolver();

		/**
		 * Nullable, so callers must handle a reference for which no URI is returned.
		 */
		@Nullable
		String getBinaryObjectRefDataUri(G5BinaryObjectRef ref);
	}

	/**
	 * Returns the facet model together with its dependencies.
	 */
	ModelWithDependencies<IFacetModel> createFacetModel(IValueFacetRtMetadata facet,	IFacetModelFactoryServices services);

	/**
	 * The anonymous adapter keeps no state of its own and calls the wrapped services on every
	 * call, so it reflects whatever that object returns at the time.
	 */
	static IValueModelFactory.IValueModelFactoryServices wrapToValueModelFactoryServices(IFacetModelFactoryServices services)
	{
		return new IValueModelFactory.IValueModelFactoryServices()
		{
			@Override
			public String resolveLocalizableString(ILocalizableValueReference localizableValueRtMetadata)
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
			public String getBinaryObjectRefDataUri(G5BinaryObjectRef ref)
			{
				// The nullable result is passed through as is.
				return services.getBinaryObjectRefDataUri(ref);
			}
		};
	}

	/**
	 * Only the four abstract methods are forwarded. getMetadataSnapshot keeps its default and so
	 * reads mdSnapshot from the forwarded component snapshot.
	 */
	static IFacetModelFactoryServices wrapToFacetModelFactoryServices(ITypeModelFactory.ITypeModelFactoryServices services)
	{
		return new IFacetModelFactoryServices()
		{
			@Override
			public String resolveLocalizableString(ILocalizableValueReference localizableValueRtMetadata)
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
			public String getBinaryObjectRefDataUri(G5BinaryObjectRef ref)
			{
				return services.getBinaryObjectRefDataUri(ref);
			}
		};
	}
}
