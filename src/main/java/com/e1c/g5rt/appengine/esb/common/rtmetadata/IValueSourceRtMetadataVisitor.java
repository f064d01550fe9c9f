/*
 * Double-dispatch target for value source metadata: one visit overload per source kind, each
 * turning that metadata into an IValueSource whose concrete type the caller chooses through the
 * generic R.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.esb.api.metric.sources.IValueSource;

public interface IValueSourceRtMetadataVisitor
{
	public <R extends IValueSource> R visit(IElementNameValueSourceRtMetadata elementNameSource);

	public <R extends IValueSource> R visit(IMessageParameterValueSourceRtMetadata messageParameterSource);

	public <R extends IValueSource> R visit(IProcessParameterValueSourceRtMetadata processParameterSource);

	public <R extends IValueSource> R visit(IConstantValueSourceRtMetadata constantSource);

	public <R extends IValueSource> R visit(IFileExtensionValueSourceRtMetadata fileExtensionSource);

}
