/*
 * Writes an Ecore metamodel, given as top-level packages, to a binary DataOutput and reads it back
 * as plain description objects rather than live EMF objects. Writing descends from package to
 * classifiers, and from each classifier to its super types and features, its literals, or its data
 * type fields. Every collection is prefixed by an int count and every classifier by a one-byte
 * kind tag. Each reader mirrors its paired writer field for field in the same order. No state is
 * shared between calls, so the byte layout is the whole contract: a field added or reordered on
 * one side shifts every later read on the other.
 */
package com._1c.g5.v8.bm.core.internal.eclass;

import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.internal.ContainmentUtil;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com.google.common.collect.Maps;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Вспомогательные методы сериализации описания метамодели платформы.
 */
final class ModelDescriptionSerializationUtil
{
	/**
	 * Kind tags are written as one byte before each classifier record and are part of the stored
	 * format, so their values must stay stable and distinct.
	 */
	private static final int CLASS_TYPE = 1;
	private static final int ENUM_TYPE = 2;
	private static final int SIMPLE_TYPE = 3;

	/**
	 * Сериализует описание метамодели, представленное в виде набора пакетов на верхнем уровне.
	 *
	 * @param ePackages пакеты, входящие в метамодель
	 * @param out поток вывода описания
	 * @throws IOException ошибка сериализации
	 */
	public static void serializeModelDescription(Collection<EPackage> ePackages, DataOutput out) throws IOException
	{
		// Only the given collection is walked; subpackages are not visited by the package writer,
		// so each package that should be stored must be passed in directly.
		out.writeInt(ePackages.size());
		for (EPackage ePackage : ePackages)
		{
			serializePackageDescription(ePackage, out);
		}
	}

	/**
	 * Десериализует описание метамодели, представленное в виде набора пакетов на верхнем уровне.
	 *
	 * @param in поток ввода описания
	 * @return десериализованное внутреннее описание метамодели
	 * @throws IOException ошибка десериализации
	 */
	public static InternalModelDescription deserializeModelDescription(DataInput in)
			throws IOException, InternalStoreException
	{
		InternalModelDescription modelDescription = new InternalModelDescription();
		// The reader does not know the packages in advance; it learns their number from the
		// leading int written by serializeModelDescription.
		modelDescription.packageDescriptions = deserializePackageDescriptions(in);
		return modelDescription;
	}

	private ModelDescriptionSerializationUtil()
	{
	}

	private static Map<String, InternalPackageDescription> deserializePackageDescriptions(DataInput in)
			throws IOException, InternalStoreException
	{
		// A count from a damaged stream is used as is; a negative one is rejected by the Guava
		// sizing call, and a count that is too large ends in EOFException once the input runs out.
		int packageDescriptionCount = in.readInt();
		Map<String, InternalPackageDescription> packageDescriptions =
				Maps.newHashMapWithExpectedSize(packageDescriptionCount);
		for (int i = 0; i < packageDescriptionCount; i++)
		{
			InternalPackageDescription packageDescription = deserializePackageDescription(in);
			// Packages are keyed by namespace URI, so if two written packages share a URI only the
			// later one survives the read.
			packageDescriptions.put(packageDescription.nsUri, packageDescription);
		}
		// Callers get a read-only view, and the hash map does not keep the write order of
		// packages.
		return Collections.unmodifiableMap(packageDescriptions);
	}

	private static void serializePackageDescription(EPackage ePackage, DataOutput out) throws IOException
	{
		// Name, URI and prefix are written in this order and read back in the same order in
		// deserializePackageDescription.
		out.writeUTF(ePackage.getName());
		out.writeUTF(ePackage.getNsURI());
		out.writeUTF(ePackage.getNsPrefix());
		// Classifiers are nested inside their package's record, so a package is read in full
		// before the next package count entry starts.
		serializeClassifiersDescriptions(ePackage.getEClassifiers(), out);
	}

	private static InternalPackageDescription deserializePackageDescription(DataInput in)
			throws IOException, InternalStoreException
	{
		InternalPackageDescription packageDescription = new InternalPackageDescription();
		packageDescription.name = in.readUTF();
		packageDescription.nsUri = in.readUTF();
		packageDescription.nsPrefix = in.readUTF();
		packageDescription.classifierDescriptions = deserializeClassifierDescriptions(in);
		return packageDescription;
	}

