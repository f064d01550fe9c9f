/*
 * Descriptor type for localized-strings elements, combining the native project element and
 * localized-strings descriptor contracts.
 */
package com.e1c.g5rt.appengine.localization.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ILocalizedStringsDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.utils.common.Term;

public interface LocalizedStringsDescriptor
    extends NativeProjectElementDescriptor, ILocalizedStringsDescriptor
{
    @Override
    Term getProjectElementKind();
}
