/*
 * Checks the generated EMF metadata of several standard UI components: that feature ids and counts
 * of chart classes agree with their EClasses, that the YAML annotations helper yields the G5 type
 * names for three component classes, and that EMFUtils builds objects of the requested classes.
 * Every check reads static package literals, so no resource set or registry is set up first.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlAnnotationsHelper;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaSourceSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TutorialTooltipSequenceG5Type;
import org.eclipse.emf.ecore.EClass;
import org.junit.jupiter.api.Test;

class ComponentPackagesTest
{
	@Test
	void serialChartSubtypeFeaturesAreFoundByTheirIds()
	{
		EClass speedometer = SpeedometerChartPackage.Literals.SPEEDOMETER_CHART_INSTANCE;
		// The speedometer's series feature is the one inherited from the serial chart, so looking
		// it up by the speedometer's own id must return the serial chart's literal; a shifted id
		// would give another feature.
		assertSame(SerialChartPackage.Literals.SERIAL_CHART_INSTANCE__SERIES,
			speedometer.getEStructuralFeature(SpeedometerChartPackage.SPEEDOMETER_CHART_INSTANCE__SERIES));
		assertSame(SpeedometerChartPackage.Literals.SPEEDOMETER_CHART_INSTANCE__VALUE,
			speedometer.getEStructuralFeature(SpeedometerChartPackage.SPEEDOMETER_CHART_INSTANCE__VALUE));
		// The counts guard the numbering: EMF feature ids of a class run from zero to its feature
		// count minus one, across inherited and own features.
		assertEquals(SpeedometerChartPackage.SPEEDOMETER_CHART_INSTANCE_FEATURE_COUNT, speedometer.getFeatureCount());
		assertEquals(SpeedometerChartPackage.SPEEDOMETER_CHART_INSTANCE_OPERATION_COUNT, speedometer.getOperationCount());
		EClass funnel = FunnelChartPackage.Literals.FUNNEL_CHART_INSTANCE;
		assertSame(FunnelChartPackage.Literals.FUNNEL_CHART_INSTANCE__ALIGN,
			funnel.getEStructuralFeature(FunnelChartPackage.FUNNEL_CHART_INSTANCE__ALIGN));
		assertEquals(FunnelChartPackage.FUNNEL_CHART_INSTANCE_FEATURE_COUNT, funnel.getFeatureCount());
	}

	@Test
	void componentTypesHaveTheRussianNamesOfTheirG5Types()
	{
		XCoreYamlAnnotationsHelper annotations = XCoreYamlAnnotationsHelper.INSTANCE;
		// The presentation the helper derives for each EClass must equal the TYPE_QNAMES constant
		// of the matching G5 type class.
		assertEquals(TreeSchemaItemG5Type.TYPE_QNAMES,
			annotations.getTypePresentation(TreeSchemaItemPackage.Literals.TREE_SCHEMA_ITEM_INSTANCE));
		assertEquals(TreeSchemaSourceSettingsG5Type.TYPE_QNAMES, annotations.getTypePresentation(
			TreeSchemaSourceSettingsPackage.Literals.TREE_SCHEMA_SOURCE_SETTINGS_INSTANCE));
		assertEquals(TutorialTooltipSequenceG5Type.TYPE_QNAMES, annotations.getTypePresentation(
			TutorialTooltipSequencePackage.Literals.TUTORIAL_TOOLTIP_SEQUENCE_INSTANCE));
	}

	@Test
	void componentsAreCreatedFromTheirClasses()
	{
		EClass ganttChart = GanttChartPackage.Literals.GANTT_CHART_INSTANCE;
		// createEObject must return an object whose eClass is exactly the class passed in, for
		// each of the four component classes.
		assertSame(ganttChart, EMFUtils.createEObject(ganttChart).eClass());
		EClass organigram = OrganigramPackage.Literals.ORGANIGRAM_INSTANCE;
		assertSame(organigram, EMFUtils.createEObject(organigram).eClass());
		EClass organigramItem = OrganigramItemPackage.Literals.ORGANIGRAM_ITEM_INSTANCE;
		assertSame(organigramItem, EMFUtils.createEObject(organigramItem).eClass());
		EClass editingSettings = EditEditingSettingsPackage.Literals.EDIT_EDITING_SETTINGS_INSTANCE;
		assertSame(editingSettings, EMFUtils.createEObject(editingSettings).eClass());
	}
}
