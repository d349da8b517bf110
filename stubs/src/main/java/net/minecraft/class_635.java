// Stand-in for Minecraft's login network handler, the mixin's target.
package net.minecraft;

public class class_635 {

    public void onQueryRequest(class_2899 packet) {}

}
