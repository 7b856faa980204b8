// Stand-in for the game's Angerable (neutral mobs).
package net.minecraft;

public interface class_5354 {
}
