/*
 * Converts between EMF URIs and string URIs, overriding Xtext's UriExtensions. toUriString
 * rebuilds a string from the scheme, the lower-cased device, the authority, the path segments and
 * the fragment, escaping each part. toUri repairs slash forms after the scheme, parses the result
 * as a java.net.URI with one escaping retry, and passes it to toEmfUri. toEmfUri keeps the
 * fragment, drops an empty last segment and applies withEmptyAuthority.
 */
package com.e1c.g5rt.lsp.commons.util;

import com.google.common.net.UrlEscapers;
import com.google.inject.Singleton;

import java.net.URISyntaxException;
import java.util.Objects;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.ide.server.UriExtensions;

@Singleton
public final class CommonUriExtension
    extends UriExtensions
{
    /**
     * Разделитель фрагмента
     */
    public static final String FRAGMENT_SEPARATOR = "#";

    @Override
    public String toUriString(URI uri)
    {
        final StringBuilder stringBuilder = new StringBuilder();

        if (uri.scheme() != null)
        {
            stringBuilder.append(uri.scheme())
                .append("://");
        }

        // The device is lower-cased and form-escaped, so C: becomes c%3A.
        if (uri.device() != null)
        {
            stringBuilder.append('/')
                .append(UrlEscapers.urlFormParameterEscaper()
                    .escape(uri.device()
                        .toLowerCase()));
        }

        if (uri.authority() != null && !uri.authority()
            .isEmpty())
        {
            stringBuilder.append('/')
                .append(UrlEscapers.urlPathSegmentEscaper()
                    .escape(URI.decode(uri.authority())));
        }

        for (final String segment : uri.segmentsList())
        {
            stringBuilder.append('/')
                .append(UrlEscapers.urlPathSegmentEscaper()
                    .escape(URI.decode(segment)));
        }

        if (uri.fragment() != null)
        {
            // The fragment is percent-escaped, so a space becomes %20.
            stringBuilder.append(FRAGMENT_SEPARATOR).append(UrlEscapers.urlFragmentEscaper().escape(uri.fragment()));
        }

        return stringBuilder.toString();
    }

    @Override
    public URI toUri(String stringUri)
    {
        Objects.requireNonNull(stringUri);
        // build a correct URI
        String repairedUri = stringUri.replaceFirst("^\\w+:/(?!/)", "$0/");
        repairedUri = repairedUri.replaceFirst("^(bm://)/", "$1");
        if(!stringUri.startsWith("file://"))
        {
            // For a file URI that arrived with one slash, the doubling above is undone, so
            // file:/c:/a stays file:/c:/a.
            repairedUri = repairedUri.replaceFirst("^(file:/)/(?!/)", "$1");
        }

        try
        {
            return toEmfUri(new java.net.URI(repairedUri));
        }
        catch (URISyntaxException e)
        {
            // Characters that java.net.URI rejects, such as spaces, are percent-escaped and
            // parsing is tried once more; a second failure becomes a RuntimeException.
            repairedUri = UrlEscapers.urlFragmentEscaper().escape(repairedUri);
            try
            {
                java.net.URI netUri = new java.net.URI(repairedUri);
                return toEmfUri(netUri);
            }
            catch (URISyntaxException e2)
            {
                throw new RuntimeException(e2);
            }
        }
    }

    @Override
    public URI toEmfUri(java.net.URI netUri)
    {
        // trimm tailing slash, if there is some
        URI uri = URI.createURI(toDecodedString(netUri), false, netUri.getFragment() == null ? URI.FRAGMENT_NONE : URI.FRAGMENT_LAST_SEPARATOR);
        if (uri.lastSegment() == null || uri.lastSegment().isEmpty())
            uri = uri.trimSegments(1);
        return withEmptyAuthority(uri);
    }

    @Override
    public String toDecodedString(java.net.URI uri)
    {
        String decodedString = super.toDecodedString(uri);
        if (uri.getFragment() != null)
        {
            decodedString += "#" + uri.getFragment();
        }
        return decodedString;
    }
}
