/*
 * Maps document-subsystem type specs to the meta-objects that describe their members to the script
 * compiler, choosing server or client variants. getMetaObjectWithoutModuleMethods checks the
 * standard document singletons by identity first, then the documents manager type, then each kind
 * of project document type. It hands off to private builders that fetch runtime entity metadata,
 * structure layouts and operation parameters from the injected providers. The server flag is
 * computed once in the constructor, so one instance serves a single environment type. Unrecognized
 * types give null.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NumberAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.DeleteParametersCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.EntityItemDataCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.PermissionsComputeDataCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.WriteParametersCtMetaObject;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std.ObjectRefClientCtMetaObject;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.appengine.document.common.scripting.DocumentLanguageModel;
import com.e1c.g5rt.appengine.document.common.types.DocumentDataG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentDeleteParametersG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentObjectG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentPermissionsComputeDataG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentReferenceG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentWriteParametersG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentG5Type;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentObjectG5Type;
import com.e1c.g5rt.appengine.document.common.types.std.DocumentReferenceG5Type;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.DocumentItemCtMetaObject;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.DocumentItemReferenceCtMetaObject;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.DocumentManagerClientCtMetaObject;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.DocumentManagerCtMetaObject;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.DocumentsManagerCtMetaObject;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std.DocumentCtMetaObject;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std.DocumentObjectCtMetaObject;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects.std.DocumentReferenceCtMetaObject;
import com.e1c.g5rt.appengine.document.xbsl.compiletime.types.DocumentsG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

public final class DocumentsCtEnvironment implements ICtEnvironmentPart
{
	/**
	 * Built once when the class loads and shared by every instance; it is returned for the
	 * standard reference type whenever the environment is not a server one.
	 */
	private static final ICompileTimeMetaObject CLIENT_REFERENCE_METAOBJECT =
			new ObjectRefClientCtMetaObject(DocumentReferenceG5Type.INSTANCE);

	/**
	 * Created once in the constructor and returned for every DocumentsG5Type lookup, so repeated
	 * lookups on one environment get the same object.
	 */
	private final DocumentsManagerCtMetaObject documentsManagerCtMetaObject;

	private final IRtMetadataProvider mdProvider;
	private final IStructureLayoutProvider structureLayoutProvider;
	/**
	 * True for any server environment type. It selects server or client meta-objects throughout
	 * the class and is also passed into the reference, item, write and delete meta-objects.
	 */
	private final boolean isServerEnv;
	private final IStdFormTypeProvider stdFormTypeProvider;
	private final IExchangePlanCommonService exchangePlanCommonService;

	DocumentsCtEnvironment(
			IRtMetadataProvider mdProvider,
			IStructureLayoutProvider structureLayoutProvider,
			IEnvironmentType environmentType,
			IStdFormTypeProvider stdFormTypeProvider,
			IExchangePlanCommonService exchangePlanCommonService)
	{
		this.mdProvider = mdProvider;
		this.structureLayoutProvider = structureLayoutProvider;
		this.isServerEnv = EnvironmentTypes.isAnyServer(environmentType);
		this.stdFormTypeProvider = stdFormTypeProvider;
		this.exchangePlanCommonService = exchangePlanCommonService;

		this.documentsManagerCtMetaObject = new DocumentsManagerCtMetaObject();
	}

	@Override
	@Nullable
	public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type,
			ICompileEnvironment env)
	{
		// The standard document types are compared by identity against their singletons, while
		// DocumentsG5Type further down is matched with equals.
		if (type == DocumentReferenceG5Type.INSTANCE)
		{
			return isServerEnv ? DocumentReferenceCtMetaObject.INSTANCE : CLIENT_REFERENCE_METAOBJECT;
		}
		else if (type == DocumentObjectG5Type.INSTANCE)
		{
			return DocumentObjectCtMetaObject.INSTANCE;
		}
		else if (type == DocumentG5Type.INSTANCE)
		{
			// On a client the standard document type has no meta-object, so null is returned, just
			// as for an unknown type.
			return isServerEnv ? DocumentCtMetaObject.INSTANCE : null;
		}
		else if (type.equals(DocumentsG5Type.INSTANCE))
		{
			return documentsManagerCtMetaObject;
		}
		else if (type instanceof DocumentG5ProjectType)
		{
			// The manager meta-object depends on the compilation's compatibility mode, so a new
			// one is built on every call instead of being cached.
			return getDocumentManagerMetaObject((DocumentG5ProjectType) type, env.getCompatibilityMode());
		}
		else if (type instanceof DocumentObjectG5ProjectType)
		{
			return getDocumentItemMetaObject((DocumentObjectG5ProjectType) type, isServerEnv);
		}
		else if (type instanceof DocumentDataG5ProjectType)
		{
			return getDocumentItemDataMetaObject((DocumentDataG5ProjectType) type);
		}
		else if (type instanceof DocumentReferenceG5ProjectType)
		{
			DocumentReferenceG5ProjectType itemRefType = (DocumentReferenceG5ProjectType) type;
			// A reference meta-object needs both the reference type's own layout and the entity
			// metadata of the document item type, which it reaches through the type pack.
			IStructureLayout layout = structureLayoutProvider.getLayout(itemRefType);
			RuntimeEntityMetadata metadata = getEntityMetadata(itemRefType.getTypePack().getItemType());
			return new DocumentItemReferenceCtMetaObject(itemRefType, layout, metadata, isServerEnv);
		}
		else if (type instanceof DocumentWriteParametersG5ProjectType)
		{
			return getWriteParametersMetaObject((DocumentWriteParametersG5ProjectType) type);
		}
		else if (type instanceof DocumentDeleteParametersG5ProjectType)
		{
			return getDeleteParametersMetaObject((DocumentDeleteParametersG5ProjectType) type);
		}
		else if (type instanceof DocumentPermissionsComputeDataG5ProjectType)
		{
			DocumentPermissionsComputeDataG5ProjectType documentPermCompDataType =
					(DocumentPermissionsComputeDataG5ProjectType) type;
			// Permissions compute data needs only its structure layout and receives no server
			// flag, so it is built the same way on server and client.
			IStructureLayout layout = structureLayoutProvider.getLayout(documentPermCompDataType);
			return new PermissionsComputeDataCtMetaObject(documentPermCompDataType, layout);
		}

		// Any other type spec, including project types of other subsystems, gives null.
		return null;
	}

	/**
	 * Builds the manager meta-object from the document item's metadata. On a server it adds the
	 * number attribute's type, whether numbering is periodic, the permissions layout and the
	 * compatibility mode. On a client it builds the client variant with the standard form type
	 * provider instead.
	 */
	private BslCtMetaObject getDocumentManagerMetaObject(DocumentG5ProjectType managerType,
			G5CompatibilityMode cmptMode)
	{
		RuntimeEntityMetadata metadata = getEntityMetadata(managerType.getDocumentItemType());

		if (isServerEnv)
		{
			// The number attribute is looked up by its fixed UUID and cast. If a document has no
			// such attribute, numberType stays null and isPeriodical stays false.
			NumberAttributeMetadata numberAttr = (NumberAttributeMetadata) metadata.getProperty(
					NumberAttributeMetadata.NUMBER_ATTR_UUID);
			IG5Type numberType = null;
			boolean isPeriodical = false;
			if (numberAttr != null)
			{
				numberType = numberAttr.getTypeSet().getSingleType();
				// Only NOT_USED gives false; every other periodicity value gives true.
				isPeriodical = numberAttr.periodicity()
						!= IProjectNumberingSpaceInfo.NumberingPeriodicity.NOT_USED;
			}

			IStructureLayout permissionsComputeDataLayout = null;
			// The permissions compute data type is optional. Without it the layout stays null, and
			// that null is passed to the manager meta-object.
			if (managerType.getDocumentPermissionsComputeDataType() != null)
			{
				permissionsComputeDataLayout =
						structureLayoutProvider.getLayout(managerType.getDocumentPermissionsComputeDataType());
			}

			return new DocumentManagerCtMetaObject(managerType, numberType, isPeriodical,
					metadata, permissionsComputeDataLayout, cmptMode);
		}
		return new DocumentManagerClientCtMetaObject(managerType, stdFormTypeProvider, metadata);
	}

	/**
	 * Builds the item meta-object from the item's metadata, operations parameters and layout.
	 * Unlike the handlers provider, the language model here also receives the operations metadata.
	 */
	private DocumentItemCtMetaObject getDocumentItemMetaObject(DocumentObjectG5ProjectType itemType,
			boolean forServer)
	{
		RuntimeEntityMetadata metadata = getEntityMetadata(itemType);
		IEntityOperationsParametersMetadata operationsMetadata =
				IEntityOperationsParametersMetadata.getOperations(mdProvider, itemType);
		IStructureLayout layout = structureLayoutProvider.getLayout(itemType);
		DocumentLanguageModel model =
				new DocumentLanguageModel(itemType.getTypePack(), metadata, operationsMetadata);

		return new DocumentItemCtMetaObject(itemType, layout, model, forServer);
	}

	private BslCtMetaObject getDocumentItemDataMetaObject(DocumentDataG5ProjectType type)
	{
		IStructureLayout layout = structureLayoutProvider.getLayout(type);
		return new EntityItemDataCtMetaObject(type, layout);
	}

	/**
	 * Entity metadata is keyed by a child of RuntimeEntityMetadata.MD_KEY created for the document
	 * item type. Every lookup in this class goes through here with the item type, even when it
	 * starts from a manager, reference or write parameters type.
	 */
	private RuntimeEntityMetadata getEntityMetadata(DocumentObjectG5ProjectType itemType)
	{
		return mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(itemType));
	}

	private WriteParametersCtMetaObject getWriteParametersMetaObject(
			DocumentWriteParametersG5ProjectType parametersType)
	{
		RuntimeEntityMetadata metadata =
				getEntityMetadata(parametersType.getTypePack().getItemType());
		// The pair holds the prefix permission first and the postfix permission second, both
		// derived from the item metadata; they become the last two constructor arguments.
		Pair<Boolean, Boolean> prefixPostfixAllowed = DocumentItemCtMetaObject.isPrefixAndPostfixAllowed(metadata);

		// Write parameters combine the WRITE operation parameters of the pack's entity type with
		// the exchange plan service and the server flag.
		return new WriteParametersCtMetaObject(parametersType,
				IEntityOperationsParametersMetadata.getOperation(mdProvider,
						parametersType.getTypePack().getEntityType(),
						IEntityOperationsParametersMetadata.EntityOperationKind.WRITE),
				exchangePlanCommonService,
				isServerEnv,
				prefixPostfixAllowed.getFirst(),
				prefixPostfixAllowed.getSecond());
	}

	private DeleteParametersCtMetaObject getDeleteParametersMetaObject(
			DocumentDeleteParametersG5ProjectType parametersType)
	{
		// Follows the write case but uses the DELETE operation and looks up no entity metadata,
		// since no prefix or postfix flags are passed.
		return new DeleteParametersCtMetaObject(parametersType,
				IEntityOperationsParametersMetadata.getOperation(mdProvider,
						parametersType.getTypePack().getEntityType(),
						IEntityOperationsParametersMetadata.EntityOperationKind.DELETE),
				exchangePlanCommonService,
				isServerEnv);
	}
}
