/*
 * Defines the bubble chart data fields type as one shared INSTANCE of a simple G5 type. Its
 * qualified names come from the Charts namespace, and its id is a fixed literal. getBaseTypes
 * returns a set holding only XYChartDataFieldsG5Type.INSTANCE.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 *
 * Тип полей данных пузырьковой диаграммы.
 * Базовый тип - {@link XYChartDataFieldsG5Type}.
 *
 */
@TSTypeMap(
	tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Data/BubbleChartDataFields",
	tsValueClass = "BubbleChartDataFields",
	tsTypeValuePackage = "Autogen/components/BubbleChartDataFieldsG5Type",
	tsTypeValue = "bubbleChartDataFieldsG5Type"
)
public final class BubbleChartDataFieldsG5Type
extends G5SimpleType
{
	private static final long serialVersionUID = 1L;

	// Названия
	public static final String TYPE_NAME = "BubbleChartDataFields"; //$NON-NLS-$
	public static final String TYPE_NAME_RU = "ПоляДанныхПузырьковойДиаграммы"; //$NON-NLS-$
	public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
	public static final QNames TYPE_QNAMES = QNames.create(BubbleChartDataFieldsConstants.NS_TERM, BubbleChartDataFieldsG5Type.TYPE_TERM);

	/**
	 * getUniqueId returns this value directly; no id is derived from TYPE_QNAMES in this class.
	 */
	public static final String TYPE_STABLE_ID = "Std::Interface::Charts::BubbleChartDataFields"; //$NON-NLS-$

	/**
	 * The constructor is private, so this field is the only instance the shown code creates.
	 */
	public static final BubbleChartDataFieldsG5Type INSTANCE = new BubbleChartDataFieldsG5Type();

	/**
	 *
	 * Конструктор.
	 *
	 */
	private BubbleChartDataFieldsG5Type()
	{

	}

	@Override
	public String getUniqueId()
	{
		return TYPE_STABLE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QNames getQNames()
	{
		return TYPE_QNAMES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// The base type comes from XYChartDataFieldsG5Type's shared INSTANCE rather than a new
		// object, so every call refers to the same base type value.
		return G5TypeSet.typeSet(XYChartDataFieldsG5Type.INSTANCE);
	}

}
