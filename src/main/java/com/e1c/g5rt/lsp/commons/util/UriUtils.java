package com.e1c.g5rt.lsp.commons.util;

import com.e1c.annotations.Nullable;

import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Map;

import java8.util.Maps;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.ide.server.UriExtensions;

/**
 * Вспомогательные методы для работы с URI
 */
public final class UriUtils
{
    /**
     * These are combining marks. Keys in MACOS_SYMBOLS are the decomposed forms (letter plus
     * mark), and values are the precomposed letters.
     */
    private static final char I_BRIEF = '\u0306';
    private static final char E_BRIEF = '\u0308';
    private static final Map<String, String> MACOS_SYMBOLS = Maps.of(
        "и" + I_BRIEF, "й",
        "И" + I_BRIEF, "Й",
        "е" + E_BRIEF, "ё",
        "Е" + E_BRIEF, "Ё"
    );

    /**
     * One instance is shared by all the static methods.
     */
    private static final UriExtensions URI_EXTENSIONS = new CommonUriExtension();

    /**
     * Преобразует {@link URI} в строку c кодировкой {@code UTF-8}
     *
     * @param uri uri для преобразования
     * @return уникальное представление uri в виде строки
     */
    public static String uriToString(URI uri)
    {
        return URI_EXTENSIONS.toUriString(uri);
    }

    /**
     * Преобразует строку в {@link URI}
     *
     * @param uri строкое представление URI
     * @return экземпляр класса {@link URI}
     */
    public static URI stringToUri(String uri)
    {
        if (isMacOs())
        {
            for (Map.Entry<String, String> entry : MACOS_SYMBOLS.entrySet())
            {
                // Precomposed letters are turned into decomposed ones, both raw and
                // percent-encoded, so the URI matches names written in decomposed form.
                uri = uri.replace(entry.getValue(), entry.getKey());
                // For example, "%D0%B9" becomes "%D0%B8%CC%86".
                uri = uri.replace(
                    URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8),
                    URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)
                );
            }
        }

        return URI_EXTENSIONS.toUri(uri);
    }

    /**
     * Преобразует путь в {@link URI}
     *
     * @param path путь
     * @return экземпляр класса {@link URI}
     */
    public static URI pathToFileUri(Path path)
    {
        return URI_EXTENSIONS.toEmfUri(path.toUri());
    }

    /**
     * Преобразует путь в строку {@link URI}
     *
     * @param path путь
     * @return строка {@link URI}
     */
    public static String pathToStringUri(Path path)
    {
        return uriToString(URI_EXTENSIONS.toEmfUri(path.toUri()));
    }

    /**
     * Преобразует {@link URI} в {@link Path}
     *
     * @param uri uri
     * @return экземпляр класса {@link Path}
     */
    public static Path uriToPath(URI uri)
    {
        // The fragment is dropped because a path has none. A result that is not a valid
        // java.net.URI makes create throw IllegalArgumentException.
        return Paths.get(java.net.URI.create(uriToString(uri.trimFragment())));
    }

    /**
     * Возвращает адрес без фрагмента
     */
    public static String getBaseUri(String fullUri)
    {
        int fragmentIndex = fullUri.indexOf(CommonUriExtension.FRAGMENT_SEPARATOR);
        // The string is cut at the first '#', so "a#b#c" gives "a".
        return fragmentIndex >= 0 ? fullUri.substring(0, fragmentIndex) : fullUri;
    }

    /**
     * Возваращает true, если адреса равны
     */
    public static boolean isEqual(URI uri, URI otherUri)
    {
        // Addresses are compared by string form, so a device of "C:" equals "c:" and differences
        // in escaping do not matter.
        return uriToString(uri).equals(uriToString(otherUri));
    }

    /**
     * Возвращает путь относительно базового адреса или null, если childUri не дочерний по отношению к baseUri.
     * Адреса с разными устройствами считаются недочерними.
     */
    @Nullable
    public static Path getRelativePath(URI baseUri, URI childUri)
    {
        // Only the base's device is checked, and case is ignored. A base with no device accepts a
        // child with any device.
        if (baseUri.hasDevice() && !baseUri.device().equalsIgnoreCase(childUri.device()))
        {
            return null;
        }

        Path relativePath = uriToPath(baseUri).relativize(uriToPath(childUri));
        // A leading ".." means the child is outside the base. For example, base /a/b with child
        // /a/c gives "../c", which returns null.
        return relativePath.startsWith("..") ? null : relativePath;
    }

    /**
     * Преобразует {@link URI} в <b>normalizedUri</b>.
     *
     * @param uri фактический URI из EMF форм представления
     * @return normalizedUri
     */
    public static String uriToModulePath(URI uri)
    {
        return getNormalizedUri(uri).toString();
    }

    /**
     * <b>normalizedUri</b> - это URI в виде java.net.URI без фрагмента.
     *
     * @param emfUri фактический URI из EMF форм представления
     * @return normalized java.net.URI
     */
    private static java.net.URI getNormalizedUri(URI emfUri)
    {
        try
        {
            final java.net.URI uri = toNetUri(emfUri);
            return uri;
        }
        catch (URISyntaxException e)
        {
            // URISyntaxException is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    private static java.net.URI toNetUri(URI uri)
        throws URISyntaxException
    {
        // Меняем URI на java.net.URI и удаляем у полученного URI его фрагмент.
        // Фрагмент нам не нужен.
        return new java.net.URI(uri.trimFragment()
            .toString());
    }

    private static boolean isMacOs()
    {
        // Lowercasing uses the English locale so the result does not depend on the default locale.
        // When os.name is missing, "generic" counts as not macOS.
        String os = System.getProperty("os.name", "generic")
            .toLowerCase(Locale.ENGLISH);
        return os.contains("darwin") || os.contains("mac");
    }

    // Класс утилит. Приватный.
    private UriUtils()
    {
        super();
    }

}
