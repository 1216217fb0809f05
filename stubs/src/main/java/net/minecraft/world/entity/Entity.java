// Stand-in for Minecraft's Entity: a name, a level, a position and a rotation.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
	public final Level f_19853_;
	private final String name;
	protected double x, y, z;
	protected float yRot, xRot;

	public Entity(Level level, String name) {
		this.f_19853_ = level;
		this.name = name;
	}

	/**
	 * Returns the bare name; Minecraft's player display name adds team prefix and suffix.
	 */
	public Component m_5446_() {
		return Component.m_237113_(name);
	}

	public Level m_9236_() {
		return f_19853_;
	}

	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}
}
