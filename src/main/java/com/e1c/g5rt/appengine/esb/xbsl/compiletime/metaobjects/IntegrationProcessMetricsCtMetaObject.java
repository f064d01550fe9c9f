/*
 * Describes a process's metrics object to the compiler. The constructor adds one property per
 * metric in the schema, named by the metric's name and typed by looking up the metric's id in the
 * metrics type map. It also adds an AsMap function whose map values may be any metric type. The
 * properties are kept in a name-keyed map and, with the function, exposed through getters.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

import java.util.Map;
import java.util.stream.Collectors;

public final class IntegrationProcessMetricsCtMetaObject extends BslCtMetaObject
{
	private final Map<String, BslCtMetaProperty> metricProperties;
	private final BslCtMetaFunction asMapFunction;

	public IntegrationProcessMetricsCtMetaObject(IntegrationProcessTypes.MetricsG5ProjectType type,
			IIntegrationProcessRtMetadata metadata)
	{
		super(type);

		var metricMap = type.getTypePack().metrics().getMetricMap();

		// Collectors.toMap throws IllegalStateException on duplicate keys, so two metrics sharing
		// a name make construction fail. Property names come from getName, while types are looked
		// up by getId.
		this.metricProperties = metadata.schema().getMetrics().values().stream()
				.collect(Collectors.toMap(IMetricInfoRtMetadata::getName, metric ->
						new BslCtMetaProperty(type, Term.term(metric.getName()), list(metricMap.get(metric.getId())),
								true)));

		metricProperties.values().forEach(this::addProperty);

		// The value type of AsMap is the union of all metric types in the map; for example, one
		// integer metric and one string metric give a map from string to integer-or-string.
		this.asMapFunction = new BslCtMetaFunction(type, Term.term("AsMap", "КакСоответствие"),
				ReadableMapG5Type.of(StringG5Type.typeSet(), G5TypeSet.typeSet(metricMap.values())).asTypeSet(),
				list());
		addMethod(asMapFunction);
	}

	public Map<String, BslCtMetaProperty> getMetricProperties()
	{
		return metricProperties;
	}

	public BslCtMetaFunction getAsMapFunction()
	{
		return asMapFunction;
	}
}
