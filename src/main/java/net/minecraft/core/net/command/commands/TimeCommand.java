/*
 * Handles the time command: execute picks a target world, either the player sender's world or one
 * named by a trailing dimension id on a server handler, then reports, sets or shifts its world
 * time. A set argument goes through parseTime. It accepts plain digits, "day" plus a day number,
 * or a season word followed by a day-of-season number or a time-of-day word. It also takes a
 * time-of-day word alone, anchored to the current year or day. Words come from the static
 * dayTimeStrings and seasonStrings maps, matched by case-insensitive prefix through
 * getEntryStartsWithIgnoreCase.
 */
package net.minecraft.core.net.command.commands;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.net.command.Command;
import net.minecraft.core.net.command.CommandError;
import net.minecraft.core.net.command.CommandHandler;
import net.minecraft.core.net.command.CommandSender;
import net.minecraft.core.net.command.PlayerCommandSender;
import net.minecraft.core.net.command.ServerCommandHandler;
import net.minecraft.core.world.LevelListener;
import net.minecraft.core.world.World;
import net.minecraft.core.world.season.Season;
import net.minecraft.core.world.season.SeasonManager;
import net.minecraft.core.world.season.SeasonManagerCycle;
import net.minecraft.core.world.season.Seasons;

public class TimeCommand extends Command {
    public TimeCommand() {
        super("time");
    }

    @Override
    public boolean execute(CommandHandler handler, CommandSender sender, String[] args) {
        if (args.length == 0)
            return false;

        World world = null;
        if (sender instanceof PlayerCommandSender) {
            world = sender.getPlayer().world;
        }

        // A dimension argument overrides the player's world; Integer.parseInt throws
        // NumberFormatException if it is not an integer.
        if (handler instanceof ServerCommandHandler) {
            ServerCommandHandler server = (ServerCommandHandler) handler;
            if (args[0].equalsIgnoreCase("get") && args.length > 1) {
                world = server.minecraftServer.getDimensionWorld(Integer.parseInt(args[1]));
            }
            // For set and add the dimension is the third argument, because the second holds the
            // time.
            if ((args[0].equalsIgnoreCase("set") || args[0].equalsIgnoreCase("add")) && args.length > 2) {
                world = server.minecraftServer.getDimensionWorld(Integer.parseInt(args[2]));
            }
        }

        if (world == null)
            throw new CommandError("Must be used by a player, or a dimension must be defined.");

        if (args[0].equalsIgnoreCase("get")) {
            sender.sendMessage("The time in dimension " + world.dimension.id + " is " + world.getWorldTime());
            return true;
        } else if (args[0].equalsIgnoreCase("set") && args.length > 1) {
            String timeStr = args[1];
            long time = parseTime(timeStr, world);
            // Clamping keeps the world time set by this branch non-negative.
            if (time < 0)
                time = 0;

            world.setWorldTime(time);

            handler.sendCommandFeedback(sender, "Set the time to " + time + " in dimension " + world.dimension.id);
            // After the jump every registered listener is told that everything changed.
            for (LevelListener listener : world.listeners) {
                listener.allChanged(true, true);
            }

            return true;
        } else if (args[0].equalsIgnoreCase("add") && args.length > 1) {
            String timeStr = args[1];
            // Long.parseLong accepts a signed offset here, and the resulting sum is not clamped as
            // set's value is.
            long time = Long.parseLong(timeStr);
            world.setWorldTime(world.getWorldTime() + time);
            handler.sendCommandFeedback(sender, "Set the time to " + world.getWorldTime() + " in dimension " + world.dimension.id);

            for (LevelListener listener : world.listeners) {
                listener.allChanged(true, true);
            }

            return true;
        }
        return false;
    }

    @Override
    public void sendCommandSyntax(CommandHandler handler, CommandSender sender) {
        sender.sendMessage("/time get [dimension]");
        sender.sendMessage("/time set <time> [dimension]");
        sender.sendMessage("/time add <time> [dimension]");
    }

    @Override
    public boolean opRequired(String[] args) {
        return true;
    }

