/*
 * Collects design-theme property values that are already resolved, one entry per property, keyed
 * by the English name of the property term. Each typed setter/getter pair (colour schema, allowed
 * schemas, accent and link colours, logo, background image and blur, login page texts) just
 * forwards to setResolvedValue or getResolvedValue. All pairs therefore share one map and the same
 * rules: a property is set at most once, never to null, and reading a property that was never set
 * gives null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeConstants.ACCENTPRIMARYCOLOR_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeConstants.ACCENTSECONDARYCOLOR_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeConstants.ALLOWEDCOLORSCHEMAS_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeConstants.BACKGROUNDIMAGEBLURLEVEL_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeConstants.BACKGROUNDIMAGEBLUR_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeConstants.BACKGROUNDIMAGE_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeConstants.COLORSCHEMA_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeConstants.LINKSCOLOR_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeConstants.LOGINPAGEMESSAGE_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeConstants.LOGINPAGETITLE_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeConstants.LOGINPAGEWELCOMETEXT_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DesignThemeConstants.LOGO_PROPERTY_TERM;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class DesignThemeResolvedValues implements IResolvedPropertyValues
{
    /**
     * Keys are the names passed to the generic methods. The typed accessors always pass term.en(),
     * so generic callers must use that same English name to reach the same entry. LinkedHashMap
     * keeps entries in the order they were first set, for any subclass that iterates the map.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        // A null result means the property has not been resolved. The map never holds null values,
        // so null cannot also mean "resolved to null".
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        // A null value is rejected with NullPointerException before the map is touched.
        Preconditions.checkNotNull(value);
        // put returns the previous value, so a non-null return means the property was already
        // resolved and the call throws IllegalStateException. The put has already run at that
        // point: after setResolvedLogo(a) then setResolvedLogo(b), the second call throws but the
        // map now holds b.
        if (values.put(propName, value) != null)
            throw new IllegalStateException();
    }

    /**
     * Each typed setter inherits the set-once and non-null rules from setResolvedValue. For
     * example, calling setResolvedColorSchema twice throws on the second call.
     */
    public void setResolvedColorSchema(IValueRtMetadata value)
    {
        setResolvedValue(COLORSCHEMA_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedColorSchema()
    {
        return getResolvedValue(COLORSCHEMA_PROPERTY_TERM.en());
    }
    
    /**
     * Allowed colour schemas is its own key, separate from the colour schema. Setting one neither
     * fills nor blocks the other.
     */
    public void setResolvedAllowedColorSchemas(IValueRtMetadata value)
    {
        setResolvedValue(ALLOWEDCOLORSCHEMAS_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedAllowedColorSchemas()
    {
        return getResolvedValue(ALLOWEDCOLORSCHEMAS_PROPERTY_TERM.en());
    }
    
    public void setResolvedAccentPrimaryColor(IValueRtMetadata value)
    {
        setResolvedValue(ACCENTPRIMARYCOLOR_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedAccentPrimaryColor()
    {
        return getResolvedValue(ACCENTPRIMARYCOLOR_PROPERTY_TERM.en());
    }
    
    public void setResolvedAccentSecondaryColor(IValueRtMetadata value)
    {
        setResolvedValue(ACCENTSECONDARYCOLOR_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedAccentSecondaryColor()
    {
        return getResolvedValue(ACCENTSECONDARYCOLOR_PROPERTY_TERM.en());
    }
    
    public void setResolvedLinksColor(IValueRtMetadata value)
    {
        setResolvedValue(LINKSCOLOR_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedLinksColor()
    {
        return getResolvedValue(LINKSCOLOR_PROPERTY_TERM.en());
    }
    
    public void setResolvedLogo(IValueRtMetadata value)
    {
        setResolvedValue(LOGO_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedLogo()
    {
        return getResolvedValue(LOGO_PROPERTY_TERM.en());
    }
    
    public void setResolvedBackgroundImage(IValueRtMetadata value)
    {
        setResolvedValue(BACKGROUNDIMAGE_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedBackgroundImage()
    {
        return getResolvedValue(BACKGROUNDIMAGE_PROPERTY_TERM.en());
    }
    
    /**
     * Blur level and blur (the next pair) are stored under different terms. Each can be resolved
     * independently of the other and of the background image itself.
     */
    public void setResolvedBackgroundImageBlurLevel(IValueRtMetadata value)
    {
        setResolvedValue(BACKGROUNDIMAGEBLURLEVEL_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedBackgroundImageBlurLevel()
    {
        return getResolvedValue(BACKGROUNDIMAGEBLURLEVEL_PROPERTY_TERM.en());
    }
    
    public void setResolvedBackgroundImageBlur(IValueRtMetadata value)
    {
        setResolvedValue(BACKGROUNDIMAGEBLUR_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedBackgroundImageBlur()
    {
        return getResolvedValue(BACKGROUNDIMAGEBLUR_PROPERTY_TERM.en());
    }
    
    /**
     * The three login page texts (title, welcome text, message) are separate entries, so any
     * subset of them may be resolved.
     */
    public void setResolvedLoginPageTitle(IValueRtMetadata value)
    {
        setResolvedValue(LOGINPAGETITLE_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedLoginPageTitle()
    {
        return getResolvedValue(LOGINPAGETITLE_PROPERTY_TERM.en());
    }
    
    public void setResolvedLoginPageWelcomeText(IValueRtMetadata value)
    {
        setResolvedValue(LOGINPAGEWELCOMETEXT_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedLoginPageWelcomeText()
    {
        return getResolvedValue(LOGINPAGEWELCOMETEXT_PROPERTY_TERM.en());
    }
    
    public void setResolvedLoginPageMessage(IValueRtMetadata value)
    {
        setResolvedValue(LOGINPAGEMESSAGE_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedLoginPageMessage()
    {
        return getResolvedValue(LOGINPAGEMESSAGE_PROPERTY_TERM.en());
    }
    

}
