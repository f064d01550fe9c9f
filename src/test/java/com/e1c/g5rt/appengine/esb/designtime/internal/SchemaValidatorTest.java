/*
 * Checks that SchemaValidator reports four errors, in a fixed order, for a translator node whose
 * updating metric is undefined and whose only parameter source has no name. Diagnostics pass
 * through a ProjectElementDiagnosticsReporter into a DiagnosticCollector, and its errors are
 * compared by code.
 */
package com.e1c.g5rt.appengine.esb.designtime.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.DiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbTranslator;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbUpdatingMetric;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessFactory;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.LangAlias;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

class SchemaValidatorTest
{
	private static final IntegrationProcessFactory FACTORY = IntegrationProcessPackage.eINSTANCE.getIntegrationProcessFactory();

	@Test
	void anUndefinedMetricWithANamelessParameterSourceIsReported()
	{
		DiagnosticCollector collector = new DiagnosticCollector();
		ProjectElementDiagnosticsReporter reporter = new ProjectElementDiagnosticsReporter(collector, LangAlias.English);
		// A dynamic proxy stands in for IProduceTimeServices and answers only the reporter and a
		// null type provider. Any other method throws UnsupportedOperationException, so the test
		// fails if validation needs more services.
		IProduceTimeServices services = (IProduceTimeServices) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IProduceTimeServices.class }, (proxy, method, args) -> switch (method.getName())
				{
					case "diagnosticsReporter" -> reporter;
					case "typeProvider" -> null;
					default -> throw new UnsupportedOperationException(method.getName());
				});
		EsbTranslator node = FACTORY.createEsbTranslator();
		node.setName("Translator");
		EsbUpdatingMetric metric = FACTORY.createEsbUpdatingMetric();
		metric.setName("Undefined");
		// The parameter source is added with no name set.
		metric.getParametersValuesSources().add(FACTORY.createEsbMetricParameterSource());
		node.getUpdatingMetrics().add(metric);

		// The validator gets a fresh schema, an empty list and an expression function that yields
		// null for any input. caseEsbSchemaNode then validates just this node.
		new SchemaValidator(new ProduceTimeServicesInSubsystem(services, Namespace.create("Test")), FACTORY.createEsbSchema(),
				List.of(), expression -> null).caseEsbSchemaNode(node);

		// Order matters here: the list comparison fails if the same codes arrive in another order.
		assertEquals(List.of(SchemaValidator.UNDEFINED_METRIC_IN_ELEMENT, SchemaValidator.METRIC_VALUE_SOURCE_NOT_PROVIDED,
				SchemaValidator.UNDEFINED_PARAMETER_IN_METRIC, SchemaValidator.METRIC_PARAMETER_VALUE_SOURCE_NOT_PROVIDED),
				collector.getErrors().stream().map(IDiagnostic::getCode).toList());
	}
}
