/*
 * Answers type questions for reading and writing YAML: it maps names to type specs, instances to
 * EMF classifiers and G5 types, and classifiers back to G5 types. It combines the data types info,
 * the G5 types of the type provider and the classes of the packages. The type names that classes
 * present are read through the annotations helper into a map built on first use. An enumeration
 * whose items are Java enum constants and that has no class of its own gets an EDataType made once
 * for it.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.IFromStringDeserializer;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.cache.IXYamlCache;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import java8.util.function.Function;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * The model of the YAML sources: the EMF packages of the project elements and of the types built
 * from G5 types, the data types with their string forms, and the G5 types visible by name.
 */
public final class XYamlModel
	implements IXYamlModel
{
	private final ETypesInfo dataTypes;
	private final Collection<EPackage> packages;
	private final ITypeSpecByNameProvider typeProvider;
	private final G5CompatibilityMode cmptMode;
	private final IXYamlCache cache;
	private final XCoreYamlAnnotationsHelper annotationsHelper;

	/**
	 * Classes of the packages by the names of the G5 types they present; built on first use.
	 */
	private Map<QName, EClass> classesByTypeName;

	/**
	 * computeIfAbsent on this concurrent map makes at most one data type per enumeration, and
	 * every later findType call shares it.
	 */
	private final Map<G5EnumType, EDataType> enumDataTypes = new ConcurrentHashMap<>();

	public XYamlModel(ETypesInfo dataTypes, Collection<EPackage> packages, ITypeSpecByNameProvider typeProvider,
		G5CompatibilityMode cmptMode, IXYamlCache cache)
	{
		this.dataTypes = dataTypes;
		this.packages = packages;
		this.typeProvider = typeProvider;
		this.cmptMode = cmptMode;
		this.cache = cache;
		this.annotationsHelper = new XCoreYamlAnnotationsHelper(cache);
	}

	/**
	 * A model without packages and types.
	 */
	public static XYamlModel empty(G5CompatibilityMode cmptMode)
	{
		// Every lookup goes to empty sources: no data types, no packages, a provider built from no
		// types, and NO_CACHE.
		return new XYamlModel(ETypesInfo.EMPTY, Collections.emptySet(), ITypeSpecByNameProvider.forTypes(), cmptMode,
			IXYamlCache.NO_CACHE);
	}

	/**
	 * A data type known to the model wins; otherwise the G5 type of that name, with the class
	 * presenting it if there is one. Null when the name is unknown.
	 */
	@Override
	@Nullable
	public XTypeSpec findType(QName qName)
	{
		XTypeSpec dataType = dataTypes.getTypeByQName(qName);
		if (dataType != null)
		{
			return dataType;
		}
		G5TypeSpec g5Type = typeProvider.findByQName(qName);
		if (g5Type == null)
		{
			return null;
		}
		// The class is looked up by the English form of the type's names, the same key
		// classesByTypeName stores. A G5 enumeration with no presenting class takes the data type
		// from enumDataType, which may itself be null; any other type without a class gets a null
		// classifier.
		EClassifier eType = classesByTypeName().get(g5Type.getQNames().en());
		return new XTypeSpec(g5Type, eType == null && g5Type instanceof G5EnumType ? enumDataType((G5EnumType)g5Type) : eType);
	}

	/**
	 * A standard enumeration whose items are a Java enumeration is read as a data type of those items, as the
	 * enumerations of a project are; null for another enumeration.
	 */
	@Nullable
	private EDataType enumDataType(G5EnumType type)
	{
		// The first item's class stands for all items; an enumeration without items gives null.
		Class<?> items = type.getItems().isEmpty() ? null : type.getItems().get(0).getClass();
		if (items == null || !items.isEnum())
		{
			return null;
		}
		return enumDataTypes.computeIfAbsent(type, t -> {
			EDataType dataType = EcoreFactory.eINSTANCE.createEDataType();
			dataType.setInstanceClass(items);
			dataType.setSerializable(true);
			// The data type is named by the English short name of the enumeration and is not added
			// to any package here.
			dataType.setName(t.getQNames().getName().en());
			return dataType;
		});
	}

	@Override
	public ITypeSpecByNameProvider asTypeProvider()
	{
		return typeProvider;
	}

	@Override
	@Nullable
	public EClassifier getTypeFromInstance(Object instance)
	{
		// A model object reports its own class; any other instance is looked up among the data
		// types.
		if (instance instanceof EObject)
		{
			return ((EObject)instance).eClass();
		}
		return dataTypes.getTypeFromInstance(instance);
	}

	@Override
	@Nullable
	public IG5Type getG5TypeFromInstance(Object instance)
	{
		if (instance instanceof EG5TypedValue)
		{
			return ((EG5TypedValue)instance).getG5Type();
		}
		// An instance of a model class that is not generic is of the type its class presents.
		if (instance instanceof EObject && getG5Type(((EObject)instance).eClass()) instanceof G5SimpleType)
		{
			return (G5SimpleType)getG5Type(((EObject)instance).eClass());
		}
		// Everything else, including a model object whose class presents no simple type, goes to
		// the general lookup by object.
		return G5Types.tryGetTypeFromObject(instance);
	}

	@Override
	@Nullable
	public G5TypeSpec getG5Type(EClassifier eType)
	{
		// A data type resolves through the types info. Any other classifier is taken as an EClass
		// and resolved through its type presentation, which gives null when it has none or the
		// provider does not know the name.
		if (eType instanceof EDataType)
		{
			return dataTypes.getType((EDataType)eType);
		}
		QNames presentation = annotationsHelper.getTypePresentation((EClass)eType);
		return presentation == null ? null : typeProvider.findByQName(presentation.en());
	}

	@Override
	@Nullable
	public Function<?, String> getToStringSerializer(EDataType eType)
	{
		return dataTypes.getToStringSerializer(eType);
	}

	@Override
	@Nullable
	public IFromStringDeserializer<?> getFromStringDeserializer(EDataType eType)
	{
		return dataTypes.getFromStringDeserializer(eType);
	}

	@Override
	public Collection<EPackage> getPackages()
	{
		return packages;
	}

	@Override
	public IXYamlCache getCache()
	{
		return cache;
	}

	@Override
	public XCoreYamlAnnotationsHelper annotationsHelper()
	{
		return annotationsHelper;
	}

	@Override
	public ETypesInfo getDataTypesInfo()
	{
		return dataTypes;
	}

	@Override
	public G5CompatibilityMode cmptMode()
	{
		return cmptMode;
	}

	/**
	 * synchronized, so the map is built once even when several threads first need it together;
	 * later calls return the same map.
	 */
	private synchronized Map<QName, EClass> classesByTypeName()
	{
		if (classesByTypeName == null)
		{
			Map<QName, EClass> result = new HashMap<>();
			for (EPackage ePackage : packages)
			{
				for (EClassifier classifier : ePackage.getEClassifiers())
				{
					if (classifier instanceof EClass)
					{
						QNames presentation = annotationsHelper.getTypePresentation((EClass)classifier);
						if (presentation != null)
						{
							// putIfAbsent keeps the first class found for a name, so package order
							// decides, and the factory puts the project element packages first.
							result.putIfAbsent(presentation.en(), (EClass)classifier);
						}
					}
				}
			}
			classesByTypeName = result;
		}
		return classesByTypeName;
	}
}
