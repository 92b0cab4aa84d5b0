/*
 * Queries the default TLS SSLContext for the protocol versions it supports.
 */
package com.jalraren.playerview.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLContext;

public class TlsUtils {

    public static boolean isTls13Available() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers, trust managers and random source select the platform defaults;
            // init must run before the supported parameters are read.
            sslContext.init(null, null, null);
            List<String> protocols = Arrays.asList(sslContext.getSupportedSSLParameters().getProtocols());
            return protocols.contains("TLSv1.3");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure reports TLS 1.3 as unavailable instead of throwing.
            return false;
        }
    }

    public static List<String> getAvailableTlsVersions() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, null);
            return Arrays.asList(sslContext.getSupportedSSLParameters().getProtocols());
        } catch (Exception e) {
            e.printStackTrace();
            // Failures yield an empty immutable list; on success the list is fixed-size.
            return Collections.emptyList();
        }
    }
}