	private static void serializeClassifiersDescriptions(EList<EClassifier> eClassifiers, DataOutput out)
			throws IOException
	{
		out.writeInt(eClassifiers.size());
		for (EClassifier eClassifier : eClassifiers)
		{
			serializeClassifierDescription(out, eClassifier);
		}
	}

	private static Map<String, InternalClassifierDescription> deserializeClassifierDescriptions(DataInput in)
			throws IOException, InternalStoreException
	{
		int classifierDescriptionCount = in.readInt();
		Map<String, InternalClassifierDescription> classifierDescriptions =
				Maps.newHashMapWithExpectedSize(classifierDescriptionCount);
		for (int i = 0; i < classifierDescriptionCount; i++)
		{
			InternalClassifierDescription classifierDescription = deserializeClassifierDescription(in);
			// Classifiers are keyed by simple name, which is unique only within one package; a
			// duplicate name in the same package keeps the later record.
			classifierDescriptions.put(classifierDescription.name, classifierDescription);
		}
		return Collections.unmodifiableMap(classifierDescriptions);
	}

	private static void serializeClassifierDescription(DataOutput out, EClassifier eClassifier) throws IOException
	{
		// In Ecore EEnum is a subtype of EDataType, so the enum test must come before the data
		// type test; with the two swapped, enums would be tagged as simple types and their
		// literals dropped.
		if (eClassifier instanceof EClass)
		{
			out.writeByte(CLASS_TYPE);
			serializeClassDescription((EClass)eClassifier, out);
		}
		else if (eClassifier instanceof EEnum)
		{
			out.writeByte(ENUM_TYPE);
			serializeEnumDescription((EEnum)eClassifier, out);
		}
		else if (eClassifier instanceof EDataType)
		{
			out.writeByte(SIMPLE_TYPE);
			serializeDataTypeDescription((EDataType)eClassifier, out);
		}
		else
		{
			// Unknown classifier kinds fail at write time, so this writer never emits a tag
			// outside the three constants.
			throw new BmAssertionException("Unsupported classifier type");
		}
	}

	private static InternalClassifierDescription deserializeClassifierDescription(DataInput in)
			throws IOException, InternalStoreException
	{
		// readByte returns a signed value, which is fine because the tags 1 to 3 are positive and
		// small.
		int type = in.readByte();
		switch (type)
		{
		case CLASS_TYPE:
			return deserializeClassDescription(in);
		case ENUM_TYPE:
			return deserializeEnumDescription(in);
		case SIMPLE_TYPE:
			return deserializeDataTypeDescription(in);
		default:
			// Any other byte means the stream is misaligned or was not produced by this writer; it
			// is reported as a store error, not an assertion.
			throw new InternalStoreException(String.format("Unexpected classifier type: %d", type));
		}
	}

	private static void serializeClassDescription(EClass eClass, DataOutput out) throws IOException
	{
		out.writeUTF(eClass.getName());
		out.writeBoolean(eClass.isAbstract());
		out.writeBoolean(eClass.isInterface());
		// Super types come before features, and the class reader reads them in that order.
		serializeSuperTypesReferences(eClass.getESuperTypes(), out);
		// getEStructuralFeatures holds only the features the class declares, so inherited features
		// are stored once, on the class that declares them.
		serializeFeatureDescriptions(eClass.getEStructuralFeatures(), out);
	}

	private static InternalClassDescription deserializeClassDescription(DataInput in) throws IOException
	{
		InternalClassDescription classDescription = new InternalClassDescription();
		classDescription.name = in.readUTF();
		classDescription.abstractClass = in.readBoolean();
		classDescription.interfaceClass = in.readBoolean();
		classDescription.superTypeReferences = deserializeSuperTypeReferences(in);
		classDescription.featureDescriptions = deserializeFeatureDescriptions(in);
		return classDescription;
	}

