/*
 * Immutable index entry for one language symbol: the URI of its declaration, its DefinitionType
 * and, for implementations only, the PlatformUri of the contract it fulfils. Instances come only
 * from the static factories, which reject a null URI, and a null contract URI for implementations.
 * Every factory except createImplementationDefinition leaves contractUri null, which is exactly
 * what hasContractUri tests.
 */
package com.e1c.g5rt.lsp.commons.g5.index;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.G5Preconditions;

import org.eclipse.emf.common.util.URI;

/**
 * Иммутабельная реализация описателя уникального объекта языка для использования в индексе.
 */
public final class DefinitionDescriptor {
	
	private final URI uri;
	private final DefinitionType type;
	/**
	 * Null for every type except IMPLEMENTATION; ReferenceIndex matches on it to find the
	 * implementations of a contract and to report them in findReferences.
	 */
	private final PlatformUri contractUri;
	
	public static DefinitionDescriptor createRegularDefinition(URI uri) {
		G5Preconditions.checkArgumentNotNull(uri);
		return new DefinitionDescriptor(uri, DefinitionType.REGULAR);
	}
	
	public static DefinitionDescriptor createContractDefinition(URI uri) {
		G5Preconditions.checkArgumentNotNull(uri);
		return new DefinitionDescriptor(uri, DefinitionType.CONTRACT);
	}
	
	public static DefinitionDescriptor createImplementationDefinition(URI uri, PlatformUri contractUri) {
		G5Preconditions.checkArgumentNotNull(uri);
		G5Preconditions.checkArgumentNotNull(contractUri);
		return new DefinitionDescriptor(uri, DefinitionType.IMPLEMENTATION, contractUri);
	}
	
	public static DefinitionDescriptor createLocalizedStringDefinition(URI uri) {
		G5Preconditions.checkArgumentNotNull(uri);
		return new DefinitionDescriptor(uri, DefinitionType.LOCALIZED_STRING);
	}
	
	public URI getUri() {
		return uri;
	}
	
	public DefinitionType getType() {
		return type;
	}
	
	@Nullable
	public PlatformUri getContractUri() {
		return contractUri;
	}
	
	public boolean hasContractUri() {
		return contractUri != null;
	}
	
	private DefinitionDescriptor(URI uri, DefinitionType type, PlatformUri contractUri) {
		this.uri = uri;
		this.type = type;
		this.contractUri = contractUri;
	}
	
	private DefinitionDescriptor(URI uri, DefinitionType type) {
		this(uri, type, null);
	}
	
}
