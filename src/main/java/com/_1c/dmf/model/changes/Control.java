/*
 * Describes one data control of a changes model: its static info, a unique code and the row source
 * whose rows form the result. The constructor is protected, so instances come from subclasses or
 * this package. Criticality is read from the static info, not stored a second time.
 */
package com._1c.dmf.model.changes;

import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.model.ControlStaticInfo;

/**
 * Контроль данных при миграции: строки источника контроля являются его результатом.
 */
public class Control<RS>
{
	private final ControlStaticInfo controlStaticInfo;
	private final String uniqueCode;
	private final RS controlRowSource;

	protected Control(ControlStaticInfo controlStaticInfo, String uniqueCode, RS controlRowSource)
	{
		checkNotNull(controlStaticInfo, "controlStaticInfo must not be null");
		checkNotNull(uniqueCode, "uniqueCode must not be null");
		checkNotNull(controlRowSource, "controlRowSource must not be null");
		this.controlStaticInfo = controlStaticInfo;
		this.uniqueCode = uniqueCode;
		this.controlRowSource = controlRowSource;
	}

	public ControlStaticInfo getControlStaticInfo()
	{
		return controlStaticInfo;
	}

	public boolean isCritical()
	{
		return controlStaticInfo.isCritical();
	}

	public String getUniqueCode()
	{
		return uniqueCode;
	}

	public RS getControlRowSource()
	{
		return controlRowSource;
	}

	@Override
	public String toString()
	{
		// The row source is left out of the text; only the static info and the code appear.
		return "Control(" + controlStaticInfo + ", " + uniqueCode + ")";
	}
}
