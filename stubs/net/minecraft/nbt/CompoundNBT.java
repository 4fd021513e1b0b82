// Stand-in for the game's net.minecraft.nbt.CompoundNBT.
package net.minecraft.nbt;

public class CompoundNBT {
}
