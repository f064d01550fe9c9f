/*
 * Builds the client-side compile-time meta-object for a document manager, exposing form-creation
 * methods. The constructor asks the static helpers for the CreateObjectForm overloads and the
 * CreateListForm method and adds each to the manager; the helpers are public static, so other code
 * can build the same method descriptions. How many CreateObjectForm overloads exist depends on
 * whether the runtime metadata supports create-on-basis with at least one source type.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.appengine.document.common.types.DocumentG5ProjectType;
import com.e1c.g5rt.appengine.document.common.types.DocumentReferenceG5ProjectType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DocumentManagerClientCtMetaObject extends BslCtMetaObject {

	/**
	 * Each Term pairs an English and a localized name for the same method or parameter.
	 */
	private static final Term CREATE_OBJECT_FORM_NAME = Term.term("CreateObjectForm", "СоздатьФормуОбъекта");
	private static final Term CREATE_OBJECT_FORM_KEY_PARAMETER = Term.term("Key", "Ключ");
	private static final Term CREATE_OBJECT_FORM_COPY_SOURCE_KEY_PARAMETER = Term.term("CopySourceKey",
			"КлючИсточникаКопирования");
	private static final Term CREATE_OBJECT_FORM_BASIS_PARAMETER = Term.term("Basis", "Основание");
	private static final Term CREATE_LIST_FORM_NAME = Term.term("CreateListForm", "СоздатьФормуСписка");

	public DocumentManagerClientCtMetaObject(DocumentG5ProjectType managerType,
			IStdFormTypeProvider stdFormTypeProvider, RuntimeEntityMetadata metadata) {
		super(managerType);
		DocumentReferenceG5ProjectType refType = managerType.getDocumentItemRefType();

		for (BslCtMetaFunction method : getCreateObjectFormMethods(managerType, refType, stdFormTypeProvider,
				metadata)) {
			addMethod(method);
		}
		addMethod(getCreateListFormMethod(managerType, stdFormTypeProvider));
	}

	/**
	 * Returns two or three CreateObjectForm overloads, each returning the standard object form
	 * specialized with the document item type and an empty second type set.
	 */
	public static List<BslCtMetaFunction> getCreateObjectFormMethods(DocumentG5ProjectType managerType,
			DocumentReferenceG5ProjectType referenceType, IStdFormTypeProvider stdFormTypeProvider,
			RuntimeEntityMetadata metadata) {
		List<BslCtMetaFunction> methods = new ArrayList<>(3);

		// Method for ref
		methods.add(new BslCtMetaFunction(
			managerType,
			CREATE_OBJECT_FORM_NAME,
			G5TypeSet.typeSet(stdFormTypeProvider.stdObjectFormType().specialize(
				managerType.getTypePack().getItemType().asTypeSet(),
				G5TypeSet.emptyTypeSet())),
			list(
				BslMetaParameter.param(
					CREATE_OBJECT_FORM_KEY_PARAMETER,
					() -> UndefinedG5Type.VALUE_INSTANCE,
					G5TypeSet.typeSet(referenceType, UndefinedG5Type.INSTANCE)))));

		// Generic
		methods.add(new BslCtMetaFunction(
			managerType,
			CREATE_OBJECT_FORM_NAME,
			VisibilityScope.GLOBAL,
			G5TypeSet.typeSet(stdFormTypeProvider.stdObjectFormType().specialize(
				managerType.getTypePack().getItemType().asTypeSet(),
				G5TypeSet.emptyTypeSet())),
			list(BslMetaParameter.param(CREATE_OBJECT_FORM_COPY_SOURCE_KEY_PARAMETER,
				(BslMetaParameter.IDefaultValueGetter) null, (Collection) referenceType.asTypeSet())),
			NamedParamsG5Annotation.NAMED_PARAMS_ANN));

		// For the basis
		if (metadata.createOnBasisSupported() && !metadata.createOnBasisSources().isEmpty()) {
			methods.add(new BslCtMetaFunction(
				managerType,
				CREATE_OBJECT_FORM_NAME,
				VisibilityScope.GLOBAL,
				G5TypeSet.typeSet(stdFormTypeProvider.stdObjectFormType().specialize(
					managerType.getTypePack().getItemType().asTypeSet(),
					G5TypeSet.emptyTypeSet())),
				list(BslMetaParameter.param(
					CREATE_OBJECT_FORM_BASIS_PARAMETER,
					(BslMetaParameter.IDefaultValueGetter) null,
					(Collection) G5TypeSet.typeSet(metadata.createOnBasisSources()))),
				NamedParamsG5Annotation.NAMED_PARAMS_ANN));
		}

		return methods;
	}

	/**
	 * CreateListForm takes no parameters and returns the raw form of the standard list form type.
	 */
	public static BslCtMetaFunction getCreateListFormMethod(DocumentG5ProjectType managerType,
			IStdFormTypeProvider stdFormTypeProvider) {
		return new BslCtMetaFunction(
			managerType,
			CREATE_LIST_FORM_NAME,
			G5TypeSet.typeSet(G5GenType.makeRaw(stdFormTypeProvider.stdListFormType())),
			list(new BslMetaParameter[0]));
	}
}
