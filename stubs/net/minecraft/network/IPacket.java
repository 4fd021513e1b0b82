// Stand-in for the game's net.minecraft.network.IPacket.
package net.minecraft.network;

public interface IPacket<T> {
}
