/*
 * Checks ServerAddress parsing: a missing or non-numeric port gives 25565, brackets are stripped
 * from an IPv6 host, and a bare IPv6 address stays whole.
 */
package net.minecraft.core.net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ServerAddressTest {
    @Test
    void parsesHostAndPort() {
        ServerAddress withPort = new ServerAddress("play.example.org:25570");
        assertEquals("play.example.org", withPort.getIP());
        assertEquals(25570, withPort.getPort());
        assertEquals(25565, new ServerAddress("localhost").getPort());
        ServerAddress ipv6 = new ServerAddress("[::1]:4000");
        assertEquals("::1", ipv6.getIP());
        assertEquals(4000, ipv6.getPort());
        assertEquals(25565, new ServerAddress("host:abc").getPort());
        assertEquals("fe80::1", new ServerAddress("fe80::1").getIP());
    }
}
