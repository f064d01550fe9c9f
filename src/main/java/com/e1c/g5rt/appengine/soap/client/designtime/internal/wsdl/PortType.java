/*
 * Immutable portType with a qualified name, a defined flag and its operations. Its Builder
 * collects operation builders and, through getOperation, finds the one that a name and optional
 * input and output message names refer to. Default message names are derived from the operation
 * style. build() builds every collected operation in insertion order.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public final class PortType extends WsdlBase
{
	private final QName qName;
	private final boolean undefined;
	private final List<Operation> operations;

	/**
	 * Public, unlike the other model constructors, but it is still fed by a builder and builds all
	 * its operation builders here.
	 */
	public PortType(final Builder builder)
	{
		super(builder.documentation);
		this.qName = builder.qName;
		this.undefined = builder.undefined;
		this.operations = StreamSupport.stream(builder.operations)
			.map(Operation.Builder::build)
			.toList();
	}

	@Nullable
	public QName getQName()
	{
		return this.qName;
	}

	public boolean isUndefined()
	{
		return this.undefined;
	}

	public List<Operation> getOperations()
	{
		return this.operations;
	}

	static class Builder implements IDocumentedBuilder
	{
		private final List<Operation.Builder> operations = new ArrayList<>();
		private Element documentation;
		private QName qName;
		private boolean undefined = true;

		public void markDefined()
		{
			this.undefined = false;
		}

		@Override
		public void setDocumentation(final org.w3c.dom.Element documentation)
		{
			this.documentation = documentation;
		}

		public void addOperation(final Operation.Builder op)
		{
			this.operations.add(op);
		}

		/**
		 * Returns the single operation builder that matches, or null when none does. A null
		 * inputName or outputName skips that check, so only the name is compared. A second match
		 * throws instead of picking one.
		 */
		public Operation.Builder getOperation(
			final String name,
			final String inputName,
			final String outputName
		)
		{
			boolean found = false;
			Operation.Builder ret = null;

			for (final Operation.Builder operation : this.operations)
			{
				final String opName = operation.getName();
				// Null-safe name comparison, so a lookup with a null name matches only operations
				// whose name is null.
				if (name == null ? opName == null : name.equals(opName))
				{
					if (inputName != null)
					{
						final OperationType opStyle = operation.getStyle();

						// Example: operation GetQuote with style REQUEST_RESPONSE gets the default
						// input name GetQuoteRequest, SOLICIT_RESPONSE gets GetQuoteSolicit, and
						// any other style, or a null style, keeps GetQuote.
						String defaultInputName = opName;

						if (opStyle == OperationType.REQUEST_RESPONSE)
						{
							defaultInputName = opName + "Request";
						}
						else if (opStyle == OperationType.SOLICIT_RESPONSE)
						{
							defaultInputName = opName + "Solicit";
						}

						final Input.Builder input = operation.getInput();
						if (!checkOperationMessage(input, inputName, defaultInputName))
						{
							// Skips this candidate without counting it, so overloaded operations
							// that differ only in message names can still be told apart.
							continue;
						}
					}

					if (outputName != null)
					{
						final OperationType opStyle = operation.getStyle();
						String defaultOutputName = opName;
						// For GetQuote with either response style the default output name is
						// GetQuoteResponse; other styles use the bare operation name.
						if (opStyle == OperationType.REQUEST_RESPONSE
							|| opStyle == OperationType.SOLICIT_RESPONSE)
						{
							defaultOutputName = opName + "Response";
						}

						final Output.Builder output = operation.getOutput();
						if (!checkOperationMessage(output, outputName, defaultOutputName))
						{
							continue;
						}
					}

					// Scanning continues after the first hit so that ambiguous references fail
					// loudly rather than depending on declaration order.
					if (!found)
					{
						found = true;
						ret = operation;
					}
					else
					{
						throw new IllegalStateException("Duplicate operation with"
							+ " name=" + name
							+ (inputName == null ? "" : ", inputName=" + inputName)
							+ (outputName == null ? "" : ", outputName=" + outputName)
							+ ", found in portType '" + getQName() + "'.");
					}
				}
			}

			return ret;
		}

		/**
		 * Returns false when the operation has no such message, so asking for an input name
		 * rejects operations without an input. The explicit name attribute, when present, must
		 * match exactly.
		 */
		boolean checkOperationMessage(
			final @Nullable IOperationMessageBuilder operationMessage,
			final String messageName,
			final String defaultMessageName
		)
		{
			if (operationMessage == null)
			{
				return false;
			}

			final String name = operationMessage.getName();
			if (name == null)
			{
				// Когда атрибут name не определен, сообщение сравнивается с именем по умолчанию
				return messageName.equals(defaultMessageName) || messageName.equals(":none");
			}

			return name.equals(messageName);
		}

		PortType build()
		{
			return new PortType(this);
		}

		public QName getQName()
		{
			return this.qName;
		}

		public void setQName(final QName portTypeName)
		{
			this.qName = portTypeName;
		}
	}
}
