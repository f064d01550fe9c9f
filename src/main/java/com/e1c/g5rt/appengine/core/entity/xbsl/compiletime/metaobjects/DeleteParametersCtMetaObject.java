/*
 * Compile-time meta object for the parameters of the delete operation, built on the save-parameter
 * base. The constructor adds a constructor only for server-side, non-abstract owners. It then
 * always calls addProperties, and the base classes decide which properties that adds.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Параметры операции удаление.
 */
public class DeleteParametersCtMetaObject extends EntitySaveParametersCtMetaObject {

	public DeleteParametersCtMetaObject(G5TypeSpec owner,
										IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata,
										IExchangePlanCommonService exchangePlanCommonService,
										boolean forServer) {

		super(owner, operationMetadata, exchangePlanCommonService, forServer);

		// Client-side meta objects and abstract owners get no constructor. The super call must run
		// first, because addConstructors reads the operation metadata stored there.
		if (forServer && !owner.isAbstract()) {
			addConstructors();
		}
		addProperties();
	}
}
