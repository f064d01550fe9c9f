/*
 * Describes the OnGanttChartScaleChangeEvent model to EMF: namespace strings, a singleton package
 * from OnGanttChartScaleChangeEventPackageImpl.init(), and ids and accessors for its two
 * references, the new and the old scale. The int ids are inlined constants and do not load the
 * package. Reading eINSTANCE or a Literals field forces initialization.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.OnGanttChartScaleChangeEventPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore package of the OnGanttChartScaleChangeEvent model. Feature ids continue those of the supertype, so the inherited
 * ids are repeated here and the own features start at 0.
 */
public interface OnGanttChartScaleChangeEventPackage extends EPackage {

	String eNAME = "model";

	String eNS_URI = "http://g5.1c.ru/com/e1c/g5rt/appengine/ui/stdcomponents/designtime/model/onganttchartscalechangeevent";

	String eNS_PREFIX = "onganttchartscalechangeevent";

	OnGanttChartScaleChangeEventPackage eINSTANCE = OnGanttChartScaleChangeEventPackageImpl.init();

	int ON_GANTT_CHART_SCALE_CHANGE_EVENT_INSTANCE = 0;

	/**
	 * NEW_SCALE is id 0 and OLD_SCALE is id 1. Swapping them would change which reference each id
	 * selects.
	 */
	int ON_GANTT_CHART_SCALE_CHANGE_EVENT_INSTANCE__NEW_SCALE = 0;

	int ON_GANTT_CHART_SCALE_CHANGE_EVENT_INSTANCE__OLD_SCALE = 1;

	/**
	 * One past OLD_SCALE: 1 + 1 = 2.
	 */
	int ON_GANTT_CHART_SCALE_CHANGE_EVENT_INSTANCE_FEATURE_COUNT = 2;

	/**
	 * No operations are declared, so no operation id is valid.
	 */
	int ON_GANTT_CHART_SCALE_CHANGE_EVENT_INSTANCE_OPERATION_COUNT = 0;

	EClass getOnGanttChartScaleChangeEventInstance();

	EReference getOnGanttChartScaleChangeEventInstance_NewScale();

	EReference getOnGanttChartScaleChangeEventInstance_OldScale();

	OnGanttChartScaleChangeEventFactory getOnGanttChartScaleChangeEventFactory();

	interface Literals {

		EClass ON_GANTT_CHART_SCALE_CHANGE_EVENT_INSTANCE = eINSTANCE.getOnGanttChartScaleChangeEventInstance();

		EReference ON_GANTT_CHART_SCALE_CHANGE_EVENT_INSTANCE__NEW_SCALE = eINSTANCE.getOnGanttChartScaleChangeEventInstance_NewScale();

		EReference ON_GANTT_CHART_SCALE_CHANGE_EVENT_INSTANCE__OLD_SCALE = eINSTANCE.getOnGanttChartScaleChangeEventInstance_OldScale();

	}

}
