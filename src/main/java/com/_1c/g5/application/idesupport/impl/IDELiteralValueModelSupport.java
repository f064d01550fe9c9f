/*
 * Converts literal values of the project's YAML model to and from strings. Storage form uses the
 * default language and no namespace context; user form uses the caller's language and namespace
 * context. Serialization unwraps project values and typed wrappers and returns the G5 type and EMF
 * classifier along with the text. Deserialization maps a G5 type spec to an EMF classifier and
 * resolves Type and TypeSet strings by signature against a namespace registry. It converts other
 * data types through the core value support and rewraps the result when the classifier is a typed
 * wrapper. The YAML model is fetched from the project element support on each call.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IIDELiteralValueModelSupport;
import com._1c.g5.application.idesupport.IIDEProjectElementSupport;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlCoreValueSupport;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlWriter;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModel;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.utils.common.LangAlias;

import java8.util.function.Supplier;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

final class IDELiteralValueModelSupport implements IIDELiteralValueModelSupport
{

	private final IIDEProjectElementSupport projectElementSupport;

	private final ApplicationContainer applicationContainer;
	private final SnapshotProvider snapshotProvider;

	IDELiteralValueModelSupport(IIDEProjectElementSupport projectElementSupport,
			ApplicationContainer applicationContainer, SnapshotProvider snapshotProvider)
	{
		this.projectElementSupport = projectElementSupport;
		this.applicationContainer = applicationContainer;
		this.snapshotProvider = snapshotProvider;
	}

	@Override
	public LiteralValueModel serializeValue(Object object)
	{
		// Storage form passes a null namespace context and the default language, so the output
		// does not follow any caller's imports.
		return serializeValueInt(object, false, LangAlias.DEFAULT, null);
	}

	@Override
	public LiteralValueModel formatValue(Object object, LangAlias alias, Supplier<INamespaceContext> nsContext)
	{
		return serializeValueInt(object, true, alias, nsContext);
	}

	private LiteralValueModel serializeValueInt(Object object, boolean userFormat, LangAlias alias,
			Supplier<INamespaceContext> nsContext)
	{
		object = ProjectModelUtils.extractValue(object);
		XYamlModel model = projectElementSupport.getXYamlModel();

		IG5Type g5Type = model.getG5TypeFromInstance(object);
		EClassifier emfType = model.getTypeFromInstance(object);
		if (emfType != null && emfType.getEPackage() == null)
			emfType = null; //Это - просто EDataType без врапера, писать его тип не нужно
		if (g5Type != null && g5Type.getSpec() == TypeG5Type.INSTANCE)
			emfType = XCoreYamlPackage.Literals.TYPE;  //Type - String turned to Class, string representation should be written directly
		// For a typed wrapper the wrapped feature's value is turned into text instead of the
		// wrapper object, while emfType stays the wrapper class so the returned model still names
		// it.
		if (emfType != null && model.annotationsHelper().isTypedWrapper(emfType))
		{
			EStructuralFeature feature = model.annotationsHelper().getWrapperFeature((EClass) emfType);
			object = ((EObject) object).eGet(feature);  //Получаем сами данные, тип будет определен по тому, что приведем к строке
		}

		String presentation = null;
		if (userFormat)
		{
			presentation = XCoreYamlWriter.literalToString(object, alias, model, nsContext, true);
		}
		else
		{
			presentation = XCoreYamlWriter.literalToString(object, LangAlias.DEFAULT, model, null, false);
		}
		// Either type may be null here, for example when the classifier had no package; both are
		// passed through as they are.
		return new LiteralValueModel(g5Type, emfType, presentation);
	}

	@Override
	public Object deserializeValue(EClassifier emfType, String serialized)
	{
		return deserializeValueInt(emfType, serialized, false, null);
	}

	@Override
	public Object deserializeValue(G5TypeSpec g5Type, String serialized)
	{
		return deserializeValueInt(g5Type, serialized, false, null);
	}

	@Override
	public Object resolveValue(EClassifier emfType, String presentation, Supplier<INamespaceContext> nsContext)
	{
		return deserializeValueInt(emfType, presentation, true, nsContext);
	}

	@Override
	public Object resolveValue(G5TypeSpec g5Type, String presentation, Supplier<INamespaceContext> nsContext)
	{
		return deserializeValueInt(g5Type, presentation, true, nsContext);
	}

	/**
	 * Maps a G5 type spec to its EMF classifier through the model's XType entry; a spec with no
	 * entry or no eType is rejected.
	 */
	private Object deserializeValueInt(G5TypeSpec g5Type, String serialized, boolean userFormat,
			Supplier<INamespaceContext> nsContext)
	{
		XYamlModel model = projectElementSupport.getXYamlModel();
		// A Type spec is read as the TYPE data type with the caller's format and namespace context.
		if (g5Type == TypeG5Type.INSTANCE)
			return deserializeValueInt(XCoreYamlPackage.Literals.TYPE, serialized, userFormat, nsContext);

		IXYamlModel.XTypeSpec xType = model.findXType(g5Type);
		if (xType != null && xType.eType != null)
			return deserializeValueInt(xType.eType, serialized, userFormat, nsContext);

		throw new IllegalArgumentException("Unsupported g5type " + g5Type);
	}

	private Object deserializeValueInt(EClassifier emfType, String serialized, boolean userFormat,
			Supplier<INamespaceContext> nsContext)
	{
		XYamlModel model = projectElementSupport.getXYamlModel();

		EDataType eDataType;
		// A typed wrapper is parsed as the data type of its wrapped feature; any other classifier
		// must itself be an EDataType, or the cast throws ClassCastException.
		if (model.annotationsHelper().isTypedWrapper(emfType))
		{
			EStructuralFeature feature = model.annotationsHelper().getWrapperFeature((EClass) emfType);
			eDataType = (EDataType) feature.getEType();
		}
		else
		{
			eDataType = (EDataType) emfType;
		}

		// Type and TypeSet values are resolved by signature and returned directly, without being
		// rewrapped. In user form the namespace registry comes from a component snapshot that is
		// held only while resolving, and the caller's supplier is invoked, so nsContext must be
		// non-null on this path. Storage form treats every namespace as existing and all imports
		// as visible with equal priority.
		if (eDataType == XCoreYamlPackage.Literals.TYPE)
		{
			if (userFormat)
			{
				try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
				{
					INamespaceRegistry nsReg = applicationContainer.nsRegistryResolver()
							.getNamespaceRegistry(snapshot.getCmptSnapshot());
					return IG5Type.resolveBySignature(serialized, model.asTypeProvider(), nsReg, nsContext.get());
				}
			}
			else
			{
				return IG5Type.resolveBySignature(serialized, model.asTypeProvider(), INamespaceRegistry.ALL_EXISTS,
						INamespaceContext.allImportedVisibleSamePriority());
			}
		}
		if (eDataType == XCoreYamlPackage.Literals.TYPE_SET)
		{
			if (userFormat)
			{
				try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot())
				{
					INamespaceRegistry nsReg = applicationContainer.nsRegistryResolver()
							.getNamespaceRegistry(snapshot.getCmptSnapshot());
					return G5TypeSet.resolveBySignature(serialized, model.asTypeProvider(), nsReg, nsContext.get());
				}
			}
			else
			{
				return G5TypeSet.resolveBySignature(serialized, model.asTypeProvider(), INamespaceRegistry.ALL_EXISTS,
						INamespaceContext.allImportedVisibleSamePriority());
			}
		}

		// All other data types ignore userFormat and nsContext and are parsed in the default
		// language; the error callback turns any conversion error into IllegalArgumentException.
		Object value = XCoreYamlCoreValueSupport.convertFromString(serialized, eDataType, model, LangAlias.DEFAULT,
				(error) ->
				{
					throw new IllegalArgumentException(error);
				});
		// When the requested classifier is a typed wrapper, a new wrapper object is created with
		// the parsed value set on its wrapped feature.
		if (model.annotationsHelper().isTypedWrapper(emfType))
		{
			EStructuralFeature wrappedAttr = model.annotationsHelper().getWrapperFeature((EClass) emfType);
			EObject wrapper = EMFUtils.createEObject((EClass) emfType);
			wrapper.eSet(wrappedAttr, value);
			return wrapper;
		}
		else
		{
			return value;
		}
	}
}
