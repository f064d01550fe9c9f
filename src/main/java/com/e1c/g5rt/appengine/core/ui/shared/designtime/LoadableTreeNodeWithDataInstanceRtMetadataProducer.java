/*
 * Builds structural runtime metadata for a LoadableTreeNodeWithDataInstance whose G5 type is a
 * specialization of the generic loadable-tree-node type. The producer first reads the DataType and
 * ItemsType type arguments from that specialization. It then fills the data field and the
 * child-items field, each first from the resolved-values holder, then from the model's value, then
 * from an implicit default. The expected types of both fields come from those two arguments.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.LoadableTreeNodeWithDataConstants;
import com.e1c.g5rt.appengine.core.ui.shared.common.LoadableTreeNodeWithDataG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.LoadableTreeNodeWithDataInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.struct.G5GenStructType;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class LoadableTreeNodeWithDataInstanceRtMetadataProducer
		implements IValueRtMetadataProducer<LoadableTreeNodeWithDataInstance> {

	@Inject
	public LoadableTreeNodeWithDataInstanceRtMetadataProducer() {
	}

	@Override
	public boolean supports(Object value) {
		return value instanceof LoadableTreeNodeWithDataInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(LoadableTreeNodeWithDataInstance src, EObject inst,
			EStructuralFeature prop, Set<IG5Type> explicitType, Collection<? extends IEnvironmentType> targetEnvs,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

		// The holder is local to this call, and no code here writes to it before the getters below
		// read it.
		LoadableTreeNodeWithDataResolvedValues resolvedValues = new LoadableTreeNodeWithDataResolvedValues();
		
		// Resolve generic arguments
		G5GenStructType componentType = (G5GenStructType) src.getG5Type().getGenericBase(LoadableTreeNodeWithDataG5Type.INSTANCE);
		// Type arguments are looked up by the names "DataType" and "ItemsType", which must match
		// the generic type's parameter names.
		G5TypeSet genParamDataType = G5TypeSet.typeSet(componentType.typeArg("DataType"));
		G5TypeSet genParamItemsType = G5TypeSet.typeSet(componentType.typeArg("ItemsType"));
		
		// The specialized component type is used, not the generic base instance, so the result
		// keeps the concrete type arguments.
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().setType(componentType);

		// Data field
		
		{
			IValueRtMetadata resolved = resolvedValues.getResolvedData();			

			Object value = src.getData();
			
			if (resolved != null) {
				builder.setFieldValue(LoadableTreeNodeWithDataConstants.DATA_PROPERTY_TERM, resolved);
			} else if (value != null) {			
				EStructuralFeature f = src.eClass().getEStructuralFeature(LoadableTreeNodeWithDataConstants.DATA_PROPERTY_TERM.en());
				// The data value is checked against DataType alone. For example, if DataType is
				// String, a String value is expected.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, src, f,
						G5TypeSet.typeSet(genParamDataType), targetEnvs, dataBindingsPolicy);
				builder.setFieldValue(LoadableTreeNodeWithDataConstants.DATA_PROPERTY_TERM, valueMd);
			} else {
					IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
							G5TypeSet.typeSet(genParamDataType), targetEnvs,
							NullDiagnosticRegistrar.create());
					// With no default for DataType, the data field stays unset and the
					// missing-default diagnostic is reported on inst.
					if (implicitValueMd == null) {
						services.diagnosticsReporter().addDiagnostics(inst,
								IMessageList.Messages.property_has_no_default_value(
										LoadableTreeNodeWithDataConstants.DATA_PROPERTY_TERM.inLang(services.langAlias())));
					} else {
						builder.setFieldValue(LoadableTreeNodeWithDataConstants.DATA_PROPERTY_TERM, implicitValueMd);
					}		
			}
		}
		
		// ChildItems field
		
		{
			IValueRtMetadata resolved = resolvedValues.getResolvedChildItems();			

			Object value = src.getChildItems();
			
			if (resolved != null) {
				builder.setFieldValue(LoadableTreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM, resolved);
			} else if (value != null) {			
				EStructuralFeature f = src.eClass().getEStructuralFeature(LoadableTreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM.en());
				// Child items may be Undefined or an array whose items are either ItemsType or a
				// nested node with the same two arguments. For example, with DataType String and
				// ItemsType X, an array of X or of LoadableTreeNodeWithData<String, X> is
				// accepted.
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, src, f,
						G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamItemsType, LoadableTreeNodeWithDataG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamDataType), G5TypeSet.typeSet(genParamItemsType)))), UndefinedG5Type.INSTANCE), targetEnvs, dataBindingsPolicy);
				builder.setFieldValue(LoadableTreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM, valueMd);
			} else {
					// The default is requested for the same union type, so the same nesting rules
					// apply.
					IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
							G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamItemsType, LoadableTreeNodeWithDataG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamDataType), G5TypeSet.typeSet(genParamItemsType)))), UndefinedG5Type.INSTANCE), targetEnvs,
							NullDiagnosticRegistrar.create());
					if (implicitValueMd == null) {
						services.diagnosticsReporter().addDiagnostics(inst,
								IMessageList.Messages.property_has_no_default_value(
										LoadableTreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM.inLang(services.langAlias())));
					} else {
						builder.setFieldValue(LoadableTreeNodeWithDataConstants.CHILDITEMS_PROPERTY_TERM, implicitValueMd);
					}		
			}
		}
		
		// Either field may be absent when no default was available for its type.
		return builder.build();
	}

}
