/*
 * Shows the servers saved in servers.dat in a scrolling list, pings each one on its own thread,
 * and offers join, direct connect, add, edit, delete and refresh. init loads the list, builds the
 * slot list and buttons, then calls refresh to start pings. tick later lets finished ping threads
 * process their replies and marks servers that got no handler as down. selectedServer is shared by
 * the list, the buttons and the popup listeners: it is -1 for no selection, and Join, Edit and
 * Delete are enabled only for a valid index. The edit and delete popups write their changes back
 * to the file when closed.
 */
package net.minecraft.client.gui;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.popup.GuiPopup;
import net.minecraft.client.gui.popup.PopupBuilder;
import net.minecraft.client.net.thread.ThreadPingServer;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.Global;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.SavedServerList;
import net.minecraft.core.net.ServerAddress;
import net.minecraft.core.net.ServerData;
import net.minecraft.core.util.helper.MathHelper;

public class GuiSelectServer extends GuiScreen {
	protected String screenTitle = "Select server";
	/**
	 * Set by the first join; later calls to selectServer return before starting another
	 * connection.
	 */
	private boolean selected = false;
	/**
	 * Reset to -1 on every reload, because the reloaded list may differ.
	 */
	private int selectedServer;
	private SavedServerList savedServerList;
	private GuiServerSlot serverSlotContainer;
	/**
	 * Set when the delete popup opens. deleteServer acts only while it is true, and clears it.
	 */
	private boolean deleting;
	public GuiButton buttonConnect;
	public GuiButton buttonDirectConnect;
	public GuiButton buttonAdd;
	public GuiButton buttonEdit;
	public GuiButton buttonDelete;
	public GuiButton buttonRefresh;
	public GuiButton buttonCancel;
	GuiTooltip tooltip;
	/**
	 * Holds one ping thread per server. An entry is removed when info arrives or when tick finds
	 * the thread finished without a handler.
	 */
	private Map<ServerData, ThreadPingServer> pingThreads = new HashMap<>();

	public GuiSelectServer(GuiScreen parent) {
		super(parent);
	}

	public void init() {
		I18n i18n = I18n.getInstance();
		screenTitle = i18n.translateKey("gui.select_server.label.title");
		loadSavedServers();
		serverSlotContainer = new GuiServerSlot(this);
		tooltip = new GuiTooltip(mc);
		initButtons();
		refresh();
	}

	private void loadSavedServers() {
		savedServerList = SavedServerList.readFromFile(new File(Global.accessor.getMinecraftDir() + "/servers.dat"));
		selectedServer = -1;
	}

	public void initButtons() {
		I18n trans = I18n.getInstance();
		// Centres a 308-wide block. The top row holds three 100-wide buttons with 4-unit gaps
		// (3*100 + 2*4 = 308), and the bottom row holds four 74-wide ones (4*74 + 3*4 = 308).
		int x1 = width / 2 - 154;
		int y1 = height - 52;
		int y2 = height - 28;
		buttonConnect = add(new GuiButton(0, x1, y1, 100, 20, trans.translateKey("gui.select_server.button.join_server")));
		buttonDirectConnect = add(new GuiButton(0, x1 + 104, y1, 100, 20, trans.translateKey("gui.select_server.button.direct_connect")));
		buttonAdd = add(new GuiButton(0, x1 + 208, y1, 100, 20, trans.translateKey("gui.select_server.button.add_server")));
		buttonEdit = add(new GuiButton(0, x1, y2, 74, 20, trans.translateKey("gui.select_server.button.edit")));
		buttonDelete = add(new GuiButton(0, x1 + 78, y2, 74, 20, trans.translateKey("gui.select_server.button.delete")));
		buttonRefresh = add(new GuiButton(0, x1 + 156, y2, 74, 20, trans.translateKey("gui.select_server.button.refresh")));
		buttonCancel = add(new GuiButton(0, x1 + 234, y2, 74, 20, trans.translateKey("gui.select_server.button.cancel")));
		// Nothing is selected yet, so the selection-dependent buttons start disabled.
		setButtonsEnabled(false);
	}

