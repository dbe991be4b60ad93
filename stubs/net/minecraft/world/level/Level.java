// Stand-in for Minecraft 1.20.1: entities by id and the game time.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class Level {
    private final Map<Integer, Entity> entities = new HashMap<>();
    private long gameTime;
    public Entity m_6815_(int id) { return entities.get(id); }
    public long m_46467_() { return gameTime; }
    public void addEntity(Entity entity) { entities.put(entity.m_19879_(), entity); }
    public void tick() { gameTime++; }
}
