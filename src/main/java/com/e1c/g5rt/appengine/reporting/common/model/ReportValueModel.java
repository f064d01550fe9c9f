/*
 * Wraps the G5 type that identifies a report for sending as a value.
 * ReportModelSerializationSupport registers this class as the ReportValueModel serialization type.
 */
package com.e1c.g5rt.appengine.reporting.common.model;

import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Значение, определяющее отчет, предназначенное для сериализации.
 */
public final class ReportValueModel
{
	@JsonProperty("type")
	@JsonSerialize(using = G5Module.SerializeUntypedValue.class)
	private final IG5Type type;
	
	public ReportValueModel(IG5Type type)
	{
		this.type = type;
	}
	
	public IG5Type getType()
	{
		return type;
	}
}
