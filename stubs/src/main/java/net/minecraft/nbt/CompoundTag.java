// Stand-in for Minecraft's CompoundTag: named booleans and strings.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Wrong-typed values throw here, unlike Minecraft's defaults.
 */
public class CompoundTag extends HashMap<String, Object> {
	public void m_128379_(String key, boolean value) {
		put(key, value);
	}

	public boolean m_128471_(String key) {
		return (Boolean) getOrDefault(key, false);
	}

	public void m_128359_(String key, String value) {
		put(key, value);
	}

	public String m_128461_(String key) {
		return (String) getOrDefault(key, "");
	}
}
