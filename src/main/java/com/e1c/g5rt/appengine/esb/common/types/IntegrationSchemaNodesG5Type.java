/*
 * Declares the abstract collection type for integration schema nodes as a shared instance. Its
 * qualified name in the integration bus namespace is built from a bilingual term. Its only base
 * type is the single-node type. The annotation links it to a script-side class.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Тип-коллекция узлов схемы интеграции.
 */

@TSTypeMap(tsValueClass = "EsbSchemaNodes", tsTypeValue = "integrationSchemaNodesG5Type",
	tsValueClassPackage = "Runtime/Contexts/Esb/EsbSchemaNodes", tsTypeValuePackage = "Runtime/Contexts/Esb/EsbSchemaNodes")
public final class IntegrationSchemaNodesG5Type extends G5SimpleType {

	public static final IntegrationSchemaNodesG5Type INSTANCE = new IntegrationSchemaNodesG5Type();

	/**
	 * Локализованное имя типа для терминов.
	 */
	public static final Term TYPE_TERM = Term.term("IntegrationSchemaNodes", "УзлыСхемыИнтеграции"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Имя типа.
	 */
	private static final QNames TYPE_NAME = QNames.create(EsbConstants.STD_INTEGRATIONBUS, TYPE_TERM);

	@Override
	public String getUniqueId() {
		// The identifier uses the IntegrationBus prefix, as the undelivered-message type does,
		// while the node-kind and route types use IntegrationProcess.
		return "Std::IntegrationBus::SchemeNodes"; //$NON-NLS-1$
	}

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public boolean isAbstract() {
		return true;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Wraps the single-node type into a one-element type set; this expression is evaluated
		// again on every call.
		return IterableG5Type.of(IntegrationSchemaNodeG5Type.INSTANCE).asTypeSet();
	}
}
