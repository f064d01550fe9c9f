/*
 * Declares the type of an integration message that could not be delivered, as a shared instance.
 * Its qualified name is built from its bilingual term, and it has a fixed identifier. Its only
 * base type is the presentable type. The annotation links it to a script-side class kept with the
 * ESB runtime contexts.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.esb.common.EsbConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

import java8.util.Sets;

/**
 * Тип недоставленного сообщения интеграции.
 */
@TSTypeMap(tsValueClass = "EsbUndeliveredMessage", tsTypeValue = "undeliveredIntegrationMessageG5Type",
	tsValueClassPackage = "Runtime/Contexts/Esb/EsbUndeliveredMessage",
	tsTypeValuePackage = "Runtime/Contexts/Esb/EsbUndeliveredMessage")
public final class UndeliveredIntegrationMessageG5Type extends G5SimpleType {

	/**
	 * Экземпляр типа.
	 */
	public static final UndeliveredIntegrationMessageG5Type INSTANCE = new UndeliveredIntegrationMessageG5Type();

	/**
	 * Локализованное имя типа для терминов.
	 */
	public static final Term TYPE_TERM = Term.term("UndeliveredIntegrationMessage",
			"НедоставленноеСообщениеИнтеграции"); //$NON-NLS-1$

	/**
	 * Имя типа.
	 */
	private static final QNames TYPE_NAME = QNames.create(EsbConstants.STD_INTEGRATIONBUS, TYPE_TERM);

	@Nonnull
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {

		// Fixed identifier with the IntegrationBus prefix, like the nodes collection type.
		return "Std::IntegrationBus::UndeliveredMessage"; //$NON-NLS-1$
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// A one-element set naming the presentable type as the sole base type.
		return Sets.of(PresentableG5Type.INSTANCE);
	}

}
