/*
 * A screen that shows blocks, entities or particles in an otherwise empty scene, with a camera the
 * user can orbit, tilt, zoom and pan, and a background color they can set. The constructor fixes
 * the player in place, prepares textures and the shader renderer, and opens the entity category.
 * Opening a category always rebuilds every control through init, so each category can add its own
 * buttons. Each frame, drawScreen eases the camera values toward their goals and draws the scene.
 * Game ticks advance the shown entry while tick progress is on, and onClosed puts the previous
 * renderer back.
 */
package net.minecraft.client.gui.modelviewer;

import com.b100.utils.ImageUtils;

import java.io.File;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiPhotoMode;
import net.minecraft.client.gui.modelviewer.categories.BlockCategory;
import net.minecraft.client.gui.modelviewer.categories.EntityCategory;
import net.minecraft.client.gui.modelviewer.categories.ModelViewerCategory;
import net.minecraft.client.gui.modelviewer.categories.ParticleCategory;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerButton;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerSlider;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerTextField;
import net.minecraft.client.gui.modelviewer.elements.IListenerElement;
import net.minecraft.client.gui.options.GuiOptions;
import net.minecraft.client.gui.options.data.OptionsPages;
import net.minecraft.client.render.Texture;
import net.minecraft.client.render.TileEntityRenderDispatcher;
import net.minecraft.client.render.shader.PhotoModeRenderer;
import net.minecraft.client.render.shader.Shaders;
import net.minecraft.client.render.shader.ShadersRenderer;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.util.helper.Textures;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.item.Item;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.helper.Buffer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiModelViewer extends GuiPhotoMode implements GuiListenerTextField.ITextChangeListener {

    private GuiListenerButton buttonRotateLeft;
    private GuiListenerButton buttonRotateRight;
    private GuiListenerButton buttonCenterScreen;
    private GuiListenerButton buttonTakeScreenshot;
    private GuiListenerButton buttonExit;
    private GuiListenerSlider sliderTilt;
    private GuiListenerButton buttonShaders;
    private GuiListenerSlider sliderIntensity;
    public GuiListenerButton buttonPrevEntry;
    public GuiListenerButton buttonNextEntry;
    private GuiListenerButton buttonCategory;
    private GuiListenerButton buttonReloadTextures;
    private GuiListenerButton buttonTickToggle;
    /**
     * Each category receives this screen, so it can reach the screen's public buttons and its
     * category list.
     */
    private final ModelViewerCategory entityCategory = new EntityCategory(this);
    private final ModelViewerCategory particleCategory = new ParticleCategory(this);
    private final ModelViewerCategory blockCategory = new BlockCategory(this);
    /**
     * Filled in the constructor as block, entity, particle; the category button steps through the
     * categories in this order.
     */
    public final List<ModelViewerCategory> categories = new ArrayList<>();
    private ModelViewerCategory currentCategory;
    /**
     * Defaults for the background color, on a 0 to 255 scale; Ctrl-clicking an RGB field puts back
     * its default.
     */
    protected final int defaultRed = 63;
    protected final int defaultGreen = 63;
    protected final int defaultBlue = 89;
    protected int bgRed = defaultRed;
    protected int bgGreen = defaultGreen;
    protected int bgBlue = defaultBlue;

    /**
     * When true, tick advances the current entry on every game tick and partial-tick interpolation
     * stays on; when false, the "+" button advances one step at a time.
     */
    protected boolean tickProgress = true;
    /**
     * When true, drawScreen turns the player's yaw to follow the orbit rotation; when false, the
     * yaw stays fixed at 180.
     */
    protected boolean rotateToCamera = true;

    public GuiModelViewer() {
        mc = Minecraft.getMinecraft(this);
        // Places the player at (0.5, 64.5, 0.5) with yaw 180, and turns off physics so the player
        // stays there.
        mc.thePlayer.absMoveTo(0.5, 64.5, 0.5, 180.0f, 0.0f);
        mc.thePlayer.noPhysics = true;
        mc.renderEngine.refreshTexturesAndDisplayErrors();
        mc.renderEngine.updateDynamicTextures();
        // The photo-mode renderer exists only when shaders are enabled; the shader button,
        // intensity slider and renderer swap in init rely on it.
        if(Shaders.enableShaders) {
            photoModeRenderer = new PhotoModeRenderer(mc, this);
        }

        // Kept so that onClosed can restore the renderer that was active before this screen.
        previousRenderer = mc.renderer;

        this.showPlayer = false;
        this.showHelpText = false;
        // Setting the current, last and goal zoom to the same value means the view opens already
        // in place, with no easing animation.
        this.iZoomGoal = 8.5f;
        this.iZoom = 8.5f;
        this.lastIZoom = 8.5f;
        mc.ppm.reset();
        this.iRotation = -2f;
        this.iRotationGoal = -2f;

        // setCategory runs onOpen on the entity category and then init, so the controls are built
        // from that category.
        categories.add(blockCategory);
        categories.add(entityCategory);
        categories.add(particleCategory);
        setCategory(entityCategory);
    }

    @Override
    public void init() {
        // init runs again on every category change, so the list is emptied first to keep old
        // buttons from piling up.
        this.controlList.clear();
        I18n i18n = I18n.getInstance();

        //X aligned left
        List<GuiButton> leftSideButtons = new ArrayList<>();

        buttonExit = new GuiListenerButton(5, 0, this.height - 20, 20, 20, "X");
        buttonExit.setActionListener(this::exitToMenu);

        // Adding 1 and then cutting to an int snaps the goal to a whole step of 45 degrees of yaw;
        // for example a goal of -2 becomes -1. A fractional goal such as -1.5 becomes -0.5, which
        // truncates toward zero to 0.
        this.buttonRotateLeft = new GuiListenerButton(0, this.width / 2 - 49 - 2 - 20, this.height - 20, 20, 20, "<");
        this.buttonRotateLeft.setActionListener(() -> {
            iRotationGoal += 1.0f;
            iRotationGoal = (int) iRotationGoal;
        });

        this.buttonRotateRight = new GuiListenerButton(1, this.width / 2 + 49 + 2, this.height - 20, 20, 20, ">");
        this.buttonRotateRight.setActionListener(() -> {
            iRotationGoal -= 1.0f;
            iRotationGoal = (int) iRotationGoal;
        });

        this.buttonTakeScreenshot = new GuiListenerButton(4, this.width / 2 - 49, this.height - 20, 98, 20, i18n.translateKey("gui.photo_mode.button.take_screenshot"));
        this.buttonTakeScreenshot.setActionListener(this::screenShot);

        // The entry row sits 42 pixels above the bottom, one 20-pixel button plus a 2-pixel gap
        // above the bottom row, using the same x layout.
        this.buttonPrevEntry = new GuiListenerButton(10, this.width / 2 - 49 - 2 - 20, this.height - 40 - 2, 20, 20, "<");
        this.buttonPrevEntry.setActionListener(() -> currentCategory.cycleCategoryEntry(-1));

        this.buttonNextEntry = new GuiListenerButton(11, this.width / 2 + 49 + 2, this.height - 40 - 2, 20, 20, ">");
        this.buttonNextEntry.setActionListener(() -> currentCategory.cycleCategoryEntry(1));

        this.buttonCategory = new GuiListenerButton(12, this.width / 2 - 49, this.height - 40 - 2, 98, 20, i18n.translateKey(currentCategory.getCategoryNameKey()));
        // Moves to the next category and wraps around; from particle (index 2), (2 + 1) % 3 = 0
        // selects block.
        this.buttonCategory.setActionListener(() -> setCategory(categories.get((categories.indexOf(currentCategory) + 1) % categories.size())));
        this.buttonCategory.setOnValueChanged(() -> this.buttonCategory.displayString = i18n.translateKey(currentCategory.getCategoryNameKey()));

        this.buttonReloadTextures = new GuiListenerButton(12, 21, this.height - 20, 98, 20, i18n.translateKey("gui.model_viewer.button.reload_textures"));
        this.buttonReloadTextures.setActionListener(() -> mc.renderEngine.refreshTexturesAndDisplayErrors());

        this.buttonCenterScreen = new GuiListenerButton(10, 0, 0, 120, 20, i18n.translateKey("gui.photo_mode.button.center_camera"));
        this.buttonCenterScreen.setActionListener(() -> {
            iPanXGoal = 0.0f;
            iPanYGoal = 0.0f;
        });

        // At x = width - 120 and 99 wide, this button ends at width - 21, which is exactly where
        // the 20-wide "+" button begins.
        this.buttonTickToggle = new GuiListenerButton(13, this.width - 120, 0, 99, 20, i18n.translateKeyAndFormat("gui.model_viewer.button.tickprogress", tickProgress));
        this.buttonTickToggle.setActionListener(() -> tickProgress = !tickProgress);
        this.buttonTickToggle.setOnValueChanged(() -> this.buttonTickToggle.displayString = i18n.translateKeyAndFormat("gui.model_viewer.button.tickprogress", tickProgress));

        GuiListenerButton cameraRotateButton = new GuiListenerButton(-1, this.width - 120, 0, 120, 20, i18n.translateKeyAndFormat("gui.model_viewer.button.rotate", rotateToCamera));
        cameraRotateButton.setActionListener(() -> {
            rotateToCamera = !rotateToCamera;
            cameraRotateButton.displayString = i18n.translateKeyAndFormat("gui.model_viewer.button.rotate", rotateToCamera);
        });

        GuiListenerButton buttonManualTick = new GuiListenerButton(14, this.width - 21, 0, 20, 20, "+");
        buttonManualTick.setActionListener(this::entryTick);

        // The slider value is tilt / 90, so a tilt of 45 degrees shows as 0.5.
        this.sliderTilt = new GuiListenerSlider(7, 0, 0, 120, 20, i18n.translateKey("gui.photo_mode.button.tilt.default"), this.iTiltGoal / 90f);
        this.sliderTilt.setOnValueChanged(() -> {
            String tilt = i18n.translateKey("gui.photo_mode.button.tilt.default");
            // 30 degrees is shown as the default tilt label. Any other value shows its whole
            // number of degrees; a slider value of 0.5 gives "45 degrees".
            if ((int) (this.sliderTilt.sliderValue * 90f) != 30) {
                tilt = (int) (this.sliderTilt.sliderValue * 90f) + " degrees";
            }
            this.sliderTilt.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.tilt", tilt);

            // Only an active drag writes the tilt goal, so refreshing the label alone never moves
            // the camera.
            if(sliderTilt.dragging) {
                this.iTiltGoal = (int) (this.sliderTilt.sliderValue * 90f);
            }
        });

        if(Shaders.enableShaders) {
            this.buttonShaders = new GuiListenerButton(8, 0, 0, 120, 20, i18n.translateKeyAndFormat("gui.photo_mode.button.shader", i18n.translateKey("gui.photo_mode.button.shader.none")));
            this.buttonShaders.setActionListener(() -> {
                // With Ctrl held, the click jumps to the first shader; otherwise it moves to the
                // next one. Intensity can only be adjusted while a shader is active.
                boolean ctrl = Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL);
                if(ctrl){
                    this.photoModeRenderer.first();
                }
                else {
                    this.photoModeRenderer.next();
                }
                this.sliderIntensity.enabled = this.photoModeRenderer.getActiveShader() != null;
            });
            this.buttonShaders.setOnValueChanged(() -> {
                String activeShader = this.photoModeRenderer.getActiveShader();
                if(activeShader == null) {
                    activeShader = i18n.translateKey("gui.photo_mode.button.shader.none");
                }
                activeShader = activeShader.toUpperCase(Locale.ROOT);
                this.buttonShaders.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.shader", activeShader);
            });


            // The label shows intensity as a whole percent; for example 0.75 shows as "75%".
            this.sliderIntensity = new GuiListenerSlider(9, 0, 0, 120, 20, i18n.translateKeyAndFormat("gui.photo_mode.button.intensity", (int)(intensityValue * 100f) + "%"), intensityValue);
            this.sliderIntensity.setOnValueChanged(() -> {
                this.sliderIntensity.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.intensity", (int)(this.sliderIntensity.sliderValue * 100f) + "%");

                if(sliderIntensity.dragging) {
                    intensityValue = this.sliderIntensity.sliderValue;
                }
            });

            if(photoModeRenderer.getActiveShader() == null) {
                this.sliderIntensity.enabled = false;
            }
        }


        // The photo-mode renderer is installed on every init, and onClosed restores the saved
        // renderer.
        if(Shaders.enableShaders) {
            mc.setRenderer(photoModeRenderer);
        }

        /*
         *
         * Right side of the screen buttons.
         *
         * */

        this.controlList.add(cameraRotateButton);
        this.controlList.add(buttonTickToggle);

        // Because the list was just cleared, only the rotate and tick-toggle buttons are stacked
        // here, at y 0 and 21.
        int i = 0;

        List<GuiButton> buttons = new ArrayList<>(this.controlList);
        for (GuiButton button : buttons) {
            button.yPosition = (i++) * 21;
        }
        // Added after the stacking loop so it keeps its own x, and placed on the same row as the
        // tick toggle.
        this.controlList.add(buttonManualTick);
        buttonManualTick.yPosition = buttonTickToggle.yPosition;

        // Category buttons are added after the right-side stacking, so their positions are set by
        // the category and are not restacked.
        currentCategory.addContextButtons(controlList);

        /*
         * Left side of the screen buttons, stacked vertically.
         * */
        leftSideButtons.add(this.buttonCenterScreen);
        leftSideButtons.add(this.sliderTilt);

        if(Shaders.enableShaders) {
            leftSideButtons.add(this.buttonShaders);
            leftSideButtons.add(this.sliderIntensity);
        }

        // The left column is stacked 21 pixels apart: center at 0, tilt at 21, and when shaders
        // are on, shader at 42 and intensity at 63. This leaves i at 2 or 4, so the RGB row goes
        // right below them, at 42 or 84.
        i = 0;
        for (GuiButton button : leftSideButtons) {
            button.yPosition = (i++) * 21;
        }

        this.controlList.addAll(leftSideButtons);

        /*
         * RGB Color picker
         * */
        GuiListenerTextField rField = new GuiListenerTextField(this, fontRenderer, 0, (i++) * 21, 40, 20, String.valueOf(bgRed), "Red");
        rField.setPrefaceText("R: ");
        // The whole field is parsed again on each key. Text that is not a number leaves the last
        // valid value in place, and no range limit is applied here.
        rField.setKeyListener(key -> {
            try {
                bgRed = Integer.parseInt(rField.getText());
            } catch (Exception ignored) { }
        });

        rField.setActionListener(() -> {
            // Only the left Control key triggers the reset; the field text and the stored value
            // are both reset so they stay in sync.
            if(Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
                rField.setText(String.valueOf(defaultRed));
                bgRed = defaultRed;
            }
        });

        GuiListenerTextField gField = new GuiListenerTextField(this, fontRenderer, 40, rField.yPosition, 40, 20, String.valueOf(bgGreen), "Green");
        gField.setPrefaceText("G: ");
        gField.setKeyListener(key -> {
            try {
                bgGreen = Integer.parseInt(gField.getText());
            } catch (Exception ignored) { }
        });
        gField.setActionListener(() -> {
            if(Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
                gField.setText(String.valueOf(defaultGreen));
                bgGreen = defaultGreen;
            }
        });

        GuiListenerTextField bField = new GuiListenerTextField(this, fontRenderer, 80, rField.yPosition, 40, 20, String.valueOf(bgBlue), "Blue");
        bField.setPrefaceText("B: ");
        bField.setKeyListener(key -> {
            try {
                bgBlue = Integer.parseInt(bField.getText());
            } catch (Exception ignored) { }
        });
        bField.setActionListener(() -> {
            if(Keyboard.isKeyDown(Keyboard.KEY_LCONTROL)) {
                bField.setText(String.valueOf(defaultBlue));
                bgBlue = defaultBlue;
            }
        });

        this.controlList.add(rField);
        this.controlList.add(gField);
        this.controlList.add(bField);

        /*
         * Bottom buttons
         * */
        this.controlList.add(this.buttonRotateLeft);
        this.controlList.add(this.buttonRotateRight);
        this.controlList.add(this.buttonTakeScreenshot);
        this.controlList.add(this.buttonPrevEntry);
        this.controlList.add(this.buttonNextEntry);
        this.controlList.add(this.buttonCategory);
        this.controlList.add(this.buttonReloadTextures);
        this.controlList.add(this.buttonExit);
    }

    private void setCategory(ModelViewerCategory category) {
        // Calls onClose on the old category before onOpen on the new one, so at most one category
        // is open at a time. A null category skips onOpen.
        if(this.currentCategory != null) {
            this.currentCategory.onClose();
        }
        this.currentCategory = category;
        if(this.currentCategory != null) {
            this.currentCategory.onOpen();
        }
        // Rebuilds all controls, so the category label and the category's context buttons match
        // the new category.
        this.init();
    }

    public static int cycleItemId(int itemId, int idOff) {
        // Adding the array length first keeps the sum non-negative when the step is negative; with
        // length L, item 0 and a step of -1, this gives L - 1.
        int id = ((itemId + Item.itemsList.length) + idOff) % Item.itemsList.length;
        // Skips empty slots one at a time in the direction of the step's sign, wrapping at both
        // ends, until it finds a registered item.
        while(Item.itemsList[id] == null) {
            id = (id + (int)Math.signum(idOff) + Item.itemsList.length) % Item.itemsList.length;
        }
        return id;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        // Sets up an orthographic projection over the scaled screen with depth range 1000 to 3000,
        // and moves the view to -2000, which lies inside that range.
        GL11.glViewport(0, 0, this.mc.resolution.width, this.mc.resolution.height);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0d, this.mc.resolution.scaledWidth, this.mc.resolution.scaledHeight, 0.0d, 1000.0d, 3000.0d);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0f, 0.0f, -2000.0f);
        if(rotateToCamera) {
            // Each rotation unit is 45 degrees of yaw; the starting rotation of -2 gives -2 * 45 -
            // 135 = -225 degrees.
            this.mc.thePlayer.yRotO = this.mc.thePlayer.yRot = (getRotation(partialTick) * 45.0f) - 135.0f;
        }
        else {
            this.mc.thePlayer.yRotO = this.mc.thePlayer.yRot = 180.0f;
        }

        // The last value is saved before the update so that rendering can interpolate between
        // frames.
        this.lastIZoom = this.iZoom;
        if (this.iZoom != this.iZoomGoal) {
            // Moves 8% of the remaining distance each frame; going from 8.5 toward 10.5, the first
            // frame adds 0.16. This gives an ease-out that never lands on the goal exactly, so it
            // snaps once close enough.
            this.iZoom += (this.iZoomGoal - this.iZoom) * 0.08f;

            // go to goal if very very close
            if (Math.abs(iZoom - iZoomGoal) < 0.0005f) {
                this.iZoom = this.iZoomGoal;
            }
        }

        this.lastIRotation = this.iRotation;
        if (this.iRotation != this.iRotationGoal) {
            this.iRotation += (this.iRotationGoal - this.iRotation) * 0.08f;

            // go to goal if very very close
            if (Math.abs(iRotation - iRotationGoal) < 0.0005f) {
                this.iRotation = this.iRotationGoal;
            }
        }

        this.lastITilt = this.iTilt;
        if (this.iTilt != this.iTiltGoal) {
            this.iTilt += (this.iTiltGoal - this.iTilt) * 0.08f;

            // go to goal if very very close
            if (Math.abs(iTilt - iTiltGoal) < 0.01f) {
                this.iTilt = this.iTiltGoal;
            }
        }

        this.lastIPanX = this.iPanX;
        if (this.iPanX != this.iPanXGoal) {
            // Panning moves 40% of the remaining distance per frame, much faster than zoom,
            // rotation or tilt.
            this.iPanX += (this.iPanXGoal - this.iPanX) * 0.4f;

            // go to goal if very very close
            if (Math.abs(iPanX - iPanXGoal) < 0.01f) {
                this.iPanX = this.iPanXGoal;
            }
        }

        this.lastIPanY = this.iPanY;
        if (this.iPanY != this.iPanYGoal) {
            this.iPanY += (this.iPanYGoal - this.iPanY) * 0.4f;

            // go to goal if very very close
            if (Math.abs(iPanY - iPanYGoal) < 0.01f) {
                this.iPanY = this.iPanYGoal;
            }
        }

        // Enabled only when both the current pan and the goal pan are off center. After a click
        // sets the goal to zero, the button turns off while the view is still easing back.
        this.buttonCenterScreen.enabled = (iPanX != 0.0f || iPanY != 0.0f) && (iPanXGoal != 0.0f || iPanYGoal != 0.0f);

        // The loop runs over a copy, so a listener that changes controlList during the loop does
        // not disturb the iteration.
        List<GuiButton> buttons = new ArrayList<>(this.controlList);
        for (GuiButton button : buttons) {
            button.drawButton(this.mc, mouseX, mouseY);
        }

        scroll(Mouse.getDWheel());
        // Renders a fresh tile entity at a fixed offset each frame, using this frame's partial
        // tick.
        TileEntityRenderDispatcher.instance.renderTileEntity(Tessellator.instance, new TileEntity(), -0.5, -0.75, -0.5, partialTick);

        // Shows the current category's entry text centered at the top of the screen, one pixel
        // down.
        drawStringCentered(this.fontRenderer, currentCategory.getCurrentDisplayInfo(I18n.getInstance()), this.width / 2, 1, 0xFFFFFF);
    }

    @Override
    public void keyTyped(char c, int key, int mX, int mY) {
        // The loop below still runs after exiting, using the control list as it was.
        if (key == Keyboard.KEY_ESCAPE) {
            this.exitToMenu();
        }
        List<GuiButton> buttons = new ArrayList<>(this.controlList);
        for (GuiButton button : buttons) {
            // Keys go only to listener elements under the mouse, so a text field has to be hovered
            // to receive typing.
            if (button instanceof IListenerElement && button.isHovered(mX, mY))
                ((IListenerElement) button).onKeyTyped(c, key);
        }
    }

    private void exitToMenu() {
        // Closes the category before leaving the world, then opens the debug page of the options
        // screen.
        currentCategory.onClose();
        this.mc.changeWorld(null);
        this.mc.displayGuiScreen(new GuiOptions(null, OptionsPages.DEBUG));
    }

    public static int cycleBlockId(int id, int idOff) {
        // Same wrap-and-skip stepping as cycleItemId, but over the block list.
        int blockId = ((id + Block.blocksList.length) + idOff) % Block.blocksList.length;
        while(Block.blocksList[blockId] == null) {
            blockId = (blockId + (int)Math.signum(idOff) + Block.blocksList.length) % Block.blocksList.length;
        }
        return blockId;
    }

    @Override
    public void onClosed() {
        if(Shaders.enableShaders) {
            mc.setRenderer(previousRenderer);
        }
        // tick may have turned partial-tick interpolation off, so it is turned back on when the
        // screen closes.
        Minecraft.doPartialTick = true;
    }

    @Override
    public void tick() {
        super.tick();
        List<GuiButton> buttons = new ArrayList<>(this.controlList);
        for (GuiButton button : buttons) {
            // Only listener buttons are ticked; sliders and text fields are left out of this loop.
            if (button instanceof GuiListenerButton) {
                ((GuiListenerButton) button).tick();
            }
        }
        if(this.tickProgress) {
            entryTick();
        }
        // Interpolation between ticks follows tickProgress, so a paused entry does not blend
        // between frames.
        Minecraft.doPartialTick = this.tickProgress;
    }

    private void entryTick() {
        // Shared by automatic ticking and the "+" button: updates animated textures, then
        // particles, then the current category.
        mc.renderEngine.updateDynamicTextures();
        mc.effectRenderer.updateEffects();
        currentCategory.onTick();
    }

    @Override
    protected void buttonPressed(GuiButton guiButton) { }

    public long timeLastKeyPressed = System.currentTimeMillis();
    @Override
    public void textChanged(GuiListenerTextField textField) {
        // Records when any text field last changed, kept as milliseconds since the epoch.
        timeLastKeyPressed = System.currentTimeMillis();
    }

    public float[] getBackgroundFogColor() {
        // Turns the 0 to 255 fields into the 0 to 1 range; for example the default blue of 89
        // becomes about 0.349.
        return new float[] { this.bgRed / 255f, this.bgGreen / 255f, this.bgBlue / 255f };
    }

    /**DATE FORMAT MODEL VIEWER**/
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss");


    /**
     * Saves the world framebuffer texture as a PNG in the screenshots folder under the game
     * directory. It reads the size from the bound texture and copies the pixels into the shared
     * buffer. Any exception is printed rather than passed on.
     */
    public void screenShot() {
        try {
            File screenshotsDir = new File(this.mc.getMinecraftDir(), "screenshots");
            screenshotsDir.mkdir();

            Texture texture = ((ShadersRenderer)this.mc.renderer).getWorldFramebufferTex();
            texture.bind();
            int w = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH);
            int h = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_HEIGHT);

            // Four bytes per pixel for RGBA; a 1920 by 1080 texture needs 8,294,400 bytes.
            int size = w * h * 4;
            Buffer.checkBufferSize(size);
            ByteBuffer buffer = Buffer.buffer;
            buffer.position(0).limit(size);
            GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
            // The file is written only if reading the pixels raised no GL error.
            if(GL11.glGetError() == GL11.GL_NO_ERROR) {
                buffer.position(0);

                String timeStamp = "Render_" + dateFormat.format(new Date());

                int id = 1;
                File output;
                // The first file gets no suffix; if that name is taken, the next try adds "_2",
                // then "_3", until a free name is found.
                while((output = new File(screenshotsDir, timeStamp + (id != 1 ? "_" + id : "") + ".png")).exists()) {
                    id++;
                }
                ImageUtils.saveExternalImage(Textures.getImage(buffer, w, h, true, true), output);
            }
            else {
                System.out.println("Cannot get pixel data");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