	private static void serializeSuperTypesReferences(EList<EClass> eSuperTypes, DataOutput out) throws IOException
	{
		out.writeInt(eSuperTypes.size());
		for (EClass eSuperClass : eSuperTypes)
		{
			// Super types are stored as package URI plus name, not as nested descriptions, so a
			// class may refer to one in another package without duplicating it.
			serializeEClassifierReference(eSuperClass, out);
		}
	}

	private static List<InternalClassifierReference> deserializeSuperTypeReferences(DataInput in) throws IOException
	{
		int superTypeReferenceCount = in.readInt();
		// A list is used here so super types keep their written order, unlike the name-keyed maps
		// used for features and literals.
		List<InternalClassifierReference> superTypeReferences = new ArrayList<>(superTypeReferenceCount);
		for (int i = 0; i < superTypeReferenceCount; i++)
		{
			superTypeReferences.add(deserializeEClassifierReference(in));
		}
		return Collections.unmodifiableList(superTypeReferences);
	}

	private static void serializeFeatureDescriptions(EList<EStructuralFeature> eStructuralFeatures, DataOutput out)
			throws IOException
	{
		out.writeInt(eStructuralFeatures.size());
		for (EStructuralFeature eStructuralFeature : eStructuralFeatures)
		{
			serializeFeatureDescription(eStructuralFeature, out);
		}
	}

	private static Map<String, InternalFeatureDescription> deserializeFeatureDescriptions(DataInput in)
			throws IOException
	{
		int featureDescriptionCount = in.readInt();
		Map<String, InternalFeatureDescription> featureDescriptions =
				Maps.newHashMapWithExpectedSize(featureDescriptionCount);
		for (int i = 0; i < featureDescriptionCount; i++)
		{
			InternalFeatureDescription featureDescription = deserializeFeatureDescription(in);
			// Features are keyed by name; a repeated name within one class keeps the later
			// feature.
			featureDescriptions.put(featureDescription.name, featureDescription);
		}
		return Collections.unmodifiableMap(featureDescriptions);
	}

	private static void serializeEnumDescription(EEnum eEnum, DataOutput out) throws IOException
	{
		out.writeUTF(eEnum.getName());
		// The enum's name comes first and its literal block follows, matching
		// deserializeEnumDescription.
		serializeLiteralsDescriptions(out, eEnum.getELiterals());
	}

	private static InternalEnumDescription deserializeEnumDescription(DataInput in) throws IOException
	{
		InternalEnumDescription enumDescription = new InternalEnumDescription();
		enumDescription.name = in.readUTF();
		enumDescription.literalDescriptions = deserializeLiteralsDescriptions(in);
		return enumDescription;
	}

	private static void serializeLiteralsDescriptions(DataOutput out, EList<EEnumLiteral> eLiterals)
			throws IOException
	{
		out.writeInt(eLiterals.size());
		for (EEnumLiteral eLiteral : eLiterals)
		{
			serializeEnumLiteralDescription(eLiteral, out);
		}
	}

	private static Map<String, InternalEnumLiteralDescription> deserializeLiteralsDescriptions(DataInput in)
			throws IOException
	{
		int literalDescriptionCount = in.readInt();
		Map<String, InternalEnumLiteralDescription> literalDescriptions =
				Maps.newHashMapWithExpectedSize(literalDescriptionCount);
		for (int i = 0; i < literalDescriptionCount; i++)
		{
			InternalEnumLiteralDescription literalDescription = deserializeEnumLiteralDescription(in);
			// Literals are keyed by name, so lookup is by name while value and ordinal stay
			// available as fields.
			literalDescriptions.put(literalDescription.name, literalDescription);
		}
		return Collections.unmodifiableMap(literalDescriptions);
	}

	private static void serializeDataTypeDescription(EDataType eDataType, DataOutput out) throws IOException
	{
		out.writeUTF(eDataType.getName());
		out.writeBoolean(eDataType.isSerializable());
		// The instance class name is stored as text; the reader keeps it as a string and does not
		// load the class.
		out.writeUTF(eDataType.getInstanceClassName());
	}

