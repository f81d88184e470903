/*
 * Wraps one OpenGL framebuffer object name, with 0 meaning none exists. Generate and delete return
 * false rather than acting twice, bind fails when nothing exists, and unbind restores the default
 * framebuffer.
 */
package net.minecraft.client.render;

import org.lwjgl.opengl.ARBFramebufferObject;
import org.lwjgl.opengl.GL30;

public class Framebuffer {
	private int id = 0;

    public boolean generate() {
		if (this.isGenerated()) return false;

		this.id = ARBFramebufferObject.glGenFramebuffers();

		// A zero name from glGenFramebuffers means creation failed, which is raised as an
		// exception instead of returned as false.
		if (!this.isGenerated()) throw new RuntimeException("Framebuffer not created!");
		return true;
	}

    public boolean delete() {
		if (!this.isGenerated()) return false;

		ARBFramebufferObject.glDeleteFramebuffers(this.id);
		// Reset to 0 so isGenerated reports false and a later generate can create a new one.
		this.id = 0;
		return true;
	}

    public boolean bind() {
		if (!this.isGenerated()) return false;
		ARBFramebufferObject.glBindFramebuffer(GL30.GL_FRAMEBUFFER, this.id);
		return true;
	}

    public void unbind() {
        ARBFramebufferObject.glBindFramebuffer(GL30.GL_FRAMEBUFFER, 0);
    }

	public boolean isGenerated() {
		return this.id != 0;
	}
}
