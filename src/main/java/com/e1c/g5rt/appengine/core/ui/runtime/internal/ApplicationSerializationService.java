/*
 * Keeps one Jackson ObjectMapper carrying one G5Module that is built once and shared, while
 * everything that varies per request is reached through a thread-local. Every read and write
 * method stores the caller's RequestDependencies in DEPENDENCIES_TLS, runs the mapper or the
 * module, and removes the entry in finally, so the lazy wrappers wired into the module resolve to
 * that request's type provider, type filter, layout provider and support provider only during the
 * call. The whole call must therefore run on the calling thread; a wrapper used outside these
 * methods would read a null thread-local value.
 */
package com.e1c.g5rt.appengine.core.ui.runtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.runtime.api.DataEncoderException;
import com.e1c.g5rt.appengine.core.runtime.api.UnauthorizedRequestException;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.IG5TypeFilter;
import com.e1c.g5rt.serialization.ISerializationSupportProvider;
import com.e1c.g5rt.serialization.SerializationTypeDomain;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.ValueInstantiationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

import javax.inject.Inject;

/**
 * Сервис, сериализующий/десериализующий значения.
 */
@ApplicationScope
final class ApplicationSerializationService
{
	/**
	 * Per-thread slot for the current call's dependencies; empty between calls because every
	 * method clears it in finally.
	 */
	private static final ThreadLocal<RequestDependencies> DEPENDENCIES_TLS = new ThreadLocal<>();

	/**
	 * Bundles the four request-specific collaborators that the lazy wrappers read through
	 * DEPENDENCIES_TLS while a call is in progress.
	 */
	static final class RequestDependencies
	{
		private final ITypeSpecByQNameProvider typeProvider;
		private final IG5TypeFilter typeFilter;
		private final IStructureLayoutExProvider structureLayoutProvider;
		private final ISerializationSupportProvider supportProvider;

		RequestDependencies(ITypeSpecByQNameProvider typeProvider, IG5TypeFilter typeFilter,
				IStructureLayoutExProvider structureLayoutProvider, ISerializationSupportProvider supportProvider)
		{
			this.typeProvider = typeProvider;
			this.typeFilter = typeFilter;
			this.structureLayoutProvider = structureLayoutProvider;
			this.supportProvider = supportProvider;
		}
	}

	/**
	 * Process-wide support parts registered into the module once, alongside the request-dependent
	 * support provider.
	 */
	private final Set<IProcessClientServerSupportPart> singletonSupportParts;
	/**
	 * Both fields are assigned once, in initialize from the constructor; volatile makes the
	 * finished module and mapper visible to other threads using this application-scoped instance.
	 */
	private volatile G5Module g5Module;
	private volatile ObjectMapper mapper;

	@Inject
	ApplicationSerializationService(Set<IProcessClientServerSupportPart> singletonSupportParts)
	{
		this.singletonSupportParts = singletonSupportParts;

		// Built eagerly because construction needs no request data: every request-specific lookup
		// is deferred through suppliers.
		initialize();
	}

	private void initialize()
	{
		// Each lambda reads DEPENDENCIES_TLS when the module actually calls the wrapper, not now,
		// so one wrapper serves all requests.
		ITypeSpecByQNameProvider perRequestTypeProvider =
				new LazyG5TypeProvider(() -> DEPENDENCIES_TLS.get().typeProvider);

		IG5TypeFilter typeFilter = new LazyTypeFilter(() -> DEPENDENCIES_TLS.get().typeFilter);

		IStructureLayoutExProvider perRequestStructureLayoutProvider =
				new LazyStructureLayoutProvider(() -> DEPENDENCIES_TLS.get().structureLayoutProvider);

		G5Module.Dependencies dependencies =
				new G5Module.Dependencies(perRequestTypeProvider, perRequestStructureLayoutProvider);

		ISerializationSupportProvider perRequestSupportProvider =
				new LazySerializationSupportProvider(() -> DEPENDENCIES_TLS.get().supportProvider);

		// Standard library support, the request-dependent type filter, the shared parts and the
		// request-dependent support provider all go into this single module.
		g5Module = G5Module.of(dependencies) //
				.withStdLib() //
				.withTypeFilter(typeFilter) //
				.with(singletonSupportParts) //
				.with(perRequestSupportProvider) //
				.build();

		// The mapper wraps the same g5Module that the typed and untyped methods call directly, so
		// both paths use the same serializers.
		mapper = new ObjectMapper() //
				.registerModule(g5Module);
	}

