/*
 * One saved server: its name, address and whether the address is shown, plus what the last ping
 * found (up or down, latency, players, version and message of the day).
 */
package net.minecraft.core.net;

public class ServerData {
    public String nickname;
    public String address;
    public boolean showIp = true;
    public boolean isUp;
    public long latency;
    public int protocolVersion;
    public String version = "";
    public String motd = "";
    public int currentPlayers;
    public int maxPlayers;

    public ServerData(String nickname, String address) {
        this.nickname = nickname;
        this.address = address;
    }

    public ServerAddress getServerAddress() {
        return new ServerAddress(address);
    }
}
