/*
 * Stand-in for the game's entity category of the model viewer: a few entity kinds with the
 * renderer EntityRenderDispatcher gives each.
 */
package net.minecraft.client.gui.modelviewer.categories;

import java.util.List;

import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.render.EntityRenderDispatcher;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.animal.EntityChicken;
import net.minecraft.core.entity.animal.EntityCow;
import net.minecraft.core.entity.animal.EntityPig;
import net.minecraft.core.entity.animal.EntitySheep;
import net.minecraft.core.entity.monster.EntityCreeper;
import net.minecraft.core.entity.monster.EntitySkeleton;
import net.minecraft.core.entity.monster.EntityZombie;

public class EntityCategory extends ModelViewerCategory {
    private static final List<Class<? extends Entity>> ENTITIES = List.of(EntityPig.class, EntityCow.class, EntitySheep.class, EntityChicken.class, EntityZombie.class, EntitySkeleton.class, EntityCreeper.class);

    public EntityCategory(GuiModelViewer viewer) {
        super(viewer);
    }

    @Override
    public String getCategoryNameKey() {
        return "gui.model_viewer.category.entity";
    }

    @Override
    protected int step(int index, int offset) {
        return Math.floorMod(index + offset, ENTITIES.size());
    }

    @Override
    protected String getEntryName() {
        Class<? extends Entity> entity = ENTITIES.get(index);
        return entity.getSimpleName() + " (" + EntityRenderDispatcher.instance.getRenderer(entity).getClass().getSimpleName() + ")";
    }
}
