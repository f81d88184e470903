/*
 * A server address typed as host[:port]: the port after the last colon, 25565 when absent or not
 * a number. A bracketed IPv6 host keeps its colons.
 */
package net.minecraft.core.net;

public class ServerAddress {
    private final String ip;
    private final int port;

    public ServerAddress(String address) {
        String text = address.trim();
        int colon = text.lastIndexOf(':');
        // A colon inside the brackets of an IPv6 host is not a port separator.
        if (colon < text.lastIndexOf(']') || (!text.startsWith("[") && colon != text.indexOf(':'))) {
            colon = -1;
        }
        int parsedPort = 25565;
        if (colon >= 0) {
            try {
                parsedPort = Integer.parseInt(text.substring(colon + 1).trim());
            } catch (NumberFormatException e) {
            }
            text = text.substring(0, colon);
        }
        ip = text.startsWith("[") && text.endsWith("]") ? text.substring(1, text.length() - 1) : text;
        port = parsedPort;
    }

    public String getIP() {
        return ip;
    }

    public int getPort() {
        return port;
    }
}
