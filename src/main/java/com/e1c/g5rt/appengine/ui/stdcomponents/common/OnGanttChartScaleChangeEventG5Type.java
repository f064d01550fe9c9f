/*
 * Defines the Gantt chart scale change event as a plain, non-generic type with a single shared
 * instance. The type sits in the Charts namespace taken from the constants interface and reports a
 * fixed stable identifier. It declares no structure layout or type parameters.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.shared.common.ComponentEventG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

@TSTypeMap(tsValueClassPackage = "@1c/g5-client-base/UiComponents/GanttChart/OnGanttChartScaleChangeEvent",
		tsTypeValuePackage = "Autogen/components/OnGanttChartScaleChangeEventG5Type",
		tsValueClass = "OnGanttChartScaleChangeEvent", tsTypeValue = "onGanttChartScaleChangeEventG5Type")
public final class OnGanttChartScaleChangeEventG5Type extends G5SimpleType {

	private static final long serialVersionUID = 1L;

	public static final String TYPE_NAME = "OnGanttChartScaleChangeEvent";
	public static final String TYPE_NAME_RU = "СобытиеПриИзмененииМасштабаДиаграммыГанта";
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(OnGanttChartScaleChangeEventConstants.NS_TERM, TYPE_TERM);
	public static final String TYPE_STABLE_ID = "Std::Interface::OnGanttChartScaleChangeEvent";

	/**
	 * The private constructor leaves this as the only instance; the accessors return static fields
	 * that are already set when it is created.
	 */
	public static final OnGanttChartScaleChangeEventG5Type INSTANCE = new OnGanttChartScaleChangeEventG5Type();

	private OnGanttChartScaleChangeEventG5Type() {
	}

	@Override
	public QNames getQNames() {
		return TYPE_QNAMES;
	}

	@Override
	public String getUniqueId() {
		return TYPE_STABLE_ID;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		// Reports the component event type as the sole base type.
		return G5TypeSet.typeSet(ComponentEventG5Type.INSTANCE);
	}
}
