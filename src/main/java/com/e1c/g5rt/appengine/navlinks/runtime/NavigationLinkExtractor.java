/*
 * Pulls the navigation link part out of a string. A string that starts with "?navLink=" returns
 * the rest unchanged, without decoding. Any other string is parsed as an absolute URL, and its
 * query is scanned for the first navLink parameter; that parameter's name and value are
 * URL-decoded. A missing query, a missing parameter or an unparsable URL each give an empty
 * string.
 */
package com.e1c.g5rt.appengine.navlinks.runtime;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class NavigationLinkExtractor {

    public static String extractNavLinkPart(String link) {
        // No decoding on this path, so "%2F" stays literal here but would become '/' in the URL
        // form.
        if (link.startsWith(NavigationLinkConstants.NAV_LINK_URL_PREFIX)) {
            return link.substring(NavigationLinkConstants.NAV_LINK_URL_PREFIX.length());
        }

        try {
            URL url = new URL(link);
            String query = url.getQuery();
            if (query == null) {
                return "";
            }

            String[] pairs = query.split("&");
            for (String pair : pairs) {
                // Splitting at the first '=' keeps later ones in the value: "navLink=a=b" gives
                // "a=b".
                int idx = pair.indexOf("=");
                // parameters without a value cannot hold the navigation link
                if (idx < 0) {
                    continue;
                }
                if (NavigationLinkConstants.NAV_LINK_PARAM.equals(URLDecoder.decode(pair.substring(0, idx), StandardCharsets.UTF_8))) {
                    // URLDecoder also turns '+' into a space.
                    return URLDecoder.decode(pair.substring(idx + 1), StandardCharsets.UTF_8);
                }
            }

            return "";
        } catch (MalformedURLException e) {
            return "";
        }
    }

    private NavigationLinkExtractor() {
    }
}
