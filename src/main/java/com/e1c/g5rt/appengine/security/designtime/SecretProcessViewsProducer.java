/*
 * Builds runtime metadata for one schema view, "secret_encryption_keys", over the secret
 * encryption keys table, and only when the compatibility mode is CMODE_7_0 or later. The flag
 * given at construction is passed unchanged into the view metadata, which is the only thing that
 * differs between the desktop and mobile producers.
 */
package com.e1c.g5rt.appengine.security.designtime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.security.common.SecretEncryptionKeysTableDescription;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collections;

/**
 * Механизм формирования представлений таблиц шифрования секретов.
 *
 */
@ProcessScope
public final class SecretProcessViewsProducer implements ISystemRtMetadataProducer {

	/**
	 * The flag is fixed for the life of the instance; the desktop module passes true and the
	 * mobile module passes false.
	 */
	public SecretProcessViewsProducer(boolean canUseUserReference) {
		this.canUseUserReference = canUseUserReference;
	}

	@Override
	public RtMetadataToWrite produceMetadata(G5CompatibilityMode cmpMode) {
		// Any mode below CMODE_7_0 gets an empty list, so no view is written for it.
		if (cmpMode.lt(G5CompatibilityMode.CMODE_7_0)) {
			return new RtMetadataToWrite(Collections.emptyList());
		}
		// Otherwise exactly one entry is returned, pairing the view path with the view metadata
		// built from the flag.
		return new RtMetadataToWrite(ImmutableList.of(
				RtMetadataToWrite.createData(
						SchemaViewPaths.createSchemaViewPath("secret_encryption_keys"),
						ViewMdHelpers.viewMd(
								SecretEncryptionKeysTableDescription.getSecretKeyViewMetadata(canUseUserReference)))));
	}

	private final boolean canUseUserReference;
}
