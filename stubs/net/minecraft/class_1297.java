// Stand-in for the game's Entity: a name, a position, a facing, and whether it is still in the world.
package net.minecraft;

public class class_1297 {
    public String name = "entity";
    private double x, y, z;
    private float yaw, pitch;
    private boolean removed;

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() { return x; }

    public double method_23321() { return z; }

    public double method_23320() { return y + 1.5; }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
    }

    public boolean method_5805() { return !removed; }

    public float method_36454() { return yaw; }

    public void method_36456(float yaw) { this.yaw = yaw; }

    public void method_36457(float pitch) { this.pitch = pitch; }

    public void method_5728(boolean sprinting) { System.out.println("sprinting: " + sprinting); }

    public void remove() {
        removed = true;
        class_310.method_1551().field_1687.entities.remove(this);
    }
}
