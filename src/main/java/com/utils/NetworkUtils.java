/*
 * Reports whether a TCP connection opens within timeout milliseconds. Any exception, including an
 * unknown host, gives false, and try-with-resources closes the socket.
 */
package com.utils;

import java.net.InetSocketAddress;
import java.net.Socket;

public class NetworkUtils {

    public static boolean isNetworkConnected(String host, int port, int timeout) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), timeout);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
