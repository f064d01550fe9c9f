/*
 * Builds the signature string for a type in a given serialization domain by joining the "$&@"
 * prefix, the domain id, any namespace parts and the short name with "#". For example, domain id
 * "X", Namespace("a", "b") and short name "T" give "$&@#X#a#b#T". Equality and hashing combine the
 * domain and this string. Namespace holds the ordered parts and can be extended one part at a
 * time.
 */
package com.e1c.g5rt.serialization;

import com.e1c.g5rt.utils.common.collections.G5Lists;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SystemSerializationType implements ISerializationType
{
	private final SerializationTypeDomain typeDomain;
	private final String typeName;

	public SystemSerializationType(
			SerializationTypeDomain typeDomain,
			Namespace namespace,
			String shortTypeName)
	{
		// Arrays.asList wraps the parts array as a view rather than copying it, but the
		// constructor turns it into a string right away.
		this(typeDomain, Arrays.asList(namespace.parts), shortTypeName);
	}

	public SystemSerializationType(SerializationTypeDomain typeDomain, String shortTypeName)
	{
		this(typeDomain, Collections.emptyList(), shortTypeName);
	}

	private SystemSerializationType(
			SerializationTypeDomain typeDomain,
			List<String> namespaceParts,
			String shortTypeName)
	{
		this.typeDomain = typeDomain;
		List<String> nameParts = G5Lists.concat(
				Arrays.asList("$&@", typeDomain.getId()),
				namespaceParts,
				Collections.singletonList(shortTypeName));
		// With no namespace, as in the two-argument constructor, the result has three parts, for
		// example "$&@#X#T".
		this.typeName = String.join("#", nameParts);
	}

	@Override
	public SerializationTypeDomain getTypeDomain()
	{
		return typeDomain;
	}

	@Override
	public String getTypeSignature()
	{
		return typeName;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		SystemSerializationType that = (SystemSerializationType) o;
		return Objects.equals(typeDomain, that.typeDomain) &&
				Objects.equals(typeName, that.typeName);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(typeDomain, typeName);
	}

	public static final class Namespace
	{
		private final String[] parts;

		public Namespace(String... namePart)
		{
			this.parts = namePart;
		}

		/**
		 * Copies the parent's parts and appends one more, leaving the parent unchanged; extending
		 * Namespace("a") with "b" gives parts "a", "b".
		 */
		public Namespace(Namespace namespace, String namePart)
		{
			this.parts = new String[namespace.parts.length + 1];
			System.arraycopy(namespace.parts, 0, this.parts, 0, namespace.parts.length);
			this.parts[namespace.parts.length] = namePart;
		}
	}
}