	protected void buttonPressed(GuiButton button) {
		// A disabled button does nothing even if it is dispatched here.
		if (!button.enabled) {
			return;
		}

		if(button == buttonDelete) {
			// Reached only while Delete is enabled, which selectItem allows only for a valid
			// index.
			String serverName = savedServerList.servers.get(selectedServer).nickname;
			if (serverName != null) {
				deleting = true;
				I18n i18n = I18n.getInstance();
				GuiPopup popup = new PopupBuilder(this, 250)
						.closeOnEsc(0)
						.withLabel("gui.select_server.label.delete_title")
						.withLabel("gui.select_server.label.delete_confirm.1")
						.withLabelLiteral(i18n.translateKeyAndFormat("gui.select_server.label.delete_confirm.2", serverName))
						.withLabelLiteral("")
						.withButtonGroup("endButtons", new String[] {"gui.select_server.button.delete", "gui.select_server.button.cancel"}, new int[] {1, 0})
						.withOnCloseListener((statusCode, results) -> {
							// The button group maps Delete to 1 and Cancel to 0, and Esc also
							// closes with 0, so only Delete removes the entry. selectedServer is
							// read when the popup closes.
							if (statusCode == 1) {
								deleteServer(true, selectedServer);
							}
						})
						.build();
				mc.displayGuiScreen(popup);
			}
		} else if(button == buttonConnect) {
			selectServer(selectedServer);
		} else if(button == buttonDirectConnect) {
			mc.displayGuiScreen(new GuiConnectToIP(this));
		} else if(button == buttonAdd) {
			mc.displayGuiScreen(new GuiAddServer(this, savedServerList));
			savedServerList.writeToFile();
		} else if(button == buttonCancel) {
			mc.displayGuiScreen(parentScreen);
		} else if(button == buttonRefresh) {
			refresh();
		} else if(button == buttonEdit){
			ServerData serverData = savedServerList.servers.get(selectedServer);
			if (serverData != null) {
				GuiPopup popup = new PopupBuilder(this, 140)
						.closeOnEsc(0)
						.closeOnClickOut(0)
						.closeOnEnter(1)
						.withLabel("gui.select_server.label.edit.1")
						.withLabel("gui.select_server.label.edit.2")
						.withTextField("nameField", serverData.nickname)
						.withLabel("gui.select_server.label.edit.3")
						.withTextField("ipField", serverData.address)
						.withButton("showIp", "gui.select_server.button.show_ip", serverData.showIp ? 0 : 1, "gui.select_server.button.show_ip.on", "gui.select_server.button.show_ip.off")
						.withButtonGroup("endButtons", new String[] {"gui.select_server.button.done", "gui.select_server.button.cancel"}, new int[] {1, 0})
						.withOnCloseListener((statusCode, results) -> {
							// Enter closes with 1 like Done, so it also saves. Esc, a click
							// outside and Cancel close with 0 and discard the edits.
							if (statusCode == 1) {
								serverData.nickname = results.get("nameField");
								serverData.address = results.get("ipField");
								serverData.showIp = ((Integer) results.get("showIp")).intValue() == 0;
								savedServerList.writeToFile();
								// refresh rereads servers.dat, so the edit must be written first
								// or it would be lost.
								this.refresh();
							}
						})
						.build();
				mc.displayGuiScreen(popup);
			}
		}
	}

	public void handleIncomingServerInfo(ServerData server) {
		// Dropping the entry lets the next refresh start a new ping for this server.
		pingThreads.remove(server);
	}

	public void refresh() {
		selectedServer = -1;
		loadSavedServers();
		setButtonsEnabled(false);

		for(ServerData server: savedServerList.servers) {
			// A ping still running under the same key is left alone rather than doubled. Absent or
			// finished entries get a new thread.
			if (pingThreads.containsKey(server) && !pingThreads.get(server).isDone()) continue;
			ThreadPingServer tps = new ThreadPingServer(this, server);
			pingThreads.put(server, tps);
			tps.start();
		}
	}

	public void tick() {
		super.tick();

		try {
			// Finished threads let their handler process the reply on the game thread. Exceptions
			// in this pass are swallowed, so the down-check below still runs.
			for(ThreadPingServer tps: pingThreads.values()) {
				if (tps.isDone()) {
					tps.tickNetClientHandler();
				}
			}
		} catch (Exception e) {
		}

		for(ServerData server: savedServerList.servers) {
			ThreadPingServer tps = pingThreads.get(server);
			// A finished thread with no handler means the ping never connected. The server is
			// shown as down and forgotten, so a later refresh can retry it.
			if (tps != null && tps.isDone() && tps.getNetHandler() == null) {
				server.isUp = false;
				pingThreads.remove(server);
			}
		}
	}

	public void setButtonsEnabled(boolean selected) {
		buttonConnect.enabled = selected;
		buttonDelete.enabled = selected;
		buttonEdit.enabled = selected;
	}

	public void selectServer(int serverIndex) {
		mc.displayGuiScreen(null);
		// Checked after the screen is closed, so a repeat call only hides the screen and opens no
		// second connection.
		if(this.selected) {
			return;
		}

		selected = true;
		ServerData server = savedServerList.servers.get(selectedServer);
		ServerAddress address = server.getServerAddress();
		mc.displayGuiScreen(new GuiConnecting(mc, address.getIP(), address.getPort()));
	}

