/*
 * Contract for a part that registers its serialization support into a
 * G5TypesSerializationSupportProvider builder.
 */
package com.e1c.g5rt.appengine.core.runtime.spi;

import com.e1c.g5rt.serialization.G5TypesSerializationSupportProvider;

public interface IPerRequestClientServerSupportPart {

    public void registerPart(G5TypesSerializationSupportProvider.Builder builder);

}
