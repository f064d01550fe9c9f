/*
 * Registers runtime metadata builders under string keys. Each call to factories returns a new map
 * from every key to a supplier that calls a builder's static create method only when its get is
 * invoked. Dotted keys reach builder classes nested inside an outer builder. The thirty entries
 * follow the same order as the classes listed by CoreEntityCommonMdInfoProvider, so the two lists
 * can be read side by side.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AttributeDeleteInfoBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AutoNumberingMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CreateOnBasisTargetMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.DimensionMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityDeletionModeMdBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityOperationsParametersMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityReferenceControlMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ExternalNavLinkHandlersMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.FieldDeleteInfoBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ItemsOwnerBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NameAttributeMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NumberAttributeMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.OwnerAttributeMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.PresentationMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RecordSetByRecorderMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RecorderAttributeMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegisterResourceMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegularAttributeMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityCollectionAttributeMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.SelectionListMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.StructureDeletionInfoMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfoBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ViewEntityMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class CoreEntityCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

	@Override
	public Map<String, Supplier<IRtMetadataBuilder>> factories() {

		// A new map is built on every call, so callers share no map instance between calls.
		Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
		// Method references defer work: nothing is created at registration, and each get on a
		// supplier calls create again.
		factory.put("AttrDelInfo", AttributeDeleteInfoBuilder::create);
		factory.put("RtEntityMd", RuntimeEntityMetadataBuilder::create);
		factory.put("EntityDel", EntityDeletionModeMdBuilder::create);
		factory.put("ISelectionListMetadata", SelectionListMetadataBuilder::create);
		factory.put("RsrcAttrMd", RegisterResourceMetadataBuilder::create);
		factory.put("OwnerAttrMd", OwnerAttributeMetadataBuilder::create);
		factory.put("IPresentationMetadata", PresentationMetadataBuilder::create);
		factory.put("ExternalNavLinkHandlersMd", ExternalNavLinkHandlersMetadataBuilder::create);
		factory.put("RtEntityColAttrMd", RuntimeEntityCollectionAttributeMetadataBuilder::create);
		factory.put("EntityOperationsParameters", EntityOperationsParametersMetadataBuilder::create);
		// The operation builder is nested in EntityOperationsParametersMetadataBuilder, and the
		// parameter builder below sits one class deeper, which the dotted keys mirror.
		factory.put("EntityOperationsParameters.Operation",
				EntityOperationsParametersMetadataBuilder.EntityOperationParametersMetadataBuilder::create);
		factory.put("EntityOperationsParameters.Parameter",
				EntityOperationsParametersMetadataBuilder.EntityOperationParametersMetadataBuilder.EntityOperationParameterMetadataBuilder::create);
		factory.put("CreateOnBasisTargetsRtMd", CreateOnBasisTargetMetadataBuilder::create);
		factory.put("ViewEntityMd", ViewEntityMetadataBuilder::create);
		factory.put("RecorderAttrMd", RecorderAttributeMetadataBuilder::create);
		factory.put("CodeAttrMd", CodeAttributeMetadataBuilder::create);
		factory.put("DimensionMd", DimensionMetadataBuilder::create);
		factory.put("FieldDelInfo", FieldDeleteInfoBuilder::create);
		factory.put("StructMd", StructureDeletionInfoMetadataBuilder::create);
		factory.put("RecordSetByRecorderMd", RecordSetByRecorderMetadataBuilder::create);
		factory.put("RglrAttrMd", RegularAttributeMetadataBuilder::create);
		factory.put("NumberAttrMd", NumberAttributeMetadataBuilder::create);
		factory.put("EntityAccessControlMd", EntityAccessControlMetadataBuilder::create);
		// The EntityMd and RlsMd keys reach builders nested in EntityAccessControlMetadataBuilder,
		// next to the outer builder registered just above.
		factory.put("EntityMd", EntityAccessControlMetadataBuilder.HandlerMetadataBuilder::create);
		factory.put("RlsMd", EntityAccessControlMetadataBuilder.RlsMetadataBuilder::create);
		factory.put("RefCtrlMd", EntityReferenceControlMetadataBuilder::create);
		factory.put("AutoNumMd", AutoNumberingMetadataBuilder::create);
		factory.put("TabularSectionRowTypeGenInfo", TabularSectionRowTypeGenInfoBuilder::create);
		factory.put("ItemsOwner", ItemsOwnerBuilder::create);
		factory.put("NameAttrMd", NameAttributeMetadataBuilder::create);
		// Keys must stay unique: a second put with a key already used above would replace the
		// earlier supplier and silently drop that builder.
		return factory;
	}
}
