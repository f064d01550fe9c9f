/*
 * Gives whole-object JSON code access to the host BSL runtime: value types, meta-objects,
 * structures, type names and extra serializable types. In the shown code,
 * CyclicDependenciesDetector uses isStructureObject and getStructureFields to walk structures.
 * JsonObjectsHelperBase uses getObjectType to write type names and getTypeSpecProvider to resolve
 * them.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaProperty;

import java.util.Collection;
import java.util.Map;

/**
 * What JSON serialization of G5 objects needs from the BSL process it runs in: types of values,
 * meta-objects, structures and type names.
 */
public interface IBslHelper
{
	/**
	 * The serialized name of this type is what gets written as the type information of a non-type
	 * value.
	 */
	IG5Type getObjectType(Object value);

	/**
	 * Presentation of a set of types for messages, for example "Number|String".
	 */
	String typePresentation(Collection<? extends IG5Type> types);

	IMetaObject getMetaObjectForType(G5TypeSpec typeSpec);

	/**
	 * Provider that resolves the full type names of type information in JSON.
	 */
	ITypeSpecByQNameProvider getTypeSpecProvider();

	boolean isStructureType(IG5Type type);

	/**
	 * Together with the collection and map checks, this decides which values the cycle detector
	 * descends into.
	 */
	boolean isStructureObject(Object value);

	IStructureLayoutEx findStructureLayout(IG5StructuralType structureType);

	String getStructureTypeOwnName(IG5Type structureType);

	/**
	 * Field values of a structure object by field name.
	 */
	Map<String, Object> getStructureFields(Object structure);

	IG5TypeHolder createStructureObject(IG5StructuralType structureType, Map<String, Object> fields);

	/**
	 * Types of a property of the given type, with the type parameters of the type resolved.
	 */
	Collection<? extends IG5Type> resolve(IG5Type type, IMetaProperty property, Collection<? extends IG5TypeRef> types);

	Object transformCompiledValueIntoRuntime(Object compiledValue);

	G5CompatibilityMode getCompatibilityMode();

	/**
	 * Additional value types that the process can write to and read from JSON.
	 */
	Collection<? extends ISerializationSupport> getSerializationSupports();

	/**
	 * JSON form of the values of one type.
	 */
	interface ISerializationSupport
	{
		G5TypeSpec getTypeSpec();

		boolean writePredicate(Object value);

		void writeValue(G5JsonWriter writer, Object value);

		/**
		 * @return the value read from a JSON value (a map, list, string, number, boolean or null), or
		 *         null when it is not a value of the type
		 */
		Object readValue(Object jsonValue, IG5Type type);
	}
}
