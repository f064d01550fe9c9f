/*
 * Describes a report type as an immutable object: identifier, presentation, description text,
 * report kind and ordered parameter list. Jackson lays it out through the JsonProperty names on
 * the fields. Parameters nest ReportParameterDescription objects, and ReportTypeModel embeds the
 * whole description under its type property.
 */
package com.e1c.g5rt.appengine.reporting.common.model;

import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Enum;
import com.e1c.g5rt.serialization.G5Module;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

/**
 * Описание отчета.
 */
public final class ReportTypeDescription
{
	@JsonProperty("id")
	private final String id;
	
	@JsonProperty("presentation")
	private final String presentation;
	
	@JsonProperty("description")
	private final String description;
	
	/**
	 * The kind enum is written by G5Module's untyped-value serializer rather than Jackson's own
	 * enum handling.
	 */
	@JsonProperty("kind")
	@JsonSerialize(using = G5Module.SerializeUntypedValue.class)
	private final ReportKindG5Enum kind;
	
	@JsonProperty("parameters")
	private final List<ReportParameterDescription> parameters;
	
	/**
	 * The parameter list is kept by reference, not copied.
	 */
	public ReportTypeDescription(String id, String presentation, String description, ReportKindG5Enum kind,
			List<ReportParameterDescription> parameters)
	{
		this.id = id;
		this.presentation = presentation;
		this.description = description;
		this.kind = kind;
		this.parameters = parameters;
	}
	
	public String getId()
	{
		return id;
	}
	
	public String getPresentation()
	{
		return presentation;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public ReportKindG5Enum getKind()
	{
		return kind;
	}
	
	public List<ReportParameterDescription> getParameters()
	{
		return parameters;
	}
}
