/*
 * Checks the tessellator's batch rules against the GL11 counters. Draw sends the buffered quad and
 * closes the batch, and an open batch cannot be started again. A small buffer is flushed in whole
 * quads while the batch goes on.
 */
package net.minecraft.client.render.tessellator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class TessellatorStandardTest {

    @Test
    void drawHandsTheBufferedQuadToGlAndResets() {
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        tessellator.setColorOpaque_I(0xFF8040);
        tessellator.drawRectangleWithUV(0, 0, 16, 16, 0.0, 0.0, 1.0, 1.0);
        tessellator.draw();
        // One rectangle makes one quad, so draw issues GL_QUADS with 4 vertices.
        assertEquals(GL11.GL_QUADS, GL11.lastDrawMode);
        assertEquals(4, GL11.lastDrawCount);

        // After draw the batch is closed: drawing again without a start is refused.
        assertThrows(IllegalStateException.class, tessellator::draw);
    }

    @Test
    void aStartedBatchCannotBeStartedAgain() {
        // A new instance is used so the shared tessellator is not left with an open batch.
        Tessellator tessellator = new TessellatorStandard(64);
        tessellator.startDrawing(GL11.GL_QUADS);
        assertThrows(IllegalStateException.class, () -> tessellator.startDrawing(GL11.GL_QUADS));
    }

    @Test
    void aFullBufferIsDrawnAtAWholeQuadAndTheBatchGoesOn() {
        // 64 ints hold eight vertices, so the buffer is drawn after the second quad.
        Tessellator tessellator = new TessellatorStandard(64);
        long before = GL11.verticesDrawn;
        tessellator.startDrawingQuads();
        for (int quad = 0; quad < 3; quad++) {
            tessellator.drawRectangle(quad, 0, 1, 1);
        }
        // Only the two flushed quads have reached GL so far. Draw then sends the third quad's 4
        // vertices, for 12 in all.
        assertEquals(8, GL11.verticesDrawn - before);
        tessellator.draw();
        assertEquals(4, GL11.lastDrawCount);
        assertEquals(12, GL11.verticesDrawn - before);
    }
}
