// Stand-in for Minecraft's client (intermediary name class_310): only passed through.
package net.minecraft;

public class class_310 {

}
