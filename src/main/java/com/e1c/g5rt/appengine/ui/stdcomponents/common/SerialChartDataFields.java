package com.e1c.g5rt.appengine.ui.stdcomponents.common;

/**
 * Serial chart data fields.
 */
public class SerialChartDataFields
{
}
