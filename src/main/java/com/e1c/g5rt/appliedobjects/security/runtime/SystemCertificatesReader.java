/*
 * Loads the operating system's root certificate store once, when the class initializes, and keeps
 * it in the singleton INSTANCE. The constructor calls tryLoadSystemCertificates, which chooses a
 * KeyStore type from getOs. Windows, Android and macOS use their JDK store types, Linux gets a
 * store built from PEM folders and bundle files, and any other system gets an empty default store.
 * JDK load errors are only logged. An IllegalStateException from readLinuxCertificates is not
 * caught here and escapes class initialization.
 */
package com.e1c.g5rt.appliedobjects.security.runtime;

import com.e1c.g5rt.appliedobjects.security.runtime.internal.CertificateParser;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class SystemCertificatesReader {

    private static final Logger LOGGER = LoggerFactory.getLogger(SystemCertificatesReader.class);

    /**
     * The folders are scanned in this order, and each certificate is stored under the alias the
     * parser gives it. Because setCertificateEntry replaces an existing alias, a later folder or
     * bundle with the same alias wins.
     */
    private static final List<String> LINUX_CERTIFICATES_LOCATIONS = ImmutableList.of(
        "/etc/ssl/certs", //$NON-NLS-1$
        "/etc/pki/tls/certs/", //$NON-NLS-1$
        "/etc/share/ca-certificates/", //$NON-NLS-1$
        "/etc/pki/ca-trust/source/anchors" //$NON-NLS-1$
    );

    /**
     * The bundle files are read after the folders, and any path that does not exist is dropped
     * before parsing.
     */
    private static final List<String> LINUX_CERTIFICATES_FILES = ImmutableList.of(
        "/etc/ssl/ca-bundle.pem", //$NON-NLS-1$
        "/etc/pki/tls/cacert.pem", //$NON-NLS-1$
        "/etc/pki/ca-trust/extracted/pem/tls-ca-bundle.pem", //$NON-NLS-1$
        "/etc/ssl/cert.pem" //$NON-NLS-1$
    );

    /**
     * Экземпляр класса. Создается после инициализации списков путей, которые использует конструктор.
     */
    public static final SystemCertificatesReader INSTANCE = new SystemCertificatesReader();

    private final KeyStore systemCertificates;

    private SystemCertificatesReader() {
        systemCertificates = tryLoadSystemCertificates();
    }

    /**
     * Возвращает хранилище корневых сертификатов операционной системы. Может быть {@code null}, если получить хранилище не
     * удалось.
     *
     * @return Хранилище системных сертификатов или {@code null}.
     */
    public KeyStore getSystemCertificates() {
        return systemCertificates;
    }

    private KeyStore tryLoadSystemCertificates() {
        CryptoManager.getInstance(); // ensuring provider initialization

        OSNames osName = getOs();

        KeyStore keyStore = null;

        try {
            switch (osName) {
            case WINDOWS:
                keyStore = KeyStore.getInstance("WINDOWS-ROOT"); //$NON-NLS-1$
                // A KeyStore must be loaded before aliases() can be called. With a null stream,
                // this platform store type takes its certificates from the system rather than from
                // a file.
                keyStore.load(null, null);
                logLoadedCertificates(keyStore);
                break;
            case ANDROID:
                keyStore = KeyStore.getInstance("AndroidCAStore"); //$NON-NLS-1$
                keyStore.load(null, null);
                break;
            case MAC:
                keyStore = KeyStore.getInstance("KeychainStore");  //$NON-NLS-1$
                keyStore.load(null);
                logLoadedCertificates(keyStore);
                break;
            case LINUX:
                keyStore = readLinuxCertificates();
                logLoadedCertificates(keyStore);
                break;
            default:
                // An unrecognized system gets an empty store of the JVM default type, not null.
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                LOGGER.warn("Unknown OS, using default certificate store"); //$NON-NLS-1$
                break;
            }
        }
        catch (KeyStoreException | NoSuchAlgorithmException | CertificateException ex) {
            LOGGER.warn("Fail to load keystore with system certificates.", ex); //$NON-NLS-1$
        }
        catch (IOException ex) {
            LOGGER.warn("Occurred problem with the keystore data.", ex); //$NON-NLS-1$
        }

        // This is null if getInstance failed. If load failed after getInstance succeeded, the
        // created but unloaded store is returned, and calls such as aliases() on it throw
        // KeyStoreException.
        return keyStore;
    }

    private static void logLoadedCertificates(KeyStore keyStore) throws KeyStoreException {

        // The aliases are enumerated only when info logging is enabled.
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info("Loaded certificates with aliases: {}", Collections.list(keyStore.aliases())); //$NON-NLS-1$
        }
    }

    private KeyStore readLinuxCertificates() {

        CertificateFactory cf;
        try {
            cf = CertificateFactory.getInstance("X.509"); //$NON-NLS-1$
        }
        catch (CertificateException e) {
            throw new IllegalStateException(e);
        }

        try {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            store.load(null, null);

            for (String folderName : LINUX_CERTIFICATES_LOCATIONS) {
                File certsFolder = new File(folderName);
                LOGGER.debug("Trying to read certificates from {} ", folderName); //$NON-NLS-1$
                // listFiles returns null when the path is not a readable directory, so the null
                // check has to come before reading length. Empty folders are skipped without
                // calling the parser.
                if (certsFolder.exists() && certsFolder.listFiles() != null && certsFolder.listFiles().length > 0) {
                    Map<String, Certificate> certs = CertificateParser.parse(certsFolder.listFiles(), cf);
                    for (Map.Entry<String, Certificate> cert : certs.entrySet()) {
                        store.setCertificateEntry(cert.getKey(), cert.getValue());
                    }
                }
            }

            File[] files = StreamSupport
                .stream(LINUX_CERTIFICATES_FILES)
                .map(File::new)
                .filter(File::exists)
                .collect(Collectors.toList())
                .toArray(new File[0]);
            Map<String, Certificate> certs = CertificateParser.parse(files, cf);
            for (Map.Entry<String, Certificate> cert : certs.entrySet()) {
                store.setCertificateEntry(cert.getKey(), cert.getValue());
            }

            return store;

        }
        catch (KeyStoreException ex) {
            throw new IllegalStateException("Cannot get keystore.", ex); //$NON-NLS-1$
        }
        catch (CertificateException | IOException | NoSuchAlgorithmException ex) {
            throw new IllegalStateException("Cannot load keystore.", ex); //$NON-NLS-1$
        }
    }

    private static OSNames getOs() {
        // For example, "Windows 10" becomes "windows 10" and matches "win". "Mac OS X" becomes
        // "mac os x", which matches none of the earlier checks and reaches the "mac" branch.
        String osName = System.getProperty("os.name").toLowerCase(Locale.ROOT); //$NON-NLS-1$

        if (osName.contains("win")) { //$NON-NLS-1$
            return OSNames.WINDOWS;
        }

        if (osName.contains("nux")) { //$NON-NLS-1$
            String vendor = System.getProperty("java.vendor"); //$NON-NLS-1$
            // A Linux name whose java.vendor contains "android" in any case gets the Android
            // store; every other Linux reads the folders and files.
            return vendor != null && vendor.toLowerCase().contains("android") //$NON-NLS-1$
                ? OSNames.ANDROID
                : OSNames.LINUX;
        }

        // Other Unix-like names, AIX among them, reuse the Linux folder and bundle scan.
        if (osName.contains("nix") || osName.contains("aix")) { //$NON-NLS-1$ //$NON-NLS-2$
            return OSNames.LINUX;
        }

        if (osName.contains("mac")) { //$NON-NLS-1$
            return OSNames.MAC;
        }

        return OSNames.UNKNOWN;
    }

    private static enum OSNames {
        UNKNOWN, WINDOWS, LINUX, ANDROID, MAC
    }

}
