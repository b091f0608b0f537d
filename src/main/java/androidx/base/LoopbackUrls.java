/*
 * isLoopback decides whether a url needs rewriting, and withNetworkAddress swaps its host for the
 * first IPv4 address found on an up, non-loopback interface.
 */
package androidx.base;

import android.net.Uri;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Loopback urls: a url on this device's loopback address cannot be reached by the TV, so it is
 * cast with this device's network address.
 */
public final class LoopbackUrls {

    /**
     * True for a url whose host is this device's loopback address.
     */
    public static boolean isLoopback(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        // Lower-casing lets LOCALHOST match; any 127.x.x.x with four decimal parts counts, and
        // IPv6 ::1 matches with or without brackets.
        host = host.toLowerCase(java.util.Locale.ROOT);
        return host.equals("localhost") || host.matches("127(\\.\\d+){3}") || host.equals("::1") || host.equals("[::1]");
    }

    /**
     * The url with this device's network address in place of its host; the url itself when the
     * device has no network address.
     */
    public static String withNetworkAddress(String url) {
        String host = Uri.parse(url).getHost();
        String address = networkAddress();
        if (host == null || address == null) {
            return url;
        }
        // A host written in brackets, as in IPv6, has its brackets replaced along with it.
        int at = url.indexOf("[" + host + "]");
        if (at >= 0) {
            return url.substring(0, at) + address + url.substring(at + host.length() + 2);
        }
        at = url.indexOf(host);
        return url.substring(0, at) + address + url.substring(at + host.length());
    }

    // the IPv4 address of the first interface that is up and not loopback
    static String networkAddress() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!face.isUp() || face.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    // Interface order comes from the system, so with several networks up, the
                    // first in its list wins.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list the interfaces reads as no address, which leaves urls unchanged.
            return null;
        }
        return null;
    }
}