	<T> T read(InputStream inputStream, Class<T> valueClass, RequestDependencies dependencies)
	{
		try
		{
			// Set before readValue so every type and deserializer lookup made while parsing
			// resolves against this request.
			DEPENDENCIES_TLS.set(dependencies);

			return mapper.readValue(inputStream, valueClass);
		}
		catch (ValueInstantiationException e)
		{
			// A failed instantiation caused by DataEncoderException is reported as
			// UnauthorizedRequestException; any other cause is rethrown unchecked. This catch has
			// to come before the IOException one because ValueInstantiationException is an
			// IOException subclass.
			if (e.getCause() instanceof DataEncoderException)
			{
				throw new UnauthorizedRequestException(e);
			}

			throw G5Exceptions.throwAsUnchecked(e);
		}
		catch (IOException e)
		{
			throw G5Exceptions.throwAsUnchecked(e);
		}
		finally
		{
			// remove rather than set(null), so a pooled thread carries no stale request bundle
			// into an unrelated call.
			DEPENDENCIES_TLS.remove();
		}
	}

	Object readUntypedG5Value(InputStream stream, IG5Type type, RequestDependencies dependencies)
	{
		// The parser is built from the mapper's factory before the slot is set; try-with-resources
		// closes it before finally clears the slot, and with Jackson defaults closing the parser
		// also closes the input stream.
		try (JsonParser parser = mapper.getFactory().createParser(stream))
		{
			DEPENDENCIES_TLS.set(dependencies);

			return g5Module.deserializeUntypedG5Value(type, parser);
		}
		catch (ValueInstantiationException e)
		{
			if (e.getCause() instanceof DataEncoderException)
			{
				throw new UnauthorizedRequestException(e);
			}

			throw G5Exceptions.throwAsUnchecked(e);
		}
		catch (IOException e)
		{
			// I/O failures here are wrapped in UncheckedIOException, whereas read passes them
			// through G5Exceptions.throwAsUnchecked.
			throw new UncheckedIOException(e);
		}
		finally
		{
			DEPENDENCIES_TLS.remove();
		}
	}

	Object readTypedG5Value(InputStream stream, RequestDependencies dependencies)
	{
		try (JsonParser parser = mapper.getFactory().createParser(stream))
		{
			DEPENDENCIES_TLS.set(dependencies);

			return g5Module.deserializeTypedG5Value(parser);
		}
		catch (ValueInstantiationException e)
		{
			if (e.getCause() instanceof DataEncoderException)
			{
				throw new UnauthorizedRequestException(e);
			}

			throw G5Exceptions.throwAsUnchecked(e);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		finally
		{
			DEPENDENCIES_TLS.remove();
		}
	}

	boolean hasSerializer(Object value, Set<SerializationTypeDomain> allowedTypeDomains,
			RequestDependencies dependencies)
	{
		try
		{
			DEPENDENCIES_TLS.set(dependencies);
			// No stream is involved, but the lookup still needs the thread-local because the
			// module consults the request-dependent support provider and filter.
			return g5Module.hasSerializer(value, allowedTypeDomains);
		}
		finally
		{
			DEPENDENCIES_TLS.remove();
		}
	}

	void write(OutputStream outputStream, Object value, RequestDependencies dependencies)
	{
		try
		{
			DEPENDENCIES_TLS.set(dependencies);
			mapper.writeValue(outputStream, value);
		}
		catch (IOException e)
		{
			G5Exceptions.throwAsUnchecked(e);
		}
		finally
		{
			DEPENDENCIES_TLS.remove();
		}
	}

	void writeTypedG5Value(OutputStream out, Object value, RequestDependencies dependencies)
	{
		// The generator comes from the mapper's writer, so it shares the mapper's factory; closing
		// it flushes the output before finally clears the slot.
		try (JsonGenerator generator = mapper.writer().getFactory().createGenerator(out))
		{
			DEPENDENCIES_TLS.set(dependencies);

			g5Module.serializeTypedG5Value(value, generator);
		}
		catch (IOException e)
		{
			G5Exceptions.throwAsUnchecked(e);
		}
		finally
		{
			DEPENDENCIES_TLS.remove();
		}

	}

	void writeTypedValue(OutputStream out, Object value, Set<SerializationTypeDomain> allowedTypeDomains,
			RequestDependencies dependencies)
	{
		try (JsonGenerator generator = mapper.writer().getFactory().createGenerator(out))
		{
			DEPENDENCIES_TLS.set(dependencies);

			// allowedTypeDomains is handed to the module with the value, as in hasSerializer, to
			// restrict which serializers may be chosen.
			g5Module.serializeTypedValue(value, allowedTypeDomains, generator);
		}
		catch (IOException e)
		{
			G5Exceptions.throwAsUnchecked(e);
		}
		finally
		{
			DEPENDENCIES_TLS.remove();
		}

	}

	void writeUntypedG5Value(OutputStream out, Object value, RequestDependencies dependencies)
	{
		try (JsonGenerator generator = mapper.writer().getFactory().createGenerator(out))
		{
			DEPENDENCIES_TLS.set(dependencies);

			g5Module.serializeUntypedG5Value(value, generator);
		}
		catch (IOException e)
		{
			G5Exceptions.throwAsUnchecked(e);
		}
		finally
		{
			DEPENDENCIES_TLS.remove();
		}

	}

}
