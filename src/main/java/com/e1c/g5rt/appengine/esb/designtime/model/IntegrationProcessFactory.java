/*
 * Declares the factory that creates every concrete object of the integration process model, one
 * create method per class, plus access to the package describing them. Callers reach it through
 * the shared eINSTANCE field.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.esb.designtime.model.impl.IntegrationProcessFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Factory of the integration process model: one create method for each concrete class.
 */
public interface IntegrationProcessFactory extends EFactory
{
	/**
	 * Built once by IntegrationProcessFactoryImpl.init() when this interface is first initialized,
	 * so every caller shares the same factory object.
	 */
	IntegrationProcessFactory eINSTANCE = IntegrationProcessFactoryImpl.init();

	IntegrationProcessDescriptor createIntegrationProcessDescriptor();

	EsbMetricParameterInfo createEsbMetricParameterInfo();

	EsbMetricInfo createEsbMetricInfo();

	EsbSchema createEsbSchema();

	ItemName createItemName();

	EsbMessageParameterValueSource createEsbMessageParameterValueSource();

	EsbElementNameValueSource createEsbElementNameValueSource();

	EsbProcessParameterValueSource createEsbProcessParameterValueSource();

	EsbConstantValueSource createEsbConstantValueSource();

	EsbSimplePredicate createEsbSimplePredicate();

	EsbGroupPredicate createEsbGroupPredicate();

	EsbMetricParameterSource createEsbMetricParameterSource();

	EsbUpdatingMetric createEsbUpdatingMetric();

	EsbFileSource createEsbFileSource();

	EsbFileDestination createEsbFileDestination();

	EsbFtpSource createEsbFtpSource();

	EsbFtpDestination createEsbFtpDestination();

	EsbJmsSource createEsbJmsSource();

	EsbJmsDestination createEsbJmsDestination();

	EsbRabbitMqSource createEsbRabbitMqSource();

	EsbRabbitMqDestination createEsbRabbitMqDestination();

	/**
	 * Code outside the impl package and its subclasses cannot call the protected
	 * EsbChannel1CDestinationImpl constructor, so this method is how such callers obtain a channel
	 * destination node.
	 */
	EsbChannel1CDestination createEsbChannel1CDestination();

	EsbChannel1CSource createEsbChannel1CSource();

	EsbProgrammaticSource createEsbProgrammaticSource();

	EsbTimer createEsbTimer();

	EsbHttp createEsbHttp();

	EsbSql createEsbSql();

	EsbTranslator createEsbTranslator();

	EsbContentBasedRouter createEsbContentBasedRouter();

	EsbParticipantsGroup createEsbParticipantsGroup();

	EsbSchemaRoute createEsbSchemaRoute();

	EsbSchemaGroupLink createEsbSchemaGroupLink();

	Point createPoint();

	EsbParameter createEsbParameter();

	EsbQueueDestination createEsbQueueDestination();

	EsbQueueSource createEsbQueueSource();

	EsbKafkaSource createEsbKafkaSource();

	EsbKafkaDestination createEsbKafkaDestination();

	/**
	 * Returns the package whose Literals the model objects use for reflective feature access, as
	 * EsbChannel1CDestinationImpl does.
	 */
	IntegrationProcessPackage getIntegrationProcessPackage();
}
