/*
 * Checks how each render dispatcher finds a renderer for an object, and that rendering through it
 * sends vertices to GL. Both tests use the shared instance of their dispatcher. They read
 * GL11.verticesDrawn before and after a render to see that the count grew.
 */
package net.minecraft.client.render;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.render.entity.CowRenderer;
import net.minecraft.client.render.entity.DefaultRenderer;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.tileentity.TileEntityRendererSign;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.entity.TileEntityFlag;
import net.minecraft.core.block.entity.TileEntitySign;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.animal.EntityCow;
import net.minecraft.core.entity.monster.EntityZombie;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class RenderDispatchTest {
    @Test
    void entityDispatchPicksTheRegisteredRendererOrTheNearestSuperclassOne() {
        EntityRenderDispatcher dispatcher = EntityRenderDispatcher.instance;
        // A plain cow gets its registered renderer. An anonymous zombie subclass has no entry of
        // its own and gets the zombie's renderer, and a bare Entity subclass falls back to
        // DefaultRenderer.
        assertInstanceOf(CowRenderer.class, dispatcher.getRenderer(new EntityCow(null)));
        assertSame(dispatcher.getRenderer(EntityZombie.class), dispatcher.getRenderer(new EntityZombie(null) {}));
        assertInstanceOf(DefaultRenderer.class, dispatcher.getRenderer(new Entity(null) {}));

        long before = GL11.verticesDrawn;
        dispatcher.renderEntityWithPosYaw(Tessellator.instance, new EntityCow(null), 0, 0, 0, 0, 0);
        assertTrue(GL11.verticesDrawn > before);
    }

    @Test
    void tileEntityDispatchPicksTheRegisteredRendererAndSkipsUnknownKinds() {
        TileEntityRenderDispatcher dispatcher = TileEntityRenderDispatcher.instance;
        // An anonymous sign subclass still resolves to the sign renderer. A base TileEntity and
        // null both report no renderer.
        assertInstanceOf(TileEntityRendererSign.class, dispatcher.getRenderer(new TileEntitySign() {}));
        assertFalse(dispatcher.hasRenderer(new TileEntity()));
        assertFalse(dispatcher.hasRenderer(null));

        long before = GL11.verticesDrawn;
        // A flag tile entity must draw at least one vertex through the dispatcher.
        dispatcher.renderTileEntity(Tessellator.instance, new TileEntityFlag(), 0, 0, 0, 0);
        assertTrue(GL11.verticesDrawn > before);
    }
}
