// Stand-in for the game's PositionedSoundInstance: keeps the sound's id and volume.
package net.minecraft;

public class class_1109 implements class_1113 {
    private final class_2960 id;
    private final float volume;

    public class_1109(class_2960 id, class_3419 category, float volume, float pitch, class_5819 random, boolean repeat,
                      int repeatDelay, class_1113.class_1114 attenuationType, double x, double y, double z, boolean relative) {
        this.id = id;
        this.volume = volume;
    }

    public class_2960 method_4775() { return id; }

    public float method_4781() { return volume; }
}
