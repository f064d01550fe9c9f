/*
 * Singleton G5 type for the collection of integration processes in the integration bus namespace.
 * Its base type is an iterable of the single integration process type, so it behaves as a sequence
 * of processes.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Объект корня поддерева для составных типов на базе процессов интеграции
 */
public final class IntegrationProcessesG5Type extends G5SingletonType{

	public static final IntegrationProcessesG5Type INSTANCE = new IntegrationProcessesG5Type();

	private static final QNames TYPE_NAME = QNames.create(
			EsbConstants.STD_INTEGRATIONBUS,
			"IntegrationProcesses",
			"ПроцессыИнтеграции"
	);

	/*
	 * G5 type implementation
	 */

	@Override
	@Nonnull
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// The unique id is a fixed literal and does not depend on any configuration object.
		return "Std::IntegrationBus";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypesInt() {
		// Wrapping in IterableG5Type is what gives this type its collection behaviour.
		return IterableG5Type.of(IntegrationProcessG5Type.INSTANCE).asTypeSet();
	}
}
