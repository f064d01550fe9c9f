/*
 * Builds structural runtime metadata for a tree node that carries data, filling its data field and
 * then its child-items field. The node's type is narrowed to its tree-node generic base so the
 * DataType and ItemsType arguments can be read, and these set the expected type of each field. For
 * each field the code first takes a value from the resolved-values holder, then metadata produced
 * from the node's own property, and finally an implicit default for the expected type. When no
 * default exists, a diagnostic is reported against the container and the field is left unset.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.TreeNodeWithDataConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.TreeNodeWithDataG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TreeNodeWithDataInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.struct.G5GenStructType;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class TreeNodeWithDataInstanceRtMetadataProducer
		implements IValueRtMetadataProducer<TreeNodeWithDataInstance> {

	@Inject
	public TreeNodeWithDataInstanceRtMetadataProducer() {
		super();
	}

	@Override
	public boolean supports(Object value) {
		return value instanceof TreeNodeWithDataInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(TreeNodeWithDataInstance value,
			EObject container, EStructuralFeature feature,
			Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// The holder is created fresh on each call, and its getters are consulted before the model
		// for each field below.
		TreeNodeWithDataResolvedValues resolvedValues = new TreeNodeWithDataResolvedValues();

		// The cast throws ClassCastException if the generic base found under
		// TreeNodeWithDataG5Type is not a generic struct.
		G5GenStructType componentType = (G5GenStructType) value.getG5Type()
				.getGenericBase(TreeNodeWithDataG5Type.INSTANCE);
		// Type arguments are looked up by their literal parameter names.
		G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));
		G5TypeSet genParamItemsType = G5TypeSet.typeSet(componentType.typeArg("ItemsType"));

		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
				.setType(componentType);

		IValueRtMetadata resolved;
		Object val;
		EStructuralFeature f;
		IValueRtMetadata valueMd;

		resolved = resolvedValues.getResolvedData();
		val = value.getData();
		if (resolved != null) {
			builder.setFieldValue(TreeNodeWithDataConstants.DATA_PROPERTY_TERM, resolved);
		} else if (val != null) {
			// The property's EMF feature is found by the term's English name and passed, with the
			// node as owner, to the value producer.
			f = value.eClass().getEStructuralFeature(TreeNodeWithDataConstants.DATA_PROPERTY_TERM.en());
			valueMd = services.produceValueMetadataOrImplicitDefault(val, value, f, G5TypeSet.typeSet(genParamDataType),
					environments, dataBindingsPolicy);
			builder.setFieldValue(TreeNodeWithDataConstants.DATA_PROPERTY_TERM, valueMd);
		} else {
			// Diagnostics from this default lookup go to a null registrar; a null result is
			// instead turned into a single missing-default message below.
			IValueRtMetadata md = services
					.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(genParamDataType), environments,
							NullDiagnosticRegistrar.create());
			// Without a default, the container rather than the node receives the diagnostic, and
			// the data field is omitted.
			if (md == null) {
				services.diagnosticsReporter()
						.addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(
								TreeNodeWithDataConstants.DATA_PROPERTY_TERM.inLang(services.langAlias())));
			} else {
				builder.setFieldValue(TreeNodeWithDataConstants.DATA_PROPERTY_TERM, md);
			}
		}

		resolved = resolvedValues.getResolvedChildItems();
		val = value.getChildItems();
		if (resolved != null) {
			builder.setFieldValue(TreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM, resolved);
		} else if (val != null) {
			f = value.eClass().getEStructuralFeature(
					TreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM.en());
			valueMd = services.produceValueMetadataOrImplicitDefault(val, value, f, G5TypeSet.typeSet(ArrayG5Type.INSTANCE
					.specialize(G5TypeSet.typeSet(genParamItemsType, TreeNodeWithDataG5Type.INSTANCE
							.specialize(G5TypeSet.typeSet(genParamDataType), G5TypeSet.typeSet(genParamItemsType))))),
					environments, dataBindingsPolicy);
			builder.setFieldValue(TreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM, valueMd);
		} else {
			// The default is sought for the same array type as the explicit branch, so both
			// branches agree on the child-items type.
			IValueRtMetadata md = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamItemsType,
							TreeNodeWithDataG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamDataType),
									G5TypeSet.typeSet(genParamItemsType))))),
					environments, NullDiagnosticRegistrar.create());
			if (md == null) {
				services.diagnosticsReporter()
						.addDiagnostics(container,
								IMessageList.Messages.property_has_no_default_value(
										TreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM
												.inLang(services.langAlias())));
			} else {
				builder.setFieldValue(TreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM, md);
			}
		}

		// Fields that received neither a value nor a default are absent from the built metadata.
		return builder.build();
	}
}
