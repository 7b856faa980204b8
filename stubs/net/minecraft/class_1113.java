// Stand-in for the game's SoundInstance.
package net.minecraft;

public interface class_1113 {
    class_2960 method_4775();

    float method_4781();

    enum class_1114 { field_5478 }
}
