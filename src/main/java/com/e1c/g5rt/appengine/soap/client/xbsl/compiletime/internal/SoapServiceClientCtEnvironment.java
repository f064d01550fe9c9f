/*
 * Maps SOAP client type specs to the compile-time meta objects that the xbsl compiler uses to
 * resolve members of those types. Fixed library types such as responses and writers map to shared
 * singleton meta objects. Per-project client and exception types get a new meta object on each
 * call, built from the client's runtime metadata. That metadata is loaded through the provider
 * that SoapServiceClientCtEnvironmentFactory passes in.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.appengine.soap.client.common.rtmetadata.ISoapServiceClientRtMetadata;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapFunctionResponseG5Type;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapResponseG5Type;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceClientExceptionG5ProjectType;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapServiceClientG5ProjectType;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapWriter_1_1G5Type;
import com.e1c.g5rt.appengine.soap.client.common.types.SoapWriter_1_2G5Type;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects.SoapFunctionResponseCtMetaObject;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects.SoapResponseCtMetaObject;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects.SoapServiceClientCt;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects.SoapServiceClientExceptionCtMetaObject;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects.SoapWriter_1_1CtMetaObject;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects.SoapWriter_1_2CtMetaObject;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IFaultRtMetadata;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class SoapServiceClientCtEnvironment implements ICtEnvironmentPart
{
	/**
	 * Source of runtime metadata for project client types; it is checked for null in the
	 * constructor.
	 */
	private final IRtMetadataProviderWithDeps metadataProvider;

	SoapServiceClientCtEnvironment(IRtMetadataProviderWithDeps metadataProvider)
	{
		this.metadataProvider = G5Preconditions.checkArgumentNotNull(metadataProvider);
	}

	/**
	 * Returns null for any type outside the six SOAP client kinds tested below.
	 */
	@Override
	@Nullable
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
	{
		// Library types carry no per-project data, so each one maps to a shared INSTANCE.
		if (type instanceof SoapFunctionResponseG5Type)
		{
			return SoapFunctionResponseCtMetaObject.INSTANCE;
		}
		else if (type instanceof SoapResponseG5Type)
		{
			return SoapResponseCtMetaObject.INSTANCE;
		}
		else if (type instanceof SoapWriter_1_1G5Type)
		{
			return SoapWriter_1_1CtMetaObject.INSTANCE;
		}
		else if (type instanceof SoapWriter_1_2G5Type)
		{
			return SoapWriter_1_2CtMetaObject.INSTANCE;
		}
		else if (type instanceof SoapServiceClientExceptionG5ProjectType)
		{
			// For an exception, the metadata lookup goes through the client that owns it.
			var exceptionType = (SoapServiceClientExceptionG5ProjectType) type;
			// The exception type's type pack links back to its client type, and the client's
			// metadata path is derived from that client type.
			var wsClient = exceptionType.getTypePack().client();
			var clientMd = getClientRtMetadata(wsClient);
			// Fault metadata is keyed by the exception type itself.
			var faultMd = clientMd.wsdl().faults().get(exceptionType);
			// Each call creates a new meta object that pairs the exception type with its fault
			// metadata.
			return new SoapServiceClientExceptionCtMetaObject(exceptionType, faultMd);
		}
		else if (type instanceof SoapServiceClientG5ProjectType)
		{
			// A client type is its own metadata key, so no indirection is needed here, unlike the
			// exception branch.
			var wsClient = (SoapServiceClientG5ProjectType) type;
			var clientMd = getClientRtMetadata(wsClient);
			return new SoapServiceClientCt(wsClient, clientMd);
		}
		else
		{
			return null;
		}
	}

	/**
	 * Loads metadata stored at the path derived from the client type, typed as
	 * ISoapServiceClientRtMetadata.
	 */
	private ISoapServiceClientRtMetadata getClientRtMetadata(SoapServiceClientG5ProjectType wsClient)
	{
		return metadataProvider.getRtMetadata(ISoapServiceClientRtMetadata.path(wsClient), ISoapServiceClientRtMetadata.class);
	}
}