	public void deleteServer(boolean confirmed, int serverIndex) {
		if(deleting) {
			deleting = false;
			if(confirmed) {
				// Removal shifts later entries down by one index. Whether or not the deletion was
				// confirmed, this screen is shown again in place of the popup.
				savedServerList.servers.remove(serverIndex);
				savedServerList.writeToFile();
			}

			mc.displayGuiScreen(this);
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		// The list draws first because it also paints the background. The title and buttons are
		// then drawn over it.
		serverSlotContainer.render(mouseX, mouseY, partialTick);
		drawStringCentered(fontRenderer, screenTitle, width / 2, 20, 16777215);
		super.drawScreen(mouseX, mouseY, partialTick);
	}

	class GuiServerSlot extends ScrolledSelectionList {
		final GuiSelectServer guiSelectServer;

		public GuiServerSlot(GuiSelectServer parent) {
			// The list runs from y = 32 to 64 units above the bottom, leaving room for the two
			// button rows, with each row 36 units tall.
			super(parent.mc, parent.width, parent.height, 32, parent.height - 64, 36);
			guiSelectServer = parent;
		}

		protected int getItemCount() {
			return GuiSelectServer.this.savedServerList.servers.size();
		}

		protected void selectItem(int itemIndex, boolean doubleClicked) {
			GuiSelectServer.this.selectedServer = itemIndex;
			// An out-of-range index leaves Join, Edit and Delete disabled, and a double-click
			// joins only a valid entry.
			boolean enableButtons = GuiSelectServer.this.selectedServer >= 0 && GuiSelectServer.this.selectedServer < this.getItemCount();
			GuiSelectServer.this.setButtonsEnabled(enableButtons);
			if(doubleClicked && enableButtons) {
				guiSelectServer.selectServer(itemIndex);
			}

		}

		protected boolean isSelectedItem(int itemIndex) {
			return itemIndex == GuiSelectServer.this.selectedServer;
		}

		protected int getMaxPosition() {
			// Total scrollable height is one 36-unit row per server, so 5 servers give 180.
			return GuiSelectServer.this.savedServerList.servers.size() * 36;
		}

		protected void renderHoleBackground() {
			guiSelectServer.drawDefaultBackground();
		}

		protected void renderItem(int index, int x, int y, int height, Tessellator tessellator) {
			ServerData server = GuiSelectServer.this.savedServerList.servers.get(index);
			String line1 = server.nickname;
			String line2 = server.address;
			guiSelectServer.drawString(guiSelectServer.fontRenderer, line1, x + 2, y + 1, 16777215);
			if (server.showIp) {
				guiSelectServer.drawString(guiSelectServer.fontRenderer, line2, x + 2, y + 12 + 10, 4210752);
			}

			// A reachable server whose protocolVersion differs from this constant shows an
			// outdated marker and its version string in place of the latency and player count.
			if (server.isUp && server.protocolVersion != 28928) {
				String outdated = I18n.getInstance().translateKey("gui.select_server.label.outdated");
				int width = guiSelectServer.fontRenderer.getStringWidth(outdated);
				// Right-aligns the text so it ends 4 units before x + 220.
				guiSelectServer.drawString(guiSelectServer.fontRenderer, outdated, x + 220 - width - 4, y + 1, 16711680);
				width = guiSelectServer.fontRenderer.getStringWidth(server.version);

				guiSelectServer.drawString(guiSelectServer.fontRenderer, server.version, x + 220 - width - 4, y + 12, 16711680);
				guiSelectServer.drawString(guiSelectServer.fontRenderer, server.motd, x + 2, y + 12, 8421504);
			} else if (server.isUp) {
				String latency = server.latency + "ms";
				int width = guiSelectServer.fontRenderer.getStringWidth(latency);
				// The colour fades linearly from green to red up to 500 ms. At 250 ms both
				// channels are 0.5, which gives 127 each and an argb of 0xFF7F7F00. At 500 ms or
				// more the text is pure red.
				float green = 1.0f - MathHelper.clamp(server.latency / 500.0f, 0f, 1f);
				float red = 1.0F - green;
				int argb = 0xFF000000 | (int) (red * 255) << 16 | (int) (green * 255) << 8;
				guiSelectServer.drawString(guiSelectServer.fontRenderer, latency, x + 220 - width - 4, y + 1, argb);

				String players = server.currentPlayers + "/" + server.maxPlayers;
				width = guiSelectServer.fontRenderer.getStringWidth(players);
				guiSelectServer.drawString(guiSelectServer.fontRenderer, players, x + 220 - width - 4, y + 12, 8421504);
				guiSelectServer.drawString(guiSelectServer.fontRenderer, server.motd, x + 2, y + 12, 8421504);
			} else {
				String down = I18n.getInstance().translateKey("gui.select_server.label.down");
				int width = guiSelectServer.fontRenderer.getStringWidth(down);
				guiSelectServer.drawString(guiSelectServer.fontRenderer, down, x + 220 - width - 4, y + 1, 16711680);
			}
		}
	}
}
