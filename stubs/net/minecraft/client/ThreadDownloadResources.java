/* Stand-in for the game's resource download thread: nothing is downloaded, so it never reports progress. */
package net.minecraft.client;

public class ThreadDownloadResources {
    public boolean downloading = false;
    public int downloadProgress = 0;
    public int toDownload = 0;
}