	private static InternalClassifierDescription deserializeDataTypeDescription(DataInput in) throws IOException
	{
		InternalSimpleDataTypeDescription dataTypeDescription = new InternalSimpleDataTypeDescription();
		dataTypeDescription.name = in.readUTF();
		dataTypeDescription.serializable = in.readBoolean();
		dataTypeDescription.instanceClassName = in.readUTF();
		return dataTypeDescription;
	}

	private static void serializeEnumLiteralDescription(EEnumLiteral eLiteral, DataOutput out) throws IOException
	{
		// Record order is value, name, literal text, ordinal. For a literal with Ecore value 10
		// that is the third constant of its Java enum, the record holds 10, the two strings, then
		// 2; value and ordinal are independent numbers.
		out.writeInt(eLiteral.getValue());
		out.writeUTF(eLiteral.getName());
		out.writeUTF(eLiteral.getLiteral());
		// The cast needs the literal's instance to be a Java enum constant; another instance type
		// throws ClassCastException here.
		out.writeInt(((Enum<?>)eLiteral.getInstance()).ordinal());
	}

	private static InternalEnumLiteralDescription deserializeEnumLiteralDescription(DataInput in) throws IOException
	{
		InternalEnumLiteralDescription literalDescription = new InternalEnumLiteralDescription();
		literalDescription.value = in.readInt();
		literalDescription.name = in.readUTF();
		literalDescription.literal = in.readUTF();
		literalDescription.ordinal = in.readInt();
		return literalDescription;
	}

	private static void serializeFeatureDescription(EStructuralFeature eStructuralFeature, DataOutput out)
			throws IOException
	{
		// A leading boolean tells the reader the feature kind: true for a reference, false for an
		// attribute. References are tested first, and the common base data is written before the
		// reference-only fields.
		if (eStructuralFeature instanceof EReference)
		{
			out.writeBoolean(true);
			serializeBaseFeatureDescriptionData(eStructuralFeature, out);
			EReference eReference = (EReference)eStructuralFeature;
			out.writeBoolean(eReference.isContainment());
			out.writeBoolean(eReference.isContainer());
			// The opposite is optional, so a presence flag precedes it; with the flag false, no
			// reference strings follow.
			EReference eOpposite = eReference.getEOpposite();
			if (eOpposite != null)
			{
				out.writeBoolean(true);
				serializeFeatureReference(eOpposite, out);
			}
			else
			{
				out.writeBoolean(false);
			}
			// The name is written only when the helper returns non-null; otherwise just a false
			// flag is stored and the reader leaves the field null.
			String collectionItemIdFeatureName =
					ContainmentUtil.getExplicitlySpecifiedCollectionItemIdFeatureName(eReference);
			if (collectionItemIdFeatureName != null)
			{
				out.writeBoolean(true);
				out.writeUTF(collectionItemIdFeatureName);
			}
			else
			{
				out.writeBoolean(false);
			}
		}
		else if (eStructuralFeature instanceof EAttribute)
		{
			out.writeBoolean(false);
			serializeBaseFeatureDescriptionData(eStructuralFeature, out);
		}
		else
		{
			throw new BmAssertionException("Unsupported feature type");
		}
	}

	private static InternalFeatureDescription deserializeFeatureDescription(DataInput in) throws IOException
	{
		// The order of reads follows serializeFeatureDescription: kind flag, base data,
		// containment, container, then two optional parts, each behind its own flag.
		if (in.readBoolean())
		{
			InternalReferenceDescription referenceDescription = new InternalReferenceDescription();
			deserializeBaseFeatureDescriptionData(referenceDescription, in);
			referenceDescription.containment = in.readBoolean();
			referenceDescription.container = in.readBoolean();
			if (in.readBoolean())
			{
				referenceDescription.oppositeFeatureReference = deserializeFeatureReference(in);
			}
			// For a reference with an opposite and no item id name, the tail after the base data
			// is: containment, container, true, three strings, false.
			if (in.readBoolean())
			{
				referenceDescription.collectionItemIdFeatureName = in.readUTF();
			}
			return referenceDescription;
		}
		else
		{
			// An attribute record carries only the base data, so nothing follows it before the
			// next feature.
			InternalFeatureDescription attributeDescription = new InternalAttributeDescription();
			deserializeBaseFeatureDescriptionData(attributeDescription, in);
			return attributeDescription;
		}
	}

