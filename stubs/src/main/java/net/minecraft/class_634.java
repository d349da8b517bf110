// Stand-in for Minecraft's play network handler, only passed through.
package net.minecraft;

public class class_634 {

}
