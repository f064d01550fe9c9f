/*
 * Holds the English and Russian names used for the Gantt chart scale change event type, its
 * namespace and its NewScale and OldScale properties; each Term pairs the two strings declared
 * just above it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

public interface OnGanttChartScaleChangeEventConstants {

	/** OnGanttChartScaleChangeEvent/СобытиеПриИзмененииМасштабаДиаграммыГанта */
	Term ONGANTTCHARTSCALECHANGEEVENT_TERM = Term.term("OnGanttChartScaleChangeEvent",
			"СобытиеПриИзмененииМасштабаДиаграммыГанта");

	/** Преффикс пространства имен данного пакета.*/
	NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts",
			"Стд::Интерфейс::Диаграммы");

	/** NewScale */
	String NEWSCALE_PROPERTY_NAME_EN = "NewScale";
	/** НовыйМасштаб */
	String NEWSCALE_PROPERTY_NAME_RU = "НовыйМасштаб";
	/**
	 * Built from the string constants, so renaming a property only needs those strings changed.
	 */
	Term NEWSCALE_PROPERTY_TERM = Term.term(NEWSCALE_PROPERTY_NAME_EN, NEWSCALE_PROPERTY_NAME_RU);

	/** OldScale */
	String OLDSCALE_PROPERTY_NAME_EN = "OldScale";
	/** СтарыйМасштаб */
	String OLDSCALE_PROPERTY_NAME_RU = "СтарыйМасштаб";
	Term OLDSCALE_PROPERTY_TERM = Term.term(OLDSCALE_PROPERTY_NAME_EN, OLDSCALE_PROPERTY_NAME_RU);
}
