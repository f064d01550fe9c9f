/*
 * Turns values into JSON strings for the IDE preview, using a Jackson ObjectMapper set up with the
 * G5 serialization module. switchSnapshot builds a new module whose type lookups resolve qualified
 * names against the given snapshot, adds the standard library and the injected support parts, and
 * replaces the shared mapper. toJson then writes through whichever mapper was installed last.
 * switchSnapshot must run before the first toJson call, because the mapper starts out null.
 */
package com._1c.g5.application.idesupport.impl.ui.preview.serialization;

import com._1c.g5.application.idesupport.impl.IDETypeFilters;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import javax.inject.Inject;

/**
 * @see com._1c.g5.application.idesupport.impl.ui.preview.serialization.subsidiary.ProjectResourceIdeValueModelIdeSerializationSupport
 */
@ApplicationScope
public final class IDEClientServerSerializationService
{
	private final ITypeResolver typeResolver;
	private final Set<IProcessClientServerSupportPart> singletonSupportParts;
	/**
	 * This field is replaced as a whole on each snapshot switch, and it is volatile so that a
	 * toJson call on another thread sees the most recently built mapper.
	 */
	private volatile ObjectMapper mapper;

	@Inject
	IDEClientServerSerializationService(ITypeResolver typeResolver,
		Set<IProcessClientServerSupportPart> singletonSupportParts)
	{
		this.typeResolver = typeResolver;
		this.singletonSupportParts = singletonSupportParts;
	}

	/**
	 * Switches to appropriate ObjectMapper.
	 * @param snapshot snapshot used to resolve types during serialization
	 */
	public void switchSnapshot(CmptSnapshot snapshot)
	{
		// The lambda captures the snapshot, so every type lookup made by this mapper resolves
		// against that snapshot, with no type filtering.
		ITypeSpecByQNameProvider typeProvider = typeQName -> typeResolver
			.findTypeByQName(typeQName, IDETypeFilters.NO_FILTER, snapshot);

		G5Module.Dependencies dependencies =
			new G5Module.Dependencies(typeProvider, IStructureLayoutExProvider.DUMMY);

		G5Module g5Module = G5Module.of(dependencies)
			.withStdLib()
			.with(singletonSupportParts)
			.build();

		// Building a new mapper rather than changing the old one means a serialization already in
		// progress keeps the configuration it started with.
		mapper = new ObjectMapper().registerModule(g5Module);
	}

	/**
	 * Serialize argument to json.
	 * @param value value
	 * @return json
	 */
	public String toJson(Object value)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			mapper.writeValue(baos, value);
		}
		catch (IOException e)
		{
			// The IOException is rethrown unchecked, so callers of toJson do not have to handle
			// it.
			throw G5Exceptions.throwAsUnchecked(e);
		}
		// The bytes are decoded as UTF-8, matching the encoding Jackson uses when it writes to a
		// byte stream.
		return new String(baos.toByteArray(), StandardCharsets.UTF_8);
	}
}
