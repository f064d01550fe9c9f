/*
 * Request-level serialization entry point: each public method makes sure this request's dependency
 * bundle exists, then hands stream, value and bundle to the shared
 * ApplicationSerializationService. The bundle is built on the first call from the type provider,
 * the client availability check, the layout provider and a support provider assembled from the
 * per-request support parts, and is reused for every later call on this instance. Building it
 * lazily means the per-request part set is resolved only when serialization is actually used.
 */
package com.e1c.g5rt.appengine.core.ui.runtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.runtime.spi.IPerRequestClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.runtime.ClientTypesHelper;
import com.e1c.g5rt.appengine.core.ui.runtime.IClientServerSerializationService;
import com.e1c.g5rt.serialization.G5TypesSerializationSupportProvider;
import com.e1c.g5rt.serialization.SerializationTypeDomain;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.Lazy;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

import javax.inject.Inject;

/**
 * Сервис для запроса, делегирующий работу {@link ApplicationSerializationService}.
 * Необходим для учета ограничений доступа к типам.
 */
public final class RequestSerializationService implements IClientServerSerializationService
{

	private final ApplicationSerializationService applicationSerializationService;
	
	private final ITypeProvider typeProvider;
	private final ClientTypesHelper typesHelper;
	private final IStructureLayoutExProvider structureLayoutProvider;
	/**
	 * Wrapped in dagger Lazy so the part set is obtained only inside initIfNeeded, on first use.
	 */
	private final Lazy<Set<IPerRequestClientServerSupportPart>> perRequestSupportParts;

	/**
	 * Null until the first read or write; afterwards it stays the same for the life of this
	 * instance.
	 */
	private ApplicationSerializationService.RequestDependencies dependencies;

	@Inject
	RequestSerializationService(ApplicationSerializationService applicationSerializationService,
			ITypeProvider typeProvider, ClientTypesHelper typesHelper,
			IStructureLayoutExProvider structureLayoutProvider,
			Lazy<Set<IPerRequestClientServerSupportPart>> perRequestSupportParts)
	{
		this.applicationSerializationService = applicationSerializationService;
		this.typeProvider = typeProvider;
		this.typesHelper = typesHelper;
		this.structureLayoutProvider = structureLayoutProvider;
		this.perRequestSupportParts = perRequestSupportParts;
	}

	@Override
	public <T> T read(InputStream inputStream, Class<T> valueClass)
	{
		// Must come first: delegating with a null bundle would leave the shared service's
		// thread-local without usable dependencies.
		initIfNeeded();

		return applicationSerializationService.read(inputStream, valueClass, dependencies);
	}

	@Override
	public Object readUntypedG5Value(InputStream stream, IG5Type type)
	{
		initIfNeeded();

		return applicationSerializationService.readUntypedG5Value(stream, type, dependencies);
	}

	@Override
	public Object readTypedG5Value(InputStream stream)
	{
		initIfNeeded();

		return applicationSerializationService.readTypedG5Value(stream, dependencies);
	}

	@Override
	public boolean hasSerializer(Object value, Set<SerializationTypeDomain> allowedTypeDomains)
	{
		initIfNeeded();

		return applicationSerializationService.hasSerializer(value, allowedTypeDomains, dependencies);
	}

	@Override
	public void write(OutputStream outputStream, Object value)
	{
		initIfNeeded();
		
		applicationSerializationService.write(outputStream, value, dependencies);
	}

	@Override
	public void writeTypedG5Value(OutputStream out, Object value)
	{
		initIfNeeded();
		
		applicationSerializationService.writeTypedG5Value(out, value, dependencies);
	}

	@Override
	public void writeTypedValue(OutputStream out, Object value, Set<SerializationTypeDomain> allowedTypeDomains)
	{
		initIfNeeded();
		
		applicationSerializationService.writeTypedValue(out, value, allowedTypeDomains, dependencies);
	}

	@Override
	public void writeUntypedG5Value(OutputStream out, Object value)
	{
		initIfNeeded();
		
		applicationSerializationService.writeUntypedG5Value(out, value, dependencies);
	}

	private void initIfNeeded()
	{
		// The null check limits the build to the first call; later calls go straight to
		// delegation.
		if (dependencies == null)
		{
			// Name lookups use TypeFilter.noFilter(true), so resolving a type is not restricted
			// here; client visibility is enforced separately through the type filter below.
			ITypeSpecByQNameProvider g5TypeProvider =
					typeQName -> typeProvider.findTypeByQName(typeQName, TypeFilter.noFilter(true));

			G5TypesSerializationSupportProvider.Builder supportProvider =
					new G5TypesSerializationSupportProvider.Builder();

			// Every part receives the same builder, so all their registrations end up in the one
			// provider built below.
			for (IPerRequestClientServerSupportPart supportPart : perRequestSupportParts.get())
			{
				supportPart.registerPart(supportProvider);
			}

			// typesHelper::isAvailableOnClient serves as the IG5TypeFilter, so checkType answers
			// whether a type is available on the client; this is where the request's type access
			// limits enter the shared module.
			dependencies = new ApplicationSerializationService.RequestDependencies(g5TypeProvider,
					typesHelper::isAvailableOnClient, structureLayoutProvider, supportProvider.build());
		}

	}

}
