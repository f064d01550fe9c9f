/*
 * Injection module that passes an externally supplied content storage provider into the
 * application scope; the value is fixed when the module is built.
 */
package com.e1c.g5rt.appengine.binary.runtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.blobstorage.api.IContentStorageProvider;
import com.e1c.g5rt.utils.common.G5Preconditions;

import dagger.Provides;

@dagger.Module
public final class ApplicationBinaryExternalServices {
	private final IContentStorageProvider contentStorageProvider;

	public ApplicationBinaryExternalServices(IContentStorageProvider contentStorageProvider) {
		// The argument passes a not-null precondition before it is kept for the provides method
		// below.
		this.contentStorageProvider = G5Preconditions.checkArgumentNotNull(contentStorageProvider);
	}

	@Provides
	@ApplicationScope
	public IContentStorageProvider contentStorageProvider() {
		return contentStorageProvider;
	}
}
