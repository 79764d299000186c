// Stands in for Minecraft 1.21.1's client: its player, its integrated server's player and the entity models.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Player player = new Player(new Level(true));
    // The same player as the integrated server holds it: payloads sent to the server reach this one.
    public final Player serverPlayer = new Player(new Level(false));
    private final EntityModelSet entityModels = new EntityModelSet();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public EntityModelSet getEntityModels() {
        return entityModels;
    }
}
