// Stand-in for Minecraft's login query request: method_12592 is the id, method_36176 the channel.
package net.minecraft;

public record class_2899(int method_12592, class_2960 method_36176) {

}
