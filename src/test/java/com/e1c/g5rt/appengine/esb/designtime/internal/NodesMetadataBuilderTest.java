/*
 * Checks how NodesMetadataBuilder turns an EsbKafkaSource model node into runtime Kafka-source
 * metadata. The model's SASL mechanism is mapped to the KafkaNode one, and a binding with neither
 * a value nor an expression takes its type's default.
 */
package com.e1c.g5rt.appengine.esb.designtime.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlFactory;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IKafkaSourceRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.SchemaRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.designtime.model.EsbKafkaSource;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;
import com.e1c.g5rt.appengine.esb.designtime.model.SaslMechanism;
import com.e1c.g5rt.esb.api.nodes.KafkaNode;
import com.e1c.g5rt.types.base.NumberG5Type;

import java.util.Map;
import java.util.UUID;

import org.eclipse.emf.ecore.EReference;
import org.junit.jupiter.api.Test;

class NodesMetadataBuilderTest
{
	@Test
	void kafkaSourceMapsSaslMechanismAndFillsEmptyBindingsWithTheTypeDefault()
	{
		EsbKafkaSource source = IntegrationProcessPackage.eINSTANCE.getIntegrationProcessFactory().createEsbKafkaSource();
		source.setId(UUID.randomUUID());
		source.setName("Orders");
		source.setDescription("");
		source.setSaslMechanism(SaslMechanism.SCRAM_SHA512);
		// Every setting bound, with neither a value nor an expression: the default of its type is used.
		for (EReference setting : source.eClass().getEAllReferences())
		{
			if (setting.getEReferenceType().getInstanceClass() == DataBinding.class)
			{
				source.eSet(setting, XCoreYamlFactory.eINSTANCE.createDataBinding());
			}
		}
		// Set after the loop, because the loop replaces every binding, the host's included.
		source.getHost().setValue("kafka.local");

		SchemaRtMetadataBuilder schema = SchemaRtMetadataBuilder.create();
		// The expression function answers null for any expression, and the map passed in is empty.
		new NodesMetadataBuilder(schema, UpdatingMetricMetadataBuilder.INSTANCE, expression -> null, Map.of())
			.doSwitch(source);

		// The built schema holds this node as its first element.
		IKafkaSourceRtMetadata node = (IKafkaSourceRtMetadata)schema.getElements().get(0);
		assertEquals(KafkaNode.SaslMechanism.SCRAM_SHA_512, node.getSaslMechanism());
		assertEquals("kafka.local", node.getHost().getValue());
		// Port was left empty, so it takes the number type's default and keeps no binding.
		assertEquals(NumberG5Type.INSTANCE.getDefaultValue(), node.getPort().getValue());
		assertNull(node.getPort().getBinding());
		// Username was left empty too and reads back as the empty string.
		assertEquals("", node.getUsername().getValue());
	}
}
