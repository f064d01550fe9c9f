/*
 * Abstract base for the parameter objects of save-type operations. It adds a data-exchange
 * property when the owner's element kind supports data exchange. That check uses the exchange plan
 * service passed in at construction. It runs only for server-side, non-abstract owners, after the
 * base operation-parameter properties.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

/**
 * Параметры операций сохранения сущности.
 */
public abstract class EntitySaveParametersCtMetaObject extends EntityOperationParametersCtMetaObject {

	/**
	 * Set once in the constructor and read by addProperties and dataExchangeProperty.
	 */
	private IExchangePlanCommonService exchangePlanCommonService;

	protected EntitySaveParametersCtMetaObject(G5TypeSpec owner,
											   IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata operationMetadata,
											   IExchangePlanCommonService exchangePlanCommonService,
											   boolean forServer) {

		super(owner, operationMetadata, forServer);

		this.exchangePlanCommonService = exchangePlanCommonService;
	}

	@Override
	protected void addProperties() {

		// Base properties go first, so the data-exchange property, when present, is the last one
		// added.
		super.addProperties();

		if (forServer && !owner().isAbstract()) {

			// Casts the owner to G5ProjectType and its type pack to IEntityTypePackBase; an owner
			// of another kind throws ClassCastException here.
			IEntityTypePackBase typePack = (IEntityTypePackBase) ((G5ProjectType) owner()).getTypePack();
			if (exchangePlanCommonService.isElementKindSupportDataExchange(typePack)) {

				addProperty(dataExchangeProperty(owner(), exchangePlanCommonService));
			}
		}
	}

	/*--------------------------------------------------------------------
	 * Property generation
	 */

	/**
	 * Возвращает поле параметров обмена данными.
	 */
	public static BslCtMetaProperty dataExchangeProperty(G5TypeSpec owner,
														 IExchangePlanCommonService exchangePlanCommonService) {

		// The property's type set is built from the service's data exchange parameters type.
		return new BslCtMetaProperty(owner,
				EntityConstants.DATA_EXCHANGE_PROP_NAME,
				exchangePlanCommonService.getDataExchangeParametersType().asTypeSet(),
				true);
	}
}
