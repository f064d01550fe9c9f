/*
 * Guice module that binds the issue factory and service interfaces to their internal
 * implementations, ElementIssueFactory and ElementIssueService.
 */
package com.e1c.g5.lsp.commons.g5.validation;

import com.e1c.g5.lsp.commons.g5.internal.validation.ElementIssueFactory;
import com.e1c.g5.lsp.commons.g5.internal.validation.ElementIssueService;
import com.google.inject.AbstractModule;

public class ValidationModule extends AbstractModule
{
	@Override
	protected void configure()
	{
		bind(IElementIssueFactory.class).to(ElementIssueFactory.class);
		bind(IElementIssueService.class).to(ElementIssueService.class);
	}
}
