/*
 * Declares the service that turns access control settings into run-time metadata. Its
 * collect-phase methods take ICollectTimeServices, and its produce-phase methods write through a
 * metadata collector or produce-time services. collectMetadata works from an AccessControlInfo,
 * while the other methods work from entity types and entity contract types.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ObjectTableViewMetadata;
import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.utils.common.Term;

import java.util.Map;
import java.util.Set;

/**
 * Service for producing run-time metadata by access control settings
 */
@ProcessScope
public interface IAccessControlRtMetadataProducer
{
	void collectMetadata(AccessControlInfo aci, ICollectTimeServices services);

	/**
	 * projectType is the only parameter here allowed to be null; the package default makes the
	 * others non-null.
	 */
	void produceDefaultEntityAccessControlMetadata(
			IProduceTimeServices.IRtMetadataCollector collector,
			ObjectTableViewMetadata main_table,
			IEntityType entityType,
			@Nullable IG5ProjectType projectType,
			Term computePermissionsForTypeHandlerNameTerm);

	/**
	 * The flag is a boxed Boolean but must not be null under the package's non-null default.
	 */
	void produceDefaultNonObjectEntityAccessControlMetadata(
			IProduceTimeServices.IRtMetadataCollector collector,
			IEntityType entityType,
			Boolean hasStandardPermissions,
			Term computePermissionsForTypeHandlerNameTerm);

	void produceRLSViewsMetadata(IProduceTimeServices services, IEntityType entityType);

	void collectEntityContractRlsMd(EntityContractObjectG5ProjectType et, ICollectTimeServices services);

	void produceEntityContractRlsMd(
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services, 
			EntityContractObjectG5ProjectType et,
			Set<IEntityType> markedEntities,
			Map<String, String> routeMapping);
}
