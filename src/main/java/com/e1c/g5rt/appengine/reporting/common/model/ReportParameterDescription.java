/*
 * Holds one report parameter as an immutable, JSON-serialisable object: its English and Russian
 * names, the set of allowed G5 types, a default value and a data-source flag. Jackson writes the
 * fields directly under their JsonProperty names, and the getters only expose the stored values.
 */
package com.e1c.g5rt.appengine.reporting.common.model;

import com.e1c.g5rt.serialization.AllowedTypeDomains;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

/**
 * Описание параметра отчета.
 */
public final class ReportParameterDescription
{
	@JsonProperty("nameEn")
	private final String nameEn;
	
	@JsonProperty("nameRu")
	private final String nameRu;
	
	/**
	 * Each set element goes through G5Module's untyped-value serializer, while defaultValue below
	 * uses the typed one.
	 */
	@JsonProperty("types")
	@JsonSerialize(contentUsing = G5Module.SerializeUntypedValue.class)
	private final Set<IG5Type> types;
	
	/**
	 * The default value is limited to the G5 and value type domains.
	 */
	@JsonProperty("defaultValue")
	@JsonSerialize(using = G5Module.SerializeTypedValue.class)
	@AllowedTypeDomains({ "G5", "value" })
	private final Object defaultValue;

	@JsonProperty("isDataSourceParameter")
	private final boolean isDataSourceParameter;
	
	/**
	 * Arguments are stored as given, so the types set is not copied and later changes to the
	 * caller's set show through getTypes.
	 */
	public ReportParameterDescription(String nameEn, String nameRu, Set<IG5Type> types, Object defaultValue, boolean isDataSourceParameter)
	{
		this.nameEn = nameEn;
		this.nameRu = nameRu;
		this.types = types;
		this.defaultValue = defaultValue;
		this.isDataSourceParameter = isDataSourceParameter;
	}
	
	public String getNameEn()
	{
		return nameEn;
	}
	
	public String getNameRu()
	{
		return nameRu;
	}
	
	public Set<IG5Type> getTypes()
	{
		return types;
	}
	
	public Object getDefaultValue()
	{
		return defaultValue;
	}

	/**
	 * Jackson would otherwise read this is-getter as a second property named dataSourceParameter.
	 * JsonIgnore keeps the field's isDataSourceParameter entry as the only one.
	 */
	@JsonIgnore
	public boolean isDataSourceParameter()
	{
		return isDataSourceParameter;
	}
}