    public static long parseTime(String timeString, World world) {
        final int dayLength = 24000;
        // Integer division truncates, so for example 50000 becomes 48000.
        long time = world.getWorldTime() / dayLength * dayLength; // Round down to the start of the current day

        // Pure digits are absolute ticks and ignore the current day.
        if (isNumber(timeString))
            return Long.parseLong(timeString);

        if (timeString.startsWith("day")) {
            // The lowercase prefix is stripped even without a following number, so "day" alone
            // leaves an empty string and yields the start of the current day.
            timeString = timeString.substring(3);
            if (isNumber(timeString)) {
                // For example "day3" gives 72000, counted from time zero.
                return Long.parseLong(timeString) * dayLength;
            }
        }

        SeasonManager seasonManager = world.getSeasonManager();

        if (seasonManager instanceof SeasonManagerCycle) {
            SeasonManagerCycle cycleManager = (SeasonManagerCycle) seasonManager;
            // No key in seasonStrings is a prefix of another, so HashMap iteration order cannot
            // change which entry matches.
            Map.Entry<String, Season> seasonEntry = getEntryStartsWithIgnoreCase(seasonStrings, timeString);

            if (seasonEntry != null) {
                timeString = timeString.substring(seasonEntry.getKey().length());

                // Record the time of the year that the season starts in
                int yearLength = 0;
                Integer seasonStart = null;
                List<Season> seasons = world.getSeasonManager().getSeasons();
                // seasonStart becomes the summed length of the seasons listed before the match;
                // with four 7-day seasons, the second one starts at 168000 of a 672000-tick year.
                for (Season season : seasons) {
                    if (season == seasonEntry.getValue()) {
                        seasonStart = yearLength;
                    }

                    yearLength += cycleManager.getConfig().getSeasonLength(season) * dayLength;
                }

                // The season maps to a fixed overworld set, so it may be absent from this world's
                // season list.
                if (seasonStart == null) {
                    throw new CommandError("Invalid Season " + seasonEntry.getValue().getTranslatedName() + " for dimension " + world.dimension.getTranslatedName());
                }

                // Round down to the start of the current year, then add seasonStart
                time /= yearLength;
                // Example: a rounded time of 700000 with a 672000-tick year becomes 672000 before
                // seasonStart is added.
                time *= yearLength;

                time += seasonStart;


                // Add the requested day of the season
                if (isNumber(timeString)) {
                    // The day of the season is zero-based and must stay below the configured
                    // season length.
                    int dayOfSeason = Integer.parseInt(timeString);
                    int seasonDays = cycleManager.getConfig().getSeasonLength(seasonEntry.getValue());
                    if (dayOfSeason >= seasonDays) {
                        throw new CommandError("Season " + seasonEntry.getValue().getTranslatedName() + " only has " + seasonDays + " days!");
                    }

                    time += (long) dayOfSeason * dayLength;
                }
            }
        }

        // The remainder after a season prefix is matched here, so "summernoon" adds 6000 to
        // summer's start. "summer3noon" is neither all digits nor a word, so it gets neither
        // offset.
        Map.Entry<String, Integer> dayTimeEntry = getEntryStartsWithIgnoreCase(dayTimeStrings, timeString);
        if (dayTimeEntry != null) {
            timeString = timeString.substring(dayTimeEntry.getKey().length());
            // Example: "noon" at time 50000 gives 48000 + 6000 = 54000.
            time += dayTimeEntry.getValue();
        }

        return time;
    }

    public static boolean startsWithIgnoreCase(String str, String prefix) {
        if (str.length() < prefix.length()) return false;
        return str.substring(0, prefix.length()).equalsIgnoreCase(prefix);
    }

    public static boolean isNumber(String s) {
        // Null or empty text is not a number, which lets "day" with nothing after it fall through.
        if (s == null || s.length() < 1) return false;

        for (int i = 0; i < s.length(); i++) {
            if (!isNumber(s.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public static boolean isNumber(char c) {
        return c >= '0' && c <= '9';
    }

    /**
     * Returns the first entry whose key prefixes str, in the map's iteration order, or null if
     * none matches.
     */
    public static <E> Map.Entry<String, E> getEntryStartsWithIgnoreCase(Map<String, E> map, String str) {
        for (Map.Entry<String, E> entry : map.entrySet()) {
            if (startsWithIgnoreCase(str, entry.getKey())) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Tick offsets within a 24000-tick day; no key is a prefix of another, so at most one can
     * match.
     */
    public static Map<String, Integer> dayTimeStrings = new HashMap<>();
    static {
        dayTimeStrings.put("sunrise", 0);
        dayTimeStrings.put("day", 1000);
        dayTimeStrings.put("noon", 6000);
        dayTimeStrings.put("evening", 12000);
        dayTimeStrings.put("dusk", 12000);
        dayTimeStrings.put("sunset", 12000);
        dayTimeStrings.put("night", 15000);
        dayTimeStrings.put("midnight", 18000);
    }
    
    /**
     * "autumn" and "fall" map to the same season.
     */
    public static Map<String, Season> seasonStrings = new HashMap<>();
    static {
        seasonStrings.put("spring", Seasons.OVERWORLD_SPRING);
        seasonStrings.put("summer", Seasons.OVERWORLD_SUMMER);
        seasonStrings.put("autumn", Seasons.OVERWORLD_FALL);
        seasonStrings.put("fall", Seasons.OVERWORLD_FALL);
        seasonStrings.put("winter", Seasons.OVERWORLD_WINTER);
    }
}
