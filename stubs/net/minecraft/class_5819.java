// Stand-in for the game's Random source; the stand-in sounds don't vary, so it has no members.
package net.minecraft;

public interface class_5819 {
}