	private static void serializeBaseFeatureDescriptionData(EStructuralFeature eStructuralFeature, DataOutput out)
			throws IOException
	{
		out.writeUTF(eStructuralFeature.getName());
		// The feature's type is stored right after its name as a classifier reference, the same
		// two-string form used for super types.
		serializeEClassifierReference(eStructuralFeature.getEType(), out);
		out.writeBoolean(eStructuralFeature.isOrdered());
		out.writeBoolean(eStructuralFeature.isUnique());
		out.writeInt(eStructuralFeature.getLowerBound());
		// Bounds are written as raw ints, so special Ecore markers such as -1 for unbounded pass
		// through unchanged.
		out.writeInt(eStructuralFeature.getUpperBound());
		out.writeBoolean(eStructuralFeature.isMany());
		out.writeBoolean(eStructuralFeature.isTransient());
		out.writeBoolean(eStructuralFeature.isVolatile());
		out.writeBoolean(eStructuralFeature.isChangeable());
		// A null default value is stored as a single false flag, and the reader then leaves
		// defaultValueLiteral null.
		String defaultValueLiteral = eStructuralFeature.getDefaultValueLiteral();
		if (defaultValueLiteral != null)
		{
			out.writeBoolean(true);
			out.writeUTF(defaultValueLiteral);
		}
		else
		{
			out.writeBoolean(false);
		}
		out.writeBoolean(eStructuralFeature.isUnsettable());
		out.writeBoolean(eStructuralFeature.isDerived());
	}

	private static void deserializeBaseFeatureDescriptionData(InternalFeatureDescription featureDescription,
			DataInput in) throws IOException
	{
		featureDescription.name = in.readUTF();
		featureDescription.type = deserializeEClassifierReference(in);
		featureDescription.ordered = in.readBoolean();
		featureDescription.unique = in.readBoolean();
		featureDescription.lowerBound = in.readInt();
		featureDescription.upperBound = in.readInt();
		featureDescription.many = in.readBoolean();
		featureDescription.transientFeature = in.readBoolean();
		featureDescription.volatileFeature = in.readBoolean();
		featureDescription.changeable = in.readBoolean();
		// This flag decides whether a string follows; reading a string without checking it would
		// consume the unsettable and derived flags as text.
		if (in.readBoolean())
		{
			featureDescription.defaultValueLiteral = in.readUTF();
		}
		featureDescription.unsettable = in.readBoolean();
		featureDescription.derived = in.readBoolean();
	}

	private static void serializeEClassifierReference(EClassifier eClassifier, DataOutput out) throws IOException
	{
		// The classifier must belong to a package, because its package's namespace URI is what
		// qualifies the name in the stored reference.
		out.writeUTF(eClassifier.getEPackage().getNsURI());
		out.writeUTF(eClassifier.getName());
	}

	private static InternalClassifierReference deserializeEClassifierReference(DataInput in) throws IOException
	{
		InternalClassifierReference classifierReference = new InternalClassifierReference();
		classifierReference.packageNsUri = in.readUTF();
		classifierReference.classifierName = in.readUTF();
		return classifierReference;
	}

	private static void serializeFeatureReference(EStructuralFeature eStructuralFeature, DataOutput out)
			throws IOException
	{
		// A feature is identified by its containing class's package URI, that class's name and its
		// own name, enough to find it among the read descriptions.
		out.writeUTF(eStructuralFeature.getEContainingClass().getEPackage().getNsURI());
		out.writeUTF(eStructuralFeature.getEContainingClass().getName());
		out.writeUTF(eStructuralFeature.getName());
	}

	private static InternalFeatureReference deserializeFeatureReference(DataInput in) throws IOException
	{
		// Reads the three strings in the order serializeFeatureReference wrote them; no lookup is
		// done, so the referenced feature may sit in any package of the stream.
		InternalFeatureReference featureReference = new InternalFeatureReference();
		featureReference.packageNsUri = in.readUTF();
		featureReference.className = in.readUTF();
		featureReference.featureName = in.readUTF();
		return featureReference;
	}
}
