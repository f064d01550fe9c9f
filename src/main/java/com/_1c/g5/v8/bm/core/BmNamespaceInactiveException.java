package com._1c.g5.v8.bm.core;

/**
 * Exception thrown when an attempt is made to perform an operation with the namespace that
 * is not active at the moment.
 *
 */
public final class BmNamespaceInactiveException
	extends RuntimeException
{

	private final IBmNamespace namespace;

	public BmNamespaceInactiveException(IBmNamespace namespace)
	{
		// namespace must not be null: its name is read while the message is built, before the
		// field is assigned.
		super(String.format("The namespace '%s' is not active", namespace.getName())); //$NON-NLS-1$
		this.namespace = namespace;
	}

	/**
	 * Returns the affected namespace.
	 *
	 * @return the affected namespace
	 */
	public IBmNamespace getNamespace()
	{
		return namespace;
	}
}
