/*
 * Builds the server-side compile-time meta-object for a document manager, adding methods that
 * depend on the document's metadata and types. GetReference is always added; FindByNumber,
 * CreateOnBasis, the three access-control recompute methods and the deletion-mark setter are each
 * added only when their condition holds. The static builders are public, so the same method
 * descriptions can be created outside the constructor.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.compiletime.AccessControlBslConstants;
import com.e1c.g5rt.appengine.core.bsl.compiletime.TypeListHelper;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityManagerNames;
import com.e1c.g5rt.appengine.core.entity.common.scripting.ObjectEntityLanguageModel;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CommonEntityManagerMembers;
import com.e1c.g5rt.appengine.document.common.scripting.DocumentLanguageModel;
import com.e1c.g5rt.appengine.document.common.types.DocumentG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentPermissionsComputeDataG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentReferenceG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.IDocumentTypePack;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class DocumentManagerCtMetaObject extends BslCtMetaObject {

	/**
	 * A null numberType skips FindByNumber; permissionsComputeDataLayout is used only when the
	 * manager has a permissions-compute-data type.
	 */
	public DocumentManagerCtMetaObject(DocumentG5ProjectType managerType, @Nullable IG5Type numberType,
			boolean isPeriodical, RuntimeEntityMetadata metadata,
			@Nullable IStructureLayout permissionsComputeDataLayout, G5CompatibilityMode cmptMode) {
		super(managerType);

		DocumentReferenceG5ProjectType refType = managerType.getDocumentItemRefType();
		// The cast assumes the entity type of a document reference's type pack is a
		// DocumentObjectG5ProjectType.
		DocumentObjectG5ProjectType itemType = (DocumentObjectG5ProjectType) refType.getTypePack().getEntityType();
		IDocumentTypePack typePack = managerType.getTypePack();
		// The manager model is used only for the deletion-mark method below.
		ObjectEntityLanguageModel.ManagerModel managerModel = new DocumentLanguageModel(typePack, metadata)
				.getManagerModel();

		addMethod(getReferenceMethod(refType));

		if (numberType != null) {
			addMethod(createFindByNumberMethod(numberType, refType, isPeriodical));
		}
		// Same condition as on the client manager: CreateOnBasis needs support plus at least one
		// basis source type.
		if (metadata.createOnBasisSupported() && !metadata.createOnBasisSources().isEmpty()) {
			addMethod(createCreateOnBasisMethod(itemType, metadata.createOnBasisSources()));
		}
		DocumentPermissionsComputeDataG5ProjectType permissionsComputeDataType =
				managerType.getDocumentPermissionsComputeDataType();
		// All three recompute methods are added together, keyed only on the
		// permissions-compute-data type; the layout argument is passed on as given, possibly null.
		if (permissionsComputeDataType != null) {
			addMethod(AccessControlBslConstants.recomputeForObjectsMethod(managerType, typePack, cmptMode));
			addMethod(AccessControlBslConstants.recomputeForObjectsByPermissionsComputeDataMethod(managerType,
					permissionsComputeDataType));
			addMethod(AccessControlBslConstants.recomputeForObjectsWithFilterMethod(managerType,
					permissionsComputeDataLayout));
		}
		if (metadata.useDeletionMark()) {
			addMethod(CommonEntityManagerMembers.setDeletionMarkMethod(managerModel));
		}
	}

	/**
	 * FindByNumber returns the reference type or undefined; with isPeriodical it takes a second
	 * Period date parameter whose default is marked skipped, so it has one or two parameters.
	 */
	public static BslCtMetaFunction createFindByNumberMethod(IG5Type numberType, DocumentReferenceG5ProjectType refType,
			boolean isPeriodical) {
		List<BslMetaParameter> parameters = new ArrayList<>(2);
		parameters.add(BslMetaParameter.param("Number", "\u041d\u043e\u043c\u0435\u0440", numberType));
		if (isPeriodical) {
			parameters.add(BslMetaParameter.param(
				"Period", "\u041f\u0435\u0440\u0438\u043e\u0434",
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, Collections.singletonList(DateG5Type.INSTANCE)));
		}
		// The parameter list is wrapped as unmodifiable once it is filled, so the function's
		// parameters cannot change afterwards.
		return new BslCtMetaFunction(
			refType.getTypePack().getManagerType(),
			Term.term("FindByNumber", "\u041d\u0430\u0439\u0442\u0438\u041f\u043e\u041d\u043e\u043c\u0435\u0440\u0443"),
			list(new G5SimpleType[]{refType, UndefinedG5Type.INSTANCE}),
			Collections.unmodifiableList(parameters)
		);
	}

	/**
	 * GetReference takes one UUID-typed ID parameter and returns exactly the reference type, with
	 * no undefined alternative.
	 */
	public static BslCtMetaFunction getReferenceMethod(DocumentReferenceG5ProjectType referenceType) {
		return new BslCtMetaFunction(
			referenceType.getTypePack().getManagerType(),
			CommonEntityManagerNames.Methods.GET_REFERENCE,
			referenceType.asTypeSet(),
			list(BslMetaParameter.param(CommonEntityManagerNames.Parameters.ID, TypeListHelper.UUID)));
	}

	/**
	 * CreateOnBasis returns the document object type and takes a Basis parameter whose type set is
	 * built from the given basis types.
	 */
	public static BslCtMetaFunction createCreateOnBasisMethod(DocumentObjectG5ProjectType itemType,
			Collection<IG5Type> basisTypes) {
		return new BslCtMetaFunction(
			itemType.getTypePack().getManagerType(),
			CommonEntityManagerNames.Methods.CREATE_ON_BASIS,
			itemType.asTypeSet(),
			list(BslMetaParameter.param(CommonEntityManagerNames.Parameters.BASIS, G5TypeSet.typeSet(basisTypes))));
	}
}
