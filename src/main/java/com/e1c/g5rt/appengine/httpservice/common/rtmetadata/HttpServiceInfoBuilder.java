/*
 * Builder that also serves as the finished IHttpServiceInfo, holding a service ResourcePath and an
 * HttpServiceG5ProjectType. Setters work until build() confirms both fields are set and locks the
 * object; after that each setter throws RtMetadataLockedException. Equality and hashing call
 * build() first, then compare both fields with their own equals and hashCode.
 */
package com.e1c.g5rt.appengine.httpservice.common.rtmetadata;

import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5ProjectType;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class HttpServiceInfoBuilder
    implements IHttpServiceInfo, IRtMetadataBuilder, IRtMetadataBuilt
{
    /**
     * See {@link IHttpServiceInfo#servicePath()}.
     */
    private ResourcePath servicePath;

    /**
     * See {@link IHttpServiceInfo#httpServiceType()}.
     */
    private HttpServiceG5ProjectType httpServiceType;

    /**
     * Turned on only by a successful build(); no method turns it off.
     */
    private boolean _locked = false;

    private HttpServiceInfoBuilder()
    {
    }

    /**
     * See {@link IHttpServiceInfo#servicePath()}.
     */
    public HttpServiceInfoBuilder setServicePath(ResourcePath servicePath)
    {
        checkNotLocked();

        // There is no null check here; a null path is caught only when build() runs.
        this.servicePath = servicePath;
        return this;
    }

    @Override
    public ResourcePath servicePath()
    {
        return servicePath;
    }

    /**
     * See {@link IHttpServiceInfo#httpServiceType()}.
     */
    public HttpServiceInfoBuilder setHttpServiceType(HttpServiceG5ProjectType httpServiceType)
    {
        checkNotLocked();
        this.httpServiceType = httpServiceType;
        return this;
    }

    @Override
    public HttpServiceG5ProjectType httpServiceType()
    {
        return httpServiceType;
    }

    public static HttpServiceInfoBuilder create()
    {
        return new HttpServiceInfoBuilder();
    }

    /**
     * Copies both references from the source without checks. The new builder stays unlocked, so
     * missing fields surface only at its build().
     */
    public static HttpServiceInfoBuilder create(IHttpServiceInfo obj)
    {
        final HttpServiceInfoBuilder newObj = HttpServiceInfoBuilder.create();
        newObj.servicePath = obj.servicePath();
        newObj.httpServiceType = obj.httpServiceType();

        return newObj;
    }

    public void rewrapCollections()
    {
    }

    @Override
    public IHttpServiceInfo build()
    {
        // A locked object is returned as is, so build() may be called any number of times.
        if (_locked)
            return this;
        // @checkstyle:off
        if (servicePath == null)
        {
            // servicePath is checked first, so if both fields are missing the exception names
            // servicePath. The lock stays off, so the caller can set the field and retry.
            throw new RtMetadataFieldNotInitializedException("servicePath"); //$NON-NLS-1$
        }
        if (httpServiceType == null)
        {
            throw new RtMetadataFieldNotInitializedException("httpServiceType"); //$NON-NLS-1$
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
    public void setFieldByName(String name, Object obj)
    {
        // Name-driven counterpart of the setters. The name must be servicePath or httpServiceType,
        // otherwise IllegalArgumentException is thrown; a value of the wrong type throws
        // ClassCastException at the cast.
        checkNotLocked();

        // @checkstyle:off
        if(name.equals("servicePath"))
        {
            this.servicePath = (ResourcePath)obj;
            return;
        }
        if(name.equals("httpServiceType"))
        {
            this.httpServiceType = (HttpServiceG5ProjectType)obj;
            return;
        }
        // @checkstyle:on

        throw new IllegalArgumentException("Unknown field: " + name); //$NON-NLS-1$
    }

    @Override
    public boolean equals(Object obj)
    {
        // build() runs first, so comparing an incomplete builder throws
        // RtMetadataFieldNotInitializedException and comparing a complete one locks it.
        build();
        // @checkstyle:off
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof IHttpServiceInfo))
            return false;
        IHttpServiceInfo o = (IHttpServiceInfo)obj;

        if (this.servicePath() == null)
        {
            if (o.servicePath() != null)
                return false;
        }
        else
        {
            if (!this.servicePath.equals(o.servicePath()))
                return false;
        }

        if (this.httpServiceType() == null)
        {
            if (o.httpServiceType() != null)
                return false;
        }
        else
        {
            // This is only reached after build(), so both of this object's fields are non-null
            // here; only o's values can be missing.
            if (!this.httpServiceType.equals(o.httpServiceType()))
                return false;
        }

        return true;

        // @checkstyle:on
    }

    @Override
    public boolean equalsNoContainer(Object obj)
    {
        // Identical to equals, including the initial build().
        build();
        // @checkstyle:off
        if (obj == this)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof IHttpServiceInfo))
            return false;
        IHttpServiceInfo o = (IHttpServiceInfo)obj;

        if (this.servicePath() == null)
        {
            if (o.servicePath() != null)
                return false;
        }
        else
        {
            if (!this.servicePath.equals(o.servicePath()))
                return false;
        }

        if (this.httpServiceType() == null)
        {
            if (o.httpServiceType() != null)
                return false;
        }
        else
        {
            if (!this.httpServiceType.equals(o.httpServiceType()))
                return false;
        }

        return true;

        // @checkstyle:on
    }

    @Override
    public int hashCode()
    {
        build();
        // Seed 58 and multiplier 31. With path hash p and type hash t, the result is 31 * (1798 +
        // p) + t, which is 55738 + 31p + t.
        int result = 58;
        if (servicePath != null)
        {
            result = 31 * result + servicePath.hashCode();
        }
        if (httpServiceType != null)
        {
            result = 31 * result + httpServiceType.hashCode();
        }

        return result;
    }

    @Override
    public int hashCodeNoContainer()
    {
        // Same formula as hashCode, so the two give equal values for the same object.
        build();
        int result = 58;
        if (servicePath != null)
        {
            result = 31 * result + servicePath.hashCode();
        }
        if (httpServiceType != null)
        {
            result = 31 * result + httpServiceType.hashCode();
        }

        return result;
    }
}
