/*
 * Collects diagnostics raised while reading YAML into a model, each tied to a YAML element and a
 * Reason code. They are kept in a LinkedHashSet, which keeps insertion order. Equality ignores the
 * message, so a second diagnostic for the same element and reason is dropped even if its text
 * differs. Each Diagnostic computes its source position from its element for display and can build
 * a readable path from the root down to that element.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5rt.yaml.yaml.KeyValuePair;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.Sequence;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;

public final class XCoreYamlDiagnosticsCollector
{
	/**
	 * Package-private so that readers in the same package add to it directly; the getter returns
	 * this same live set.
	 */
	final Set<Diagnostic> diagnostics = new LinkedHashSet<>();

	public Set<Diagnostic> getDiagnostics()
	{
		return diagnostics;
	}

	public boolean hasDiagnostics()
	{
		return !diagnostics.isEmpty();
	}

	@Override
	public String toString()
	{
		return diagnostics.toString();
	}


	public static final class Diagnostic
	{
		private final EObject element;
		private final Reason reason;
		private final String message;
		

		Diagnostic(Reason reason, String message, EObject element)
		{
			// All three values are required; the exception text lists them so the missing one can
			// be seen.
			if (reason == null || element == null || message == null)
			{
				throw new IllegalArgumentException("reason="+reason+"\nelement="+element+"\nmessage="+message);
			}
			this.element = element;
			this.reason = reason;
			this.message = message;
		}

		public EObject getElement()
		{
			return this.element;
		}

		public XCoreYamlPosition getPosition()
		{
			return XCoreYamlPosition.getPosition(element);
		}
		
		public Reason getReason()
		{
			return reason;
		}

		public String getMessage()
		{
			return message;
		}

		@Override
		public boolean equals(Object obj)
		{
			if (obj == null) return false;
			if (obj == this) return true;
			if (obj.getClass() != Diagnostic.class)
			{
				return false;
			}
			Diagnostic other = (Diagnostic)obj;
			// The message is left out on purpose to match hashCode, which the set uses to drop
			// duplicates.
			return this.reason.equals(other.reason)
					&& this.element.equals(other.element);
		}

		@Override
		public int hashCode()
		{
			int res = this.element.hashCode();
			res *= 31;
			res += this.reason.hashCode();
			return res;
		}

		@Override
		public String toString()
		{
			return getMessage();
		}

		/**
		 * Walks from the element up through its containers, collecting the keys of key-value pairs
		 * and the values of standalone scalars, then reverses the list. When a step passes through
		 * a sequence, the element's index is added to the next named part. For example, a key
		 * "name" inside the third element of a sequence under key "items" gives "items[2]::name".
		 */
		public String getElementPath()
		{
			final List<String> res = new ArrayList<>();
			// @formatter:off
			EObject cur = this.element;
			Integer sequenceIndex = null;
			while (cur != null)
			{
				String curPart = null;
				if (cur instanceof Scalar
					&& !(cur.eContainer() instanceof KeyValuePair)/* don't concat this case for a scalar*/) {
					curPart = ((Scalar)cur).getValue();
				} else if (cur instanceof KeyValuePair) {
					final KeyValuePair kvPair = (KeyValuePair) cur;
					curPart = kvPair.getKey().getValue();
				}

				if (curPart != null)
				{
					if (sequenceIndex != null) {
						curPart = curPart + "["+sequenceIndex+"]";
						sequenceIndex = null;
					}

					res.add(curPart);
				}

				EObject container = cur.eContainer();
				if (container instanceof Sequence) {
					final Sequence ys = (Sequence)container;
					sequenceIndex = ys.getElements().indexOf(cur);
					// The sequence itself is stepped over, so the index attaches to the key that
					// holds the sequence.
					container = container.eContainer();
				}

				cur = container;
			}
			// @formatter:on

			return StreamSupport.stream(Lists.reverse(res))
					.collect(Collectors.joining("::"));
		}

		public String getDescription()
		{
			final int line = getPosition().getStartLine();
			final int col = getPosition().getStartColumn();
			// Formats as "[line:column]: message" using the start of the element's position.
			return "[" + line + ":" + col + "]: " + message;
		}

	}

	public enum Reason
	{
		UNKNOWN_PROPERTY,
		DUPLICATE_PROPERTY_VALUE,
		MULTINAMED_PROPERTY,
		BAD_TYPE_PROPERTY,
		UNKNOWN_POLY_TYPE_VALUE,
		BAD_POLY_TYPE_VALUE,
		NO_POLY_TYPE_VALUE,
		AMBIG_POLY_TYPE_VALUE,
		BROKEN_STRUCTURE,
		NO_POSSIBLE_TYPES,
		NO_REQUIRED_FIELD,
		WRONG_GEN_ARGS_COUNT,
		RAW_TYPE,
		RAW_INSTANCE,
		TYPE_GEN_PARAMS,
		TYPE_NOT_GENERIC,
		WRONG_GEN_BOUND,
		INVISIBLE_TYPE,
		WRONG_SCALAR_VALUE_FORMAT,
		QUOTED_NON_STRING_VALUE,
		DUPLICATE_FILES_PER_PROPERTY,
		DATA_BINDING_IS_NOT_ALLOWED,
		LOCALIZATION_IS_NOT_ALLOWED,
		UNKNOWN_DESCRIPTOR_QUALIFIER
	}

}
