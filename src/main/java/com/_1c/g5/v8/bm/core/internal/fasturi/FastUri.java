package com._1c.g5.v8.bm.core.internal.fasturi;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IFqn;
import com._1c.g5.v8.bm.core.internal.INamespaceReference;

import java.util.Objects;

/**
 * A high performance URI implementation.
 */
final class FastUri
    implements IFastUri
{

    // namespace reference for the top object
    final INamespaceReference nsReference;

    // FQN to the top object
    final IFqn fqn;

    // containment path to the object (containing the top object), or null if a top object is addressed
    final Object containmentPath;

    /**
     * The namespace reference and FQN are required. A null containment path marks a top object.
     */
    FastUri(INamespaceReference nsReference, IFqn fqn, Object containmentPath)
    {
        BmAssert.isLegal(nsReference != null, "Argument 'nsReference' may not be null"); //$NON-NLS-1$
        BmAssert.isLegal(fqn != null, "Argument 'fqn' may not be null"); //$NON-NLS-1$

        this.nsReference = nsReference;
        this.fqn = fqn;
        this.containmentPath = containmentPath;
    }

    /*
     * IFastUri
     */

    @Override
    public boolean match(IFastUri fastUri)
    {
        BmAssert.isLegal(fastUri != null, "Argument 'fastUri' may not be null"); //$NON-NLS-1$

        if (fastUri == this)
        {
            return true;
        }

        // This is an exact class test because doMatch reads fields directly, so only FastUri
        // instances can match.
        if (fastUri.getClass() != FastUri.class)
        {
            return false;
        }

        return doMatch((FastUri)fastUri);
    }

    /*
     * Object
     */

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (obj.getClass() != FastUri.class)
        {
            return false;
        }

        return doMatch((FastUri)obj);
    }

    /**
     * This must stay consistent with doMatch. URIs that match need equal hashes, so match() of
     * namespace references and FQNs must agree with their hashCode(). A null path contributes 0,
     * e.g. 31 * (31 * (31 + nsHash) + fqnHash) + 0 for a top object.
     */
    @Override
    public int hashCode()
    {
        int result = 31 + this.nsReference.hashCode();
        result = 31 * result + this.fqn.hashCode();
        result = 31 * result + Objects.hashCode(this.containmentPath);

        return result;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("FastUri("); //$NON-NLS-1$

        sb.append("ns="); //$NON-NLS-1$
        sb.append(this.nsReference.getTargetNamespaceName());
        sb.append(", "); //$NON-NLS-1$

        sb.append("fqn="); //$NON-NLS-1$
        sb.append(this.fqn.getSource());

        if (this.containmentPath != null)
        {
            sb.append(", containmentPath="); //$NON-NLS-1$
            sb.append(this.containmentPath);
        }

        sb.append(")"); //$NON-NLS-1$

        return sb.toString();
    }

    /*
     * Internals
     */

    /*
     * Fast method to compare two FastUri instances. The 'other' instance should
     * be FastUri class.
     */
    private boolean doMatch(FastUri other)
    {
        return other.nsReference.match(this.nsReference)
            && other.fqn.match(this.fqn)
            && Objects.equals(other.containmentPath, this.containmentPath);
    }

}
