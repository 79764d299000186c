// Stands in for Minecraft 1.21.1's RegistryFriendlyByteBuf: the payloads sent here carry no bytes.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
