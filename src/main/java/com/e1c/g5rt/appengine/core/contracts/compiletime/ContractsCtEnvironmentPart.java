/*
 * Supplies compile-time metaobjects for contract types. getMetaObjectWithoutModuleMethods tests
 * the type against seven contract project-type classes in turn, hands it to the builder for that
 * kind, and returns null for any other type. The builders draw on the shared compile services for
 * runtime metadata or structure layouts. They also use the server flag and the exchange plan
 * service, both fixed at construction.
 */
package com.e1c.g5rt.appengine.core.contracts.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.contracts.common.rtmetadata.ITypeContractRtMetadata;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractDataG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractDeleteParametersG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractReferenceG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractWriteParametersG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.TypeContractG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.compiletime.metaobjects.EntityContractItemCtMetaObject;
import com.e1c.g5rt.appengine.core.contracts.compiletime.metaobjects.EntityContractItemReferenceCtMetaObject;
import com.e1c.g5rt.appengine.core.contracts.compiletime.metaobjects.ServiceContractCtMetaObject;
import com.e1c.g5rt.appengine.core.contracts.compiletime.metaobjects.TypeContractCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.DeleteParametersCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.EntityItemDataCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.WriteParametersCtMetaObject;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

/**
 * Contracts' compile time environment part.
 */
/* package */final class ContractsCtEnvironmentPart implements ICtEnvironmentPart
{
	private final IBslCtServices services;
	/**
	 * True when the environment type is any server kind; fixed for the lifetime of the part.
	 */
	private final boolean isServerEnv;

	private final IExchangePlanCommonService exchangePlanCommonService;

	public ContractsCtEnvironmentPart(IEnvironmentType environmentType,
		IExchangePlanCommonService exchangePlanCommonService, IBslCtServices services)
	{
		// The server flag is computed once here and later passed to the reference, write-parameter
		// and delete-parameter metaobjects.
		isServerEnv = EnvironmentTypes.isAnyServer(environmentType);
		this.services = services;
		this.exchangePlanCommonService = exchangePlanCommonService;
	}

	@Override
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
	{
		// Checks are instanceof tests taken in order, so the first matching class decides which
		// builder runs.
		if (type instanceof TypeContractG5ProjectType)
		{
			return getTypeContractMetaObject((TypeContractG5ProjectType)type);
		}
		if (type instanceof ServiceContractG5ProjectType)
		{
			return getServiceContractMetaObject((ServiceContractG5ProjectType)type);
		}
		if (type instanceof EntityContractObjectG5ProjectType)
		{
			return getEntityContractItemMetaObject((EntityContractObjectG5ProjectType)type);
		}
		if (type instanceof EntityContractDataG5ProjectType)
		{
			return getEntityContractItemDataMetaObject((EntityContractDataG5ProjectType)type);
		}
		if (type instanceof EntityContractReferenceG5ProjectType)
		{
			return getEntityContractItemRefMetaObject((EntityContractReferenceG5ProjectType)type);
		}
		if (type instanceof EntityContractWriteParametersG5ProjectType)
		{
			return getWriteParametersMetaObject((EntityContractWriteParametersG5ProjectType)type);
		}
		if (type instanceof EntityContractDeleteParametersG5ProjectType)
		{
			return getDeleteParametersMetaObject((EntityContractDeleteParametersG5ProjectType)type);
		}
		// null signals that this part does not handle the given type.
		return null;
	}

	private ICompileTimeMetaObject getTypeContractMetaObject(TypeContractG5ProjectType type)
	{
		// Type contracts need their runtime metadata, read from the path derived from the type and
		// requested as ITypeContractRtMetadata.
		ITypeContractRtMetadata md =
			services.mdProvider().getRtMetadata(ITypeContractRtMetadata.path(type), ITypeContractRtMetadata.class);
		return new TypeContractCtMetaObject(type, md);
	}

	private ICompileTimeMetaObject getServiceContractMetaObject(ServiceContractG5ProjectType type)
	{
		// Service contracts are built from the type alone, without metadata or a layout.
		return new ServiceContractCtMetaObject(type);
	}

	private ICompileTimeMetaObject getEntityContractItemMetaObject(EntityContractObjectG5ProjectType type)
	{
		// Object, data and reference metaobjects each take the structure layout that the layout
		// provider computes for the type.
		IStructureLayout layout = services.structureLayoutProvider().getLayout(type);
		return new EntityContractItemCtMetaObject(type, layout);
	}

	private ICompileTimeMetaObject getEntityContractItemDataMetaObject(EntityContractDataG5ProjectType type)
	{
		IStructureLayout layout = services.structureLayoutProvider().getLayout(type);
		return new EntityItemDataCtMetaObject(type, layout);
	}

	private ICompileTimeMetaObject getEntityContractItemRefMetaObject(EntityContractReferenceG5ProjectType type)
	{
		IStructureLayout layout = services.structureLayoutProvider().getLayout(type);
		// Of the layout-based metaobjects, only the reference one also receives the server flag.
		return new EntityContractItemReferenceCtMetaObject(type, layout, isServerEnv);
	}

	private WriteParametersCtMetaObject getWriteParametersMetaObject(EntityContractWriteParametersG5ProjectType type)
	{
		// Write parameters look up the WRITE operation metadata of the entity type that the
		// contract's type pack points to; the two trailing boolean arguments are fixed to false
		// for contracts.
		return new WriteParametersCtMetaObject(type, IEntityOperationsParametersMetadata.getOperation(
			services.mdProvider(), type.getTypePack().getEntityType(),
			IEntityOperationsParametersMetadata.EntityOperationKind.WRITE),
			exchangePlanCommonService, isServerEnv,
			false,
			false
		);
	}

	private DeleteParametersCtMetaObject getDeleteParametersMetaObject(EntityContractDeleteParametersG5ProjectType type)
	{
		// Delete parameters follow the write path with the DELETE operation and take no extra
		// boolean flags.
		return new DeleteParametersCtMetaObject(type, IEntityOperationsParametersMetadata.getOperation(
			services.mdProvider(), type.getTypePack().getEntityType(),
			IEntityOperationsParametersMetadata.EntityOperationKind.DELETE),
			exchangePlanCommonService, isServerEnv
		);
	}

}
