/*
 * Supplies the demo watermark for integration process schema images as a term carrying an English
 * and a Russian text.
 */
package com.e1c.g5rt.appengine.esb.designtime.demo;

import com.e1c.g5rt.appengine.esb.designtime.IIntegrationProcessSchemaImageSettingsProvider;
import com.e1c.g5rt.utils.common.Term;

public final class EsbDemoIntegrationProcessSchemaImageSettingsProvider
    implements IIntegrationProcessSchemaImageSettingsProvider
{
    @Override
    public Term getWatermark()
    {
        return Term.term("1C:ESB.Demo version", "1С:Шина.Демонстрационная версия"); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
