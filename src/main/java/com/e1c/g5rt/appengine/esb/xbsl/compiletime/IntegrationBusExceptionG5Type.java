/*
 * Describes the script-visible integration bus exception type. Its single shared instance carries
 * English and Russian names in the integration bus namespace, a fixed unique id and the general
 * exception type as its base, so scripts can treat it as an exception.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class IntegrationBusExceptionG5Type extends G5SimpleType {
	public static final IntegrationBusExceptionG5Type INSTANCE = new IntegrationBusExceptionG5Type();
	public static final QNames NAMES =
		QNames.create(EsbConstants.STD_INTEGRATIONBUS, "IntegrationBusException", "ИсключениеИнтеграционнойШины");

	/**
	 * A private constructor keeps INSTANCE as the only object.
	 */
	private IntegrationBusExceptionG5Type() {
	}

	@Override
	public String getUniqueId() {
		return "Std::IntegrationBusException";
	}

	@Override
	public QNames getQNames() {
		return NAMES;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}
}
