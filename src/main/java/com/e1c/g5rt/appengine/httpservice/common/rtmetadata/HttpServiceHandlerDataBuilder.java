/*
 * Mutable builder that also serves as the finished IHttpServiceHandlerData. Setters and add
 * methods fill rootUrl and the URL template list. build() checks rootUrl, replaces the list with
 * the result of MdCollectionsBuilder.copyList and sets the lock, after which every mutator throws
 * RtMetadataLockedException. An empty template list is kept as null and read back as
 * MdList.empty(). equals, equalsNoContainer, hashCode and hashCodeNoContainer each call build()
 * first, so comparing or hashing an unfinished builder locks it, or throws if rootUrl is still
 * unset.
 */
package com.e1c.g5rt.appengine.httpservice.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;

@IgnoreInDumpHash
public final class HttpServiceHandlerDataBuilder
    implements IHttpServiceHandlerData, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * See {@link IHttpServiceHandlerData#rootUrl()}.
     */
    private IHttpServiceInfo rootUrl;

    /**
     * See {@link IHttpServiceHandlerData#urlTemplatesData()}.
     */
    private MdList<IUrlTemplateHandlerData> urlTemplatesData;

    /**
     * Set only by a successful build() and never cleared; checkNotLocked reads it in every
     * mutator.
     */
    private boolean _locked = false;

    private HttpServiceHandlerDataBuilder()
    {
    }

    /**
     * See {@link IHttpServiceHandlerData#rootUrl()}.
     */
    public HttpServiceInfoBuilder buildRootUrl()
    {
        // The new nested builder is stored as rootUrl before it is filled, so the caller keeps
        // configuring the returned object; this class's build() does not build it.
        checkNotLocked();
        final HttpServiceInfoBuilder _v = HttpServiceInfoBuilder.create();
        this.rootUrl = _v;

        return _v;
    }

    /**
     * See {@link IHttpServiceHandlerData#rootUrl()}.
     */
    public HttpServiceHandlerDataBuilder setRootUrl(IHttpServiceInfo rootUrl)
    {
        checkNotLocked();

        this.rootUrl = rootUrl;
        return this;
    }

    @Override
    public IHttpServiceInfo rootUrl()
    {
        return rootUrl;
    }

    /**
     * See {@link IHttpServiceHandlerData#urlTemplatesData()}.
     */
    public UrlTemplateHandlerDataBuilder addUrlTemplatesData()
    {
        checkNotLocked();
        // The list is created on the first add, so the field stays null while no templates exist.
        if (urlTemplatesData == null)
        {
            urlTemplatesData = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUrlTemplateHandlerData>());
        }
        // As with buildRootUrl, the template builder joins the list unfilled and is returned for
        // the caller to fill.
        final UrlTemplateHandlerDataBuilder _v = UrlTemplateHandlerDataBuilder.create();
        urlTemplatesData.add(_v);

        return _v;
    }

    public HttpServiceHandlerDataBuilder addUrlTemplatesData(IUrlTemplateHandlerData obj)
    {
        checkNotLocked();
        if (urlTemplatesData == null)
        {
            urlTemplatesData = MdCollectionsBuilder.wrapMutableList(new ArrayList<IUrlTemplateHandlerData>());
        }
        urlTemplatesData.add(obj);

        return this;
    }

    /**
    * See {@link IHttpServiceHandlerData#urlTemplatesData()}.
     */
    public HttpServiceHandlerDataBuilder setUrlTemplatesData(MdList<IUrlTemplateHandlerData> urlTemplatesData)
    {
        checkNotLocked();

        // An empty list is stored as null, matching the state before any add; a null argument
        // fails at isEmpty.
        if (urlTemplatesData.isEmpty())
        {
            this.urlTemplatesData = null;
            return this;
        }
        this.urlTemplatesData = urlTemplatesData;
        return this;
    }

    @Override
    public MdList<IUrlTemplateHandlerData> urlTemplatesData()
    {
        // Callers never see null here, because an unset list reads as MdList.empty().
        if (urlTemplatesData == null)
        {
            return MdList.empty();
        }
        else
        {
            return urlTemplatesData;
        }
    }

    public static HttpServiceHandlerDataBuilder create()
    {
        return new HttpServiceHandlerDataBuilder();
    }

    public static HttpServiceHandlerDataBuilder create(IHttpServiceHandlerData obj)
    {
        final HttpServiceHandlerDataBuilder newObj = HttpServiceHandlerDataBuilder.create();
        // rootUrl is shared by reference. Each source template is appended through
        // addUrlTemplatesData, so an empty source leaves the field null. The copy stays unlocked
        // and unvalidated until its build().
        newObj.rootUrl = obj.rootUrl();
        final MdList<IUrlTemplateHandlerData> srcTemplates = obj.urlTemplatesData();
        if (srcTemplates != null)
        {
            for (var it = srcTemplates.iterator(); it.hasNext();)
            {
                newObj.addUrlTemplatesData(it.next());
            }
        }

        return newObj;
    }

    public void rewrapCollections()
    {
    }

    @Override
    public IHttpServiceHandlerData build()
    {
        // Repeated calls return the same locked object without checking it again.
        if (_locked)
            return this;
        // @checkstyle:off
        if (rootUrl == null)
        {
            // The exception is thrown before the lock is set, so the builder stays editable:
            // rootUrl can be supplied and build() retried.
            throw new RtMetadataFieldNotInitializedException("rootUrl"); //$NON-NLS-1$
        }
        if (urlTemplatesData != null)
        {
            // Only this object is locked here; nested rootUrl and template objects are left as
            // they are and are not built.
            urlTemplatesData = MdCollectionsBuilder.copyList(urlTemplatesData);
        }
        this._locked = true;
        return this;
    }

    // @checkstyle:on

    private void checkNotLocked()
    {
        if (_locked)
            throw new RtMetadataLockedException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setFieldByName(String name, Object obj)
    {
        // Field-name setter that follows the same rules as the typed setters. An empty list
        // becomes null, a value of the wrong type fails with ClassCastException at the cast, and
        // an unknown name throws IllegalArgumentException.
        checkNotLocked();

        // @checkstyle:off
        if(name.equals("rootUrl"))
        {
            this.rootUrl = (IHttpServiceInfo)obj;
            return;
        }
        if(name.equals("urlTemplatesData"))
        {
            if (((MdList<IUrlTemplateHandlerData>)obj).isEmpty())
            {
                this.urlTemplatesData = null;
                return;
            }
            this.urlTemplatesData = (MdList<IUrlTemplateHandlerData>)obj;
            return;
        }
        // @checkstyle:on

        throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
    }

    @Override
    public boolean equals(Object obj)
    {
        // build() runs first, so equality on an unfinished builder locks it or throws
        // RtMetadataFieldNotInitializedException.
        build();
        // @checkstyle:off
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof IHttpServiceHandlerData))
            return false;
        IHttpServiceHandlerData o = (IHttpServiceHandlerData)obj;

        if (this.rootUrl() == null)
        {
            if (o.rootUrl() != null)
                return false;
        }
        else
        {
            // rootUrl is cast to IRtMetadataBuilt for equalsNoContainer, so it must implement that
            // interface, as HttpServiceInfoBuilder does.
            if (!((IRtMetadataBuilt)this.rootUrl).equalsNoContainer(o.rootUrl()))
                return false;
        }

        if (this.urlTemplatesData() == null)
        {
            if (o.urlTemplatesData() != null)
                return false;
        }
        else
        {
            if (o.urlTemplatesData() == null)
                return false;
            // The lists are walked in lockstep and must match in length and order. For example,
            // [a, b] against [a, b, c] passes both elements, then i2.hasNext() is still true and
            // the result is false.
            Iterator<?> i1 = this.urlTemplatesData().iterator();
            Iterator<?> i2 = o.urlTemplatesData().iterator();
            while (i1.hasNext())
            {
                if (!i2.hasNext())
                    return false;
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next()))
                    return false;
            }
            if (i2.hasNext())
                return false;
        }

        return true;

        // @checkstyle:on
    }

    @Override
    public boolean equalsNoContainer(Object obj)
    {
        // Same field-by-field comparison as equals, including the build() call and the cast
        // requirements.
        build();
        // @checkstyle:off
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof IHttpServiceHandlerData))
            return false;
        IHttpServiceHandlerData o = (IHttpServiceHandlerData)obj;

        if (this.rootUrl() == null)
        {
            if (o.rootUrl() != null)
                return false;
        }
        else
        {
            if (!((IRtMetadataBuilt)this.rootUrl).equalsNoContainer(o.rootUrl()))
                return false;
        }

        if (this.urlTemplatesData() == null)
        {
            if (o.urlTemplatesData() != null)
                return false;
        }
        else
        {
            if (o.urlTemplatesData() == null)
                return false;
            Iterator<?> i1 = this.urlTemplatesData().iterator();
            Iterator<?> i2 = o.urlTemplatesData().iterator();
            while (i1.hasNext())
            {
                if (!i2.hasNext())
                    return false;
                if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)i1.next(), i2.next()))
                    return false;
            }
            if (i2.hasNext())
                return false;
        }

        return true;

        // @checkstyle:on
    }

    @Override
    public int hashCode()
    {
        build();
        // Seed 58 and multiplier 31. With rootUrl hash h and one template hash t, the result is 31
        // * (1798 + h) + t. An empty list adds nothing, because urlTemplatesData() then yields an
        // empty list.
        int result = 58;
        if (rootUrl != null)
        {
            result = 31 * result + ((IRtMetadataBuilt)rootUrl).hashCodeNoContainer();
        }
        if (urlTemplatesData() != null)
        {
            for (var i1 = urlTemplatesData().iterator(); i1.hasNext();)
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
            }
        }

        return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
        // Uses the same formula as hashCode, so both give the same value for the same object.
        build();
        int result = 58;
        if (rootUrl != null)
        {
            result = 31 * result + ((IRtMetadataBuilt)rootUrl).hashCodeNoContainer();
        }
        if (urlTemplatesData() != null)
        {
            for (var i1 = urlTemplatesData().iterator(); i1.hasNext();)
            {
                result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)i1.next());
            }
        }

        return result;
    }
}
