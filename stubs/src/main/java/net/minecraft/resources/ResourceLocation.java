// Stand-in for Minecraft's ResourceLocation: a bare path is in the minecraft namespace.
package net.minecraft.resources;

public record ResourceLocation(String id) {
	public ResourceLocation {
		id = id.contains(":") ? id : "minecraft:" + id;
	}
}
