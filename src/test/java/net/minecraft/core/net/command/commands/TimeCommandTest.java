/*
 * Tests the time command at two levels: TimeCommand.parseTime directly, and whole command lines
 * run by CommandHandler. Each test gets a fresh World and a sender that records every reply, so
 * the exact messages and their order can be compared.
 */
package net.minecraft.core.net.command.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.net.command.CommandError;
import net.minecraft.core.net.command.CommandHandler;
import net.minecraft.core.net.command.PlayerCommandSender;
import net.minecraft.core.world.World;
import net.minecraft.core.world.season.SeasonConfig;
import net.minecraft.core.world.season.SeasonManagerCycle;
import net.minecraft.core.world.season.Seasons;

import org.junit.jupiter.api.Test;

class TimeCommandTest {
    private final World world = new World();
    private final List<String> said = new ArrayList<>();
    /**
     * Replies are collected in said rather than shown, in the order they were sent.
     */
    private final PlayerCommandSender sender = new PlayerCommandSender(new EntityPlayer(world), null) {
        @Override
        public void sendMessage(String message) {
            said.add(message);
        }
    };

    private void run(String line) {
        new CommandHandler().executeCommand(line, sender);
    }

    @Test
    void parseTimeReadsTicksDaysWordsAndSeasons() {
        // At 50000 the world is in day 2 of 24000-tick days: "day3" gives 3 * 24000 = 72000, "day"
        // the current day's start 48000, "Noon" (any case) 48000 + 6000, and an unknown word also
        // the day start.
        world.setWorldTime(50000);
        assertEquals(123, TimeCommand.parseTime("123", world));
        assertEquals(72000, TimeCommand.parseTime("day3", world));
        assertEquals(48000, TimeCommand.parseTime("day", world));
        assertEquals(54000, TimeCommand.parseTime("Noon", world));
        assertEquals(48000, TimeCommand.parseTime("nonsense", world));
        // At 700000 the year starts at 672000, 28 days, so each season here spans 7 days (168000
        // ticks); season days count from 0, so fall2 is 336000 + 2 * 24000.
        world.setWorldTime(700000);
        assertEquals(672000 + 168000, TimeCommand.parseTime("summer", world));
        assertEquals(672000 + 336000 + 2 * 24000, TimeCommand.parseTime("fall2", world));
        assertEquals(672000 + 504000 + 6000, TimeCommand.parseTime("winternoon", world));
    }

    @Test
    void parseTimeRejectsADayPastTheSeason() {
        // Days within a season count from 0, so spring7 lies one past a 7-day spring.
        CommandError error = assertThrows(CommandError.class, () -> TimeCommand.parseTime("spring7", world));
        assertEquals("Season Spring only has 7 days!", error.getMessage());
    }

    @Test
    void aSeasonMissingFromTheWorldGivesItsError() {
        // A cycle holding only a 7-day spring, so asking for winter cannot find it.
        world.seasonManager = new SeasonManagerCycle(world, new SeasonConfig().with(Seasons.OVERWORLD_SPRING, 7));
        run("time set winter");
        assertEquals(List.of("Invalid Season Winter for dimension Overworld"), said);
    }

    @Test
    void setAddAndGetChangeAndReportTheWorldTime() {
        world.setWorldTime(50000);
        run("time set noon");
        assertEquals(54000, world.getWorldTime());
        run("time add -84000");
        assertEquals(-30000, world.getWorldTime());
        run("time set evening");
        run("time get");
        assertEquals(List.of("Set the time to 54000 in dimension 0", "Set the time to -30000 in dimension 0",
                "Set the time to 0 in dimension 0", "The time in dimension 0 is 0"), said);
    }
}
