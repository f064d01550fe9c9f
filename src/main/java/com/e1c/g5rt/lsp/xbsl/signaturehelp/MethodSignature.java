/*
 * Pairs the LSP SignatureInformation sent to the client with the IParameterCollection it was built
 * from. BslSignatureHelp can then choose the active signature by parameter types and send only the
 * SignatureInformation list, in the same order.
 */
package com.e1c.g5rt.lsp.xbsl.signaturehelp;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import org.eclipse.lsp4j.MarkupContent;
import org.eclipse.lsp4j.SignatureInformation;

public final class MethodSignature {

	private final SignatureInformation signatureInformation;
	private final IParameterCollection parameterCollection;

	public MethodSignature(SignatureInformation signatureInformation, IParameterCollection parameterCollection) {
		this.signatureInformation = signatureInformation;
		this.parameterCollection = parameterCollection;
	}

	public SignatureInformation getSignatureInformation() {
		return signatureInformation;
	}

	public IParameterCollection getParameterCollection() {
		return parameterCollection;
	}

	/**
	 * A null argument leaves any earlier documentation unchanged rather than clearing it; text is
	 * wrapped as markdown MarkupContent.
	 */
	public void setMarkdownDocumentation(@Nullable String documentation) {
		if (documentation != null) {
			signatureInformation.setDocumentation(new MarkupContent("markdown", documentation));
		}
	}
}
