/*
 * Builds the string map of index page variables from entry point data and server settings. build
 * reads the project and facade details from EntryPointInfo. It passes the free-text project fields
 * through escapeJS so that they can sit inside JavaScript string literals on the page. Server,
 * routing and logger values are added as given, and the two optional keys appear only when their
 * argument is non-null.
 */
package com.e1c.g5rt.appengine.core.runtime.rapi.entry;

import com.e1c.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.text.StringEscapeUtils;

public class IndexPageVariables {

    /**
     * Returns a new mutable HashMap on each call. PRJ_NAMESPACE, PRJ_ID, PRJ_LANGS,
     * PRJ_DEF_LANGUAGE, PRJ_CMPT_MODE, the facade component and all server-side values go in
     * unescaped, so they must already be fit for the page.
     */
    public static Map<String, String> build(
            EntryPointInfo entryInfo,
            String serverVersion,
            String serverPresentation,
            String appRoot,
            String staticRoot,
            boolean engineerMode,
            String loggerSettingsJson,
            @Nullable String pubLocale,
            @Nullable String authRoot
    ) {
        ProjectEntryInfo prjInfo = entryInfo.getProjectInfo();
        UiFacadeEntryInfo uiInfo = entryInfo.getFacadeInfo();

        // An empty facade path gives "/ui". Any other path is wrapped, so the path "admin" gives
        // "/admin/ui".
        final String appUiRoot = uiInfo.path().isEmpty() ? "/ui" : "/" + uiInfo.path() + "/ui";

        HashMap<String, String> result = new HashMap<>();
        result.put("PRJ_VERSION", escapeJS(prjInfo.getPrjVersion()));
        result.put("PRJ_PRESENTATION", escapeJS(prjInfo.getPrjPresentation()));
        result.put("PRJ_DEVELOPER_PRESENTATION", escapeJS(prjInfo.getPrjVendorPresentation()));
        result.put("PRJ_NAMESPACE", prjInfo.getPrjNamespace());
        result.put("PRJ_HASH", escapeJS(prjInfo.getPrjHash()));
        result.put("PRJ_ID", prjInfo.getPrjId().toString());
        // The languages are joined with commas, so [en, ru] becomes "en,ru". An empty list gives
        // an empty string.
        result.put("PRJ_LANGS", String.join(",", prjInfo.getPrjLocalizationLanguages()));
        result.put("PRJ_DEF_LANGUAGE", prjInfo.getPrjDefaultLanguage());
        result.put("PRJ_CMPT_MODE", prjInfo.getPrjCmptMode());
        result.put("FACADE_COMPONENT", uiInfo.componentName());
        result.put("APP_UI_ROOT", appUiRoot);
        result.put("APP_SYS_ROOT", "/sys");
        result.put("SERVER_VERSION", serverVersion);
        result.put("SERVER_PRESENTATION", serverPresentation);
        result.put("APP_ROOT", appRoot);
        result.put("STATIC_ROOT", staticRoot);
        result.put("CFG_SUPPORT_ENGINEER_MODE", Boolean.toString(engineerMode));
        result.put("LOGGER_SETTINGS", loggerSettingsJson);
        // A missing optional setting shows up as an absent key, never as a null value.
        if (pubLocale != null) {
            result.put("PUBLICATION_LOCALE", pubLocale);
        }
        if (authRoot != null) {
            result.put("AUTH_ROOT", authRoot);
        }
        return result;
    }

    protected static String escapeJS(String str) {
        String escaped = StringEscapeUtils.escapeJava(str);
        // The escaped length is only the starting capacity; the builder grows as the replacements
        // lengthen the text.
        StringBuilder sb = new StringBuilder(escaped.length());
        for (int i = 0; i < escaped.length(); i++) {
            char c = escaped.charAt(i);
            switch (c) {
                case '<':
                    sb.append("\\u003C");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
