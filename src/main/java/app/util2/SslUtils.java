package app.util2;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Holds certificates as base64 DER text; the methods below do not read this array.
 */
public abstract class SslUtils {

    public static final String[] certificates = new String[]{
            "MIICXzCCAcgCCQC2XDvJ1Bz2QTANBgkqhkiG9w0BAQUFADB0MQswCQYDVQQGEwJVUzENMAsGA1UECAwETWFyczETMBEGA1UEBwwKaVRyYW5zd2FycDETMBEGA1UECgwKaVRyYW5zd2FycDETMBEGA1UECwwKaVRyYW5zd2FycDEXMBUGA1UEAwwOZ2dzLmNpdHk4NC5jb20wHhcNMTkwMzExMDMxMDE3WhcNMjkwMzA4MDMxMDE3WjB0MQswCQYDVQQGEwJVUzENMAsGA1UECAwETWFyczETMBEGA1UEBwwKaVRyYW5zd2FycDETMBEGA1UECgwKaVRyYW5zd2FycDETMBEGA1UECwwKaVRyYW5zd2FycDEXMBUGA1UEAwwOZ2dzLmNpdHk4NC5jb20wgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAMg+f2rNfnp650hTIH2Ph8EB7omZlRWrrUO2KQrgkP4OzIrp/JbcmfraLzan3gqcvysRVZJBJMeOWKfXj2opOsjE/KuAwuXoQlTgVOYXG6zqa0DRJVN0fqaFoCrA8R+z24Qk3v3DKm90HKzy5ks2KQBJ+MNHpZFETdvBR6wtWCtfAgMBAAEwDQYJKoZIhvcNAQEFBQADgYEANJMl+HTe/j/X/wESxu6r93j/wm+6f2KRZjTgqDnoW2x8USa9OcsVmrLuO87rayuTFKCLYAcYC+5rOJ4encUkXBarxJY/suAod9acPWJM6CpCf0WxKz0+fkMvy3KEG7Bs1cwPu0gNH3oKwULTWElwUTiLPaGJsQIpuDOtcUJt8IM=",
            "MIICYTCCAcoCCQCh9LPVKQWovTANBgkqhkiG9w0BAQUFADB1MQswCQYDVQQGEwJVUzENMAsGA1UECAwETWFyczETMBEGA1UEBwwKaVRyYW5zd2FycDETMBEGA1UECgwKaVRyYW5zd2FycDETMBEGA1UECwwKaVRyYW5zd2FycDEYMBYGA1UEAwwPbG9ncy5jaXR5ODQuY29tMB4XDTE5MDQyNzAzMDYwMVoXDTI5MDQyNDAzMDYwMVowdTELMAkGA1UEBhMCVVMxDTALBgNVBAgMBE1hcnMxEzARBgNVBAcMCmlUcmFuc3dhcnAxEzARBgNVBAoMCmlUcmFuc3dhcnAxEzARBgNVBAsMCmlUcmFuc3dhcnAxGDAWBgNVBAMMD2xvZ3MuY2l0eTg0LmNvbTCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEAtGcDXBCEZPuYbEqFA3oLBC4bYMk0k7JJcgzoMsdjg8iMoK8UPIAsgBNo7pXhE3WzBZs9V6DJ/Q2ECJSwcwu7cLVGTwo/MVLdJ2MzYRND0dEvC53derGNexnlm4DRwpa47nrgbdwCsB2l7KCoSuFQQPMapJegA9L4SWQ1M683O1MCAwEAATANBgkqhkiG9w0BAQUFAAOBgQAcywyXxvyWoVRyOx0CIUABFekhUeCnCsVkQJulJdZTMWObwpzztvPvy0shoBZtvQl7tgaPRo3xJOngprwx1f0RvObZu/zNBZs5dgV/XZ4z4+434La6ROZimCSXxd4Ohroyl1KTNt7qAlKSvrWZ7UAdtnYxSL0M4uPPE5+LYCGoDg=="
    };

    /**
     * Builds a TLS factory that checks server certificates with the given trust manager alone. The
     * null key managers mean no client certificate is offered. Checked setup failures are rethrown
     * unchecked.
     */
    public static SSLSocketFactory createSocketFactory(X509TrustManager trustAllCert) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustAllCert}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Accepts only non-empty host names that are the service domain or one of its subdomains. The
     * TLS session's certificate must also match the host name, as checked by the platform default.
     */
    public static HostnameVerifier createHostnameVerifier() {
        return (hostname, session) -> StringUtils2.hasText(hostname)
                && isServiceHost(hostname)
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    private static boolean isServiceHost(String hostname) {
        String domain = "service-host.example";
        // Lowercasing with a fixed locale makes the match case-insensitive under any device
        // language.
        String host = hostname.toLowerCase(Locale.ROOT);
        // The leading dot keeps a name like xservice-host.example from matching, while
        // a.service-host.example still does.
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Returns the platform's default X509 trust manager. Returns null if the factory fails or
     * yields none.
     */
    public static X509TrustManager getDefaultTrustManager() {
        X509TrustManager trustManager = null;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted roots.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            for (TrustManager tm : trustManagers) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trustManager;
    }
}
