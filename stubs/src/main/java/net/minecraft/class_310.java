// Stand-in for Minecraft's client, only passed through.
package net.minecraft;

public class class_310 {

}
