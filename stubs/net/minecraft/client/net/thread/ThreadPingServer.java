/*
 * Stand-in for the game's server ping thread (no network protocol is rebuilt): opens a socket to
 * the entry's host and port and reports it reachable or not. The system property
 * "serverPing.host" (e.g. localhost) sends every ping to that host instead, keeping the port.
 */
package net.minecraft.client.net.thread;

import java.net.InetSocketAddress;
import java.net.Socket;

import net.minecraft.client.gui.GuiSelectServer;
import net.minecraft.core.net.ServerAddress;
import net.minecraft.core.net.ServerData;

public class ThreadPingServer extends Thread {
    private final GuiSelectServer screen;
    private final ServerData server;
    private volatile boolean done;
    private volatile Socket socket;
    private long latency;

    public ThreadPingServer(GuiSelectServer screen, ServerData server) {
        this.screen = screen;
        this.server = server;
        setDaemon(true);
    }

    public void run() {
        ServerAddress address = server.getServerAddress();
        long start = System.currentTimeMillis();
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(System.getProperty("serverPing.host", address.getIP()), address.getPort()), 3000);
            latency = System.currentTimeMillis() - start;
            socket = s;
        } catch (Exception e) {
        }
        done = true;
    }

    public boolean isDone() {
        return done;
    }

    /** The connection the ping made, or null when nothing answered. */
    public Socket getNetHandler() {
        return socket;
    }

    public void tickNetClientHandler() {
        if (socket != null) {
            // No protocol is spoken, so a server that accepts the connection counts as current.
            server.isUp = true;
            server.latency = latency;
            server.protocolVersion = 28928;
            screen.handleIncomingServerInfo(server);
        }
    }
}
